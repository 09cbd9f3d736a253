/*
 * Supplies OrderViewModel instances, taking a PaymentApi from the stored provider in get() and
 * passing it through newInstance to the constructor.
 */
package app.factory.order;

import app.data.remote.PaymentApi;

import com.torlavex.gamecourse.viewmodel.order.OrderViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderViewModelFactory implements Factory<OrderViewModel> {
  /**
   * Queried on every get() call, so the factory never caches the PaymentApi itself.
   */
  public final Provider<PaymentApi> dataProvider;

  public OrderViewModelFactory(Provider<PaymentApi> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public OrderViewModel get() {
    return newInstance(dataProvider.get());
  }

  public static OrderViewModelFactory create(Provider<PaymentApi> dataProvider) {
    return new OrderViewModelFactory(dataProvider);
  }

  public static OrderViewModel newInstance(PaymentApi data) {
    return new OrderViewModel(data);
  }
}
