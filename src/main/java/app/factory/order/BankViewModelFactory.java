/*
 * Creates BankViewModel objects for injection from a single PaymentApi, fetched from the stored
 * provider and handed to the constructor.
 */
package app.factory.order;

import app.data.remote.PaymentApi;

import com.torlavex.gamecourse.viewmodel.order.BankViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankViewModelFactory implements Factory<BankViewModel> {
  public final Provider<PaymentApi> dataProvider;

  public BankViewModelFactory(Provider<PaymentApi> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public BankViewModel get() {
    return newInstance(dataProvider.get());
  }

  public static BankViewModelFactory create(Provider<PaymentApi> dataProvider) {
    return new BankViewModelFactory(dataProvider);
  }

  /**
   * Static path for callers that already hold a PaymentApi and need no provider.
   */
  public static BankViewModel newInstance(PaymentApi data) {
    return new BankViewModel(data);
  }
}
