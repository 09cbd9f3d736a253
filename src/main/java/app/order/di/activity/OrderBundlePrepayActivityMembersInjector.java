/*
 * Fills the one injected field of an OrderBundlePrepayActivity, its ViewModelFactory, from a
 * provider supplied once when the injector is built.
 */
package app.order.di.activity;

import com.torlavex.gamecourse.ui.order.activity.OrderBundlePrepayActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderBundlePrepayActivityMembersInjector implements MembersInjector<OrderBundlePrepayActivity> {
  /**
   * Because the field is final, every activity injected through this object draws from the same
   * provider.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OrderBundlePrepayActivityMembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrderBundlePrepayActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OrderBundlePrepayActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderBundlePrepayActivity instance) {
    // If get() throws, the activity is left without a factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      OrderBundlePrepayActivity instance, ViewModelFactory viewModelFactory) {
    // A direct assignment; a null activity raises NullPointerException.
    instance.viewModelFactory = viewModelFactory;
  }
}
