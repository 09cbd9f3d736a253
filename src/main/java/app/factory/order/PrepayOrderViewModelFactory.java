package app.factory.order;

import app.data.remote.PaymentApi;

import com.torlavex.gamecourse.viewmodel.order.PrepayOrderViewModel;

import e.m.g_2;

import h.a.c_2;

/**
 * Each get() returns a new PrepayOrderViewModel; the PaymentApi provider is consulted on every
 * call.
 */
public final class PrepayOrderViewModelFactory implements g_2<PrepayOrderViewModel> {
  public final c_2<PaymentApi> dataProvider;

  public PrepayOrderViewModelFactory(c_2<PaymentApi> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public PrepayOrderViewModel get() {
    return newInstance(dataProvider.get());
  }

  public static PrepayOrderViewModelFactory create(c_2<PaymentApi> dataProvider) {
    return new PrepayOrderViewModelFactory(dataProvider);
  }

  /**
   * Static path that bypasses the provider when a PaymentApi is at hand.
   */
  public static PrepayOrderViewModel newInstance(PaymentApi data) {
    return new PrepayOrderViewModel(data);
  }
}
