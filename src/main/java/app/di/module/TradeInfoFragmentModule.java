/*
 * Wires TradeInfoFragment into Dagger-android through a subcomponent whose factory is bound into
 * the class-keyed injector map consulted during dispatching injection.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.news.fragment.TradeInfoFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 资讯界面
 */
@Module(subcomponents = TradeInfoFragmentModule.TradeInfoFragmentSubcomponent.class)
public abstract class TradeInfoFragmentModule {

    @Subcomponent
    public interface TradeInfoFragmentSubcomponent extends AndroidInjector<TradeInfoFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<TradeInfoFragment> {
        }
    }

    /**
     * Another binding with this class key in the same component causes a duplicate-key compile
     * error.
     */
    @Binds
    @ClassKey(TradeInfoFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(TradeInfoFragmentSubcomponent.Builder builder);

}
