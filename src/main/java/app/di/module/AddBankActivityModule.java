/*
 * Sets up dagger-android injection for AddBankActivity. It declares a subcomponent here and
 * registers that subcomponent's factory in the parent's class-keyed map.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.order.activity.AddBankActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AddBankActivityModule.AddBankActivitySubcomponent.class)
public abstract class AddBankActivityModule {
    @Subcomponent
    public interface AddBankActivitySubcomponent extends AndroidInjector<AddBankActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddBankActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(AddBankActivity.class)
    public abstract AndroidInjector.Factory<?> bindAddBankActivity(AddBankActivitySubcomponent.Factory factory);
}
