/*
 * Lets WithDrawActivity be member-injected: a module-less subcomponent handles it, and its factory
 * is added to the injector map.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.me.activity.WithDrawActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WithDrawActivityModule.WithDrawActivitySubcomponent.class)
public abstract class WithDrawActivityModule {

    /**
     * Every dependency of WithDrawActivity must be bound in the parent component, because this
     * subcomponent lists no modules.
     */
    @Subcomponent
    public interface WithDrawActivitySubcomponent extends AndroidInjector<WithDrawActivity> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<WithDrawActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(WithDrawActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(WithDrawActivitySubcomponent.Builder builder);
}
