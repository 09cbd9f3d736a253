/*
 * Supplies an OrderListFragment with its two injected members. injectMembers first sets the
 * Android injector through BaseFragmentInjector, then the view-model factory through the static
 * injectViewModelFactory. Each value is pulled from its Provider at that moment, not when the
 * injector is built.
 */
package app.di.orderlist;

import app.di.fragment.BaseFragmentInjector;

import com.torlavex.gamecourse.ui.order.fragment.OrderListFragment;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderListFragmentMembersInjector implements MembersInjector<OrderListFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OrderListFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrderListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OrderListFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    // The base-class member goes in before the fragment's own field, and both Providers are read
    // again on every injectMembers call.
    BaseFragmentInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A plain field write, public and static so other code can set the factory without a Provider; a
   * null argument is stored as given.
   */
  public static void injectViewModelFactory(OrderListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
