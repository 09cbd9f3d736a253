/*
 * Registers an injector for OrderListFragment: the module installs its subcomponent and adds the
 * factory to the class-keyed map used by Dagger-android dispatching.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.order.fragment.OrderListFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 订单列表
 */
@Module(subcomponents = OrderListFragmentModule.OrderListFragmentSubcomponent.class)
public abstract class OrderListFragmentModule {

	@Subcomponent
	public interface OrderListFragmentSubcomponent extends AndroidInjector<OrderListFragment> {
		@Subcomponent.Factory
		interface Builder extends AndroidInjector.Factory<OrderListFragment> {
		}
	}

	/**
	 * Dagger rejects a component in which another binding shares this class key.
	 */
	@Binds
	@ClassKey(OrderListFragment.class)
	@IntoMap
	public abstract AndroidInjector.Factory<?> bindInjectorFactory(OrderListFragmentSubcomponent.Builder builder);

}
