/*
 * Writes one ViewModelFactory, fetched from the stored provider, into each OrderVipPrepayActivity
 * passed to injectMembers.
 */
package app.order.di.activity;

import com.torlavex.gamecourse.ui.order.activity.OrderVipPrepayActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderVipPrepayActivityMembersInjector implements MembersInjector<OrderVipPrepayActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OrderVipPrepayActivityMembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * A static entry point with the same result as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<OrderVipPrepayActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OrderVipPrepayActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderVipPrepayActivity instance) {
    // A null activity still triggers get() before the field write throws NullPointerException.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      OrderVipPrepayActivity instance, ViewModelFactory viewModelFactory) {
    // Overwrites any earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
