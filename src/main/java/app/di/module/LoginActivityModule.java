/*
 * Sets up LoginActivity injection with dagger-android, using one subcomponent per activity
 * instance whose factory is bound under LoginActivity.class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.user.activity.LoginActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LoginActivityModule.LoginActivitySubcomponent.class)
public abstract class LoginActivityModule {
    /**
     * The subcomponent sees the parent's bindings. Anything LoginActivity injects must be bound in
     * the component that includes this module.
     */
    @Subcomponent
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    public abstract AndroidInjector.Factory<?> bindLoginActivity(LoginActivitySubcomponent.Factory factory);
}
