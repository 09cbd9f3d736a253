/*
 * Gives an OrderPayActivity its ViewModelFactory by calling get() on the held provider and writing
 * the result to the activity's field.
 */
package app.order.di.activity;

import com.torlavex.gamecourse.ui.order.activity.OrderPayActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPayActivityMembersInjector implements MembersInjector<OrderPayActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Accepts the provider as given; a null provider fails only when injectMembers calls get().
   */
  public OrderPayActivityMembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrderPayActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OrderPayActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderPayActivity instance) {
    // Runs once per call, so each injection fetches a new value from the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      OrderPayActivity instance, ViewModelFactory viewModelFactory) {
    // Replaces any factory already in the field, null included.
    instance.viewModelFactory = viewModelFactory;
  }
}
