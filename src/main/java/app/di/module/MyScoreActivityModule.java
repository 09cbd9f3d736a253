/*
 * Registers MyScoreActivity in the class-keyed injector map, whose entry points to the factory of
 * the subcomponent declared in this module.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.me.activity.MyScoreActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyScoreActivityModule.MyScoreActivitySubcomponent.class)
public abstract class MyScoreActivityModule {

    @Subcomponent
    public interface MyScoreActivitySubcomponent extends AndroidInjector<MyScoreActivity> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<MyScoreActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(MyScoreActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(MyScoreActivitySubcomponent.Builder builder);
}
