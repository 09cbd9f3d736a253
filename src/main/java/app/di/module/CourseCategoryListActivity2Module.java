/*
 * Connects CourseCategoryListActivity2 to Android injection: the subcomponent here targets that
 * class, and its factory is stored in the injector map keyed by CourseCategoryListActivity2.class,
 * separate from the entry for CourseCategoryListActivity.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.school.activity.CourseCategoryListActivity2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CourseCategoryListActivity2Module.CourseCategoryListActivity2Subcomponent.class)
public abstract class CourseCategoryListActivity2Module {

    /**
     * Declaring no modules means all dependencies this activity injects come from bindings of the
     * parent component.
     */
    @Subcomponent
    public interface CourseCategoryListActivity2Subcomponent extends AndroidInjector<CourseCategoryListActivity2> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<CourseCategoryListActivity2> {}
    }

    @Binds
    @IntoMap
    @ClassKey(CourseCategoryListActivity2.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(CourseCategoryListActivity2Subcomponent.Builder builder);
}
