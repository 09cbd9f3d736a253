package app.factory.order;

import app.data.remote.PaymentApi;

import com.torlavex.gamecourse.viewmodel.order.PayResultViewModel;

import e.m.g_2;

import h.a.c_2;

/**
 * A new PayResultViewModel per get(); the PaymentApi is fetched from the provider on every call.
 */
public final class PayResultViewModelFactory implements g_2<PayResultViewModel> {
  public final c_2<PaymentApi> dataProvider;

  public PayResultViewModelFactory(c_2<PaymentApi> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public PayResultViewModel get() {
    return newInstance(dataProvider.get());
  }

  /**
   * Stores the provider only; no PaymentApi is resolved until get().
   */
  public static PayResultViewModelFactory create(c_2<PaymentApi> dataProvider) {
    return new PayResultViewModelFactory(dataProvider);
  }

  public static PayResultViewModel newInstance(PaymentApi data) {
    return new PayResultViewModel(data);
  }
}
