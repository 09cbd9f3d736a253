/*
 * Produces BankPayViewModel instances by resolving a PaymentApi from its provider and passing it
 * to the view model constructor.
 */
package app.factory.order;

import app.data.remote.PaymentApi;

import com.torlavex.gamecourse.viewmodel.order.BankPayViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankPayViewModelFactory implements Factory<BankPayViewModel> {
  public final Provider<PaymentApi> dataProvider;

  public BankPayViewModelFactory(Provider<PaymentApi> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public BankPayViewModel get() {
    // A new view model is made on each call, with the PaymentApi looked up again each time.
    return newInstance(dataProvider.get());
  }

  public static BankPayViewModelFactory create(Provider<PaymentApi> dataProvider) {
    return new BankPayViewModelFactory(dataProvider);
  }

  public static BankPayViewModel newInstance(PaymentApi data) {
    return new BankPayViewModel(data);
  }
}
