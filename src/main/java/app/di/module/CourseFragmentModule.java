/*
 * Registers CourseFragment in the injector map under CourseFragment.class, pointing to the factory
 * of a subcomponent declared here without modules.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.main.fragment.CourseFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CourseFragmentModule.CourseFragmentSubcomponent.class)
public abstract class CourseFragmentModule {

    /**
     * Every dependency CourseFragment asks for must already be available in the parent component,
     * since this subcomponent adds none.
     */
    @Subcomponent
    public interface CourseFragmentSubcomponent extends AndroidInjector<CourseFragment> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<CourseFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(CourseFragment.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(CourseFragmentSubcomponent.Builder builder);
}
