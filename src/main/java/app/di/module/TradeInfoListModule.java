/*
 * Wires TradeInfoListFragment into dagger.android. The binding stores the nested subcomponent's
 * factory in the injector-factory map keyed by the fragment class. When the fragment requests
 * injection, that factory creates an AndroidInjector<TradeInfoListFragment> that sets its @Inject
 * members.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.news.fragment.TradeInfoListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TradeInfoListModule.TradeInfoListFragmentSubcomponent.class)
public abstract class TradeInfoListModule {
    @Binds @IntoMap @ClassKey(TradeInfoListFragment.class)
    public abstract AndroidInjector.Factory<?>
    bindInjectorFactory(TradeInfoListFragmentSubcomponent.TradeInfoListFragmentSubcomponentBuilder fBuilder);

    @Subcomponent
    public interface TradeInfoListFragmentSubcomponent extends AndroidInjector<TradeInfoListFragment> {
        @Subcomponent.Factory public interface TradeInfoListFragmentSubcomponentBuilder extends AndroidInjector.Factory<TradeInfoListFragment> {}
    }
}
