/*
 * Lets MyCacheChapterActivity be member-injected: its subcomponent is built by the factory this
 * module binds under MyCacheChapterActivity.class in the injector map.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.me.activity.MyCacheChapterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyCacheChapterActivityModule.MyCacheChapterActivitySubcomponent.class)
public abstract class MyCacheChapterActivityModule {

    @Subcomponent
    public interface MyCacheChapterActivitySubcomponent extends AndroidInjector<MyCacheChapterActivity> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<MyCacheChapterActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(MyCacheChapterActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(MyCacheChapterActivitySubcomponent.Builder builder);
}
