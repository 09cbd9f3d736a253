/*
 * Makes CourseDetailsActivity injectable: a module-less subcomponent extends AndroidInjector for
 * it, and the binding below maps CourseDetailsActivity.class to that subcomponent's factory.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.school.activity.CourseDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CourseDetailsActivityModule.CourseDetailsActivitySubcomponent.class)
public abstract class CourseDetailsActivityModule {

    @Subcomponent
    public interface CourseDetailsActivitySubcomponent extends AndroidInjector<CourseDetailsActivity> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<CourseDetailsActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(CourseDetailsActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(CourseDetailsActivitySubcomponent.Builder builder);
}
