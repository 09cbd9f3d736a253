/*
 * Registers CommissionFragment for dagger-android injection. Its subcomponent factory is bound
 * under the fragment class, so the fragment's injection call resolves to it.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.me.fragment.CommissionFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CommissionFragmentModule.CommissionFragmentSubcomponent.class)
public abstract class CommissionFragmentModule {

    @Subcomponent
    public interface CommissionFragmentSubcomponent extends AndroidInjector<CommissionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CommissionFragment> {
        }
    }

    /**
     * The key is the exact class, so a subclass of CommissionFragment would need its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(CommissionFragment.class)
    public abstract AndroidInjector.Factory<?> bindCommissionFragment(CommissionFragmentSubcomponent.Factory factory);
}
