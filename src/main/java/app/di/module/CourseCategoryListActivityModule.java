/*
 * Declares an injection subcomponent for CourseCategoryListActivity and binds its factory into the
 * class-keyed injector map, so injection for that activity resolves through this entry.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.school.activity.CourseCategoryListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CourseCategoryListActivityModule.CourseCategoryListActivitySubcomponent.class)
public abstract class CourseCategoryListActivityModule {

    @Subcomponent
    public interface CourseCategoryListActivitySubcomponent extends AndroidInjector<CourseCategoryListActivity> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<CourseCategoryListActivity> {}
    }

    /**
     * Two entries with the key CourseCategoryListActivity.class in one component would fail
     * compilation, so this binding must stay unique.
     */
    @Binds
    @IntoMap
    @ClassKey(CourseCategoryListActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(CourseCategoryListActivitySubcomponent.Builder builder);
}
