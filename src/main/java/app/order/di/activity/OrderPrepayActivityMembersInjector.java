/*
 * Provides an OrderPrepayActivity with its ViewModelFactory. The provider lasts as long as this
 * injector and is read on every injection.
 */
package app.order.di.activity;

import com.torlavex.gamecourse.ui.order.activity.OrderPrepayActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPrepayActivityMembersInjector implements MembersInjector<OrderPrepayActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OrderPrepayActivityMembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrderPrepayActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OrderPrepayActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderPrepayActivity instance) {
    // The value comes from the provider at this point, so the activity receives whatever the
    // provider yields now.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      OrderPrepayActivity instance, ViewModelFactory viewModelFactory) {
    // Can be used on its own with an existing factory; it makes no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
