package app.factory.order;

import app.data.remote.PaymentApi;

import com.torlavex.gamecourse.viewmodel.order.BankPayViewModel;

import e.m.g_2;

import h.a.c_2;

/**
 * Builds a new BankPayViewModel on every get(), resolving PaymentApi from the provider each time.
 */
public final class BankPayViewModelFactory implements g_2<BankPayViewModel> {
  public final c_2<PaymentApi> dataProvider;

  public BankPayViewModelFactory(c_2<PaymentApi> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public BankPayViewModel get() {
    return newInstance(dataProvider.get());
  }

  public static BankPayViewModelFactory create(c_2<PaymentApi> dataProvider) {
    return new BankPayViewModelFactory(dataProvider);
  }

  /**
   * Static path for a PaymentApi already in hand.
   */
  public static BankPayViewModel newInstance(PaymentApi data) {
    return new BankPayViewModel(data);
  }
}
