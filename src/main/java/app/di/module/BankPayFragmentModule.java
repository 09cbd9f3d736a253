/*
 * Registers BankPayFragmentDialog with dagger.android by hand: the listed subcomponent injects
 * that class, its factory builds one subcomponent per instance, and the @Binds @IntoMap @ClassKey
 * method files the factory in the injector map under BankPayFragmentDialog.class for
 * DispatchingAndroidInjector to find.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.order.activity.BankPayFragmentDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BankPayFragmentModule.BankPayFragmentSubcomponent.class)
public abstract class BankPayFragmentModule {
    @Subcomponent
    public interface BankPayFragmentSubcomponent extends AndroidInjector<BankPayFragmentDialog> {
        @Subcomponent.Factory
        interface BankPayFragmentSubcomponentBuilder extends AndroidInjector.Factory<BankPayFragmentDialog> {

        }
    }
    @Binds
    @IntoMap
    @ClassKey(BankPayFragmentDialog.class)
    public abstract AndroidInjector.Factory<?> bindBankPayFragmentDialog(BankPayFragmentSubcomponent.BankPayFragmentSubcomponentBuilder builder);
}
