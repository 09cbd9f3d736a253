/*
 * Registers LessonNoPermissionActivity with dagger.android. The binding maps the activity's class
 * to the factory of the nested subcomponent, which injects the activity's members. The nested
 * Builder interface is package-private, so only code in app.di.module can name it.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.school.activity.LessonNoPermissionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LessonNoPermissionModule.LessonNoPermissionActivitySubcomponent.class)
public abstract class LessonNoPermissionModule {

    /**
     * The class key must be the same class the injector is looked up with. A second binding under
     * the same key in one graph would clash.
     */
    @Binds
    @IntoMap
    @ClassKey(LessonNoPermissionActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(LessonNoPermissionActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface LessonNoPermissionActivitySubcomponent extends AndroidInjector<LessonNoPermissionActivity> {

        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<LessonNoPermissionActivity> {
        }

    }
}
