package app.factory.order;

import app.data.remote.PaymentApi;

import com.torlavex.gamecourse.viewmodel.order.BankViewModel;

import e.m.g_2;

import h.a.c_2;

/**
 * Every get() yields a new BankViewModel; no instance is kept.
 */
public final class BankViewModelFactory implements g_2<BankViewModel> {
  public final c_2<PaymentApi> dataProvider;

  public BankViewModelFactory(c_2<PaymentApi> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public BankViewModel get() {
    // The PaymentApi is resolved here, not when the factory is built.
    return newInstance(dataProvider.get());
  }

  public static BankViewModelFactory create(c_2<PaymentApi> dataProvider) {
    return new BankViewModelFactory(dataProvider);
  }

  public static BankViewModel newInstance(PaymentApi data) {
    return new BankViewModel(data);
  }
}
