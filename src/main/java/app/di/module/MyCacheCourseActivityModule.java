/*
 * Adds MyCacheCourseActivity to Android injection through a module-less subcomponent whose factory
 * is stored in the injector map keyed by MyCacheCourseActivity.class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.me.activity.MyCacheCourseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyCacheCourseActivityModule.MyCacheCourseActivitySubcomponent.class)
public abstract class MyCacheCourseActivityModule {

    @Subcomponent
    public interface MyCacheCourseActivitySubcomponent extends AndroidInjector<MyCacheCourseActivity> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<MyCacheCourseActivity> {}
    }

    /**
     * A second entry with this key in one component is a compile-time error, so the class key
     * appears once.
     */
    @Binds
    @IntoMap
    @ClassKey(MyCacheCourseActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(MyCacheCourseActivitySubcomponent.Builder builder);
}
