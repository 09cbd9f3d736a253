/*
 * Makes TeacherDetailsActivity injectable by declaring its module-less subcomponent and putting
 * that subcomponent's factory into the injector map.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.school.activity.TeacherDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TeacherDetailsActivityModule.TeacherDetailsActivitySubcomponent.class)
public abstract class TeacherDetailsActivityModule {

    /**
     * With no modules of its own, this subcomponent resolves every TeacherDetailsActivity
     * dependency from the parent component.
     */
    @Subcomponent
    public interface TeacherDetailsActivitySubcomponent extends AndroidInjector<TeacherDetailsActivity> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<TeacherDetailsActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(TeacherDetailsActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(TeacherDetailsActivitySubcomponent.Builder builder);
}
