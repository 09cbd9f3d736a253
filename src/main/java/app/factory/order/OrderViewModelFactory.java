package app.factory.order;

import app.data.remote.PaymentApi;

import com.torlavex.gamecourse.viewmodel.order.OrderViewModel;

import e.m.g_2;

import h.a.c_2;

/**
 * Each get() constructs a fresh OrderViewModel from the PaymentApi provider; nothing is cached.
 */
public final class OrderViewModelFactory implements g_2<OrderViewModel> {
  public final c_2<PaymentApi> dataProvider;

  public OrderViewModelFactory(c_2<PaymentApi> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public OrderViewModel get() {
    return newInstance(dataProvider.get());
  }

  public static OrderViewModelFactory create(c_2<PaymentApi> dataProvider) {
    return new OrderViewModelFactory(dataProvider);
  }

  /**
   * Static path for callers that hold a PaymentApi.
   */
  public static OrderViewModel newInstance(PaymentApi data) {
    return new OrderViewModel(data);
  }
}
