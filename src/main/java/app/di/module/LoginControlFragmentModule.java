/*
 * Connects LoginControlFragment to Android injection by declaring a module-less subcomponent for
 * it and binding that subcomponent's factory into the injector map.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.user.fragment.LoginControlFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LoginControlFragmentModule.LoginControlFragmentSubcomponent.class)
public abstract class LoginControlFragmentModule {

    @Subcomponent
    public interface LoginControlFragmentSubcomponent extends AndroidInjector<LoginControlFragment> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<LoginControlFragment> {}
    }

    /**
     * Binding LoginControlFragment.class twice within one component fails compilation, so this key
     * must stay unique.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginControlFragment.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(LoginControlFragmentSubcomponent.Builder builder);
}
