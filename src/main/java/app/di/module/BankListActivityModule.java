/*
 * Wires BankListActivity into Android injection: a subcomponent with no modules of its own injects
 * it from parent bindings, and its factory joins the class-keyed injector map.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.order.activity.BankListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BankListActivityModule.BankListActivitySubcomponent.class)
public abstract class BankListActivityModule {

    @Subcomponent
    public interface BankListActivitySubcomponent extends AndroidInjector<BankListActivity> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<BankListActivity> {}
    }

    /**
     * A second map entry with the same class key in one component fails at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(BankListActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(BankListActivitySubcomponent.Builder builder);
}
