/*
 * Creates PrepayOrderViewModel instances for dependency injection by resolving a PaymentApi from
 * the stored provider and handing it to the constructor.
 */
package app.factory.order;

import app.data.remote.PaymentApi;

import com.torlavex.gamecourse.viewmodel.order.PrepayOrderViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepayOrderViewModelFactory implements Factory<PrepayOrderViewModel> {
  public final Provider<PaymentApi> dataProvider;

  public PrepayOrderViewModelFactory(Provider<PaymentApi> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public PrepayOrderViewModel get() {
    return newInstance(dataProvider.get());
  }

  /**
   * Wraps the provider without resolving it; the PaymentApi is first requested when get() is
   * called.
   */
  public static PrepayOrderViewModelFactory create(Provider<PaymentApi> dataProvider) {
    return new PrepayOrderViewModelFactory(dataProvider);
  }

  public static PrepayOrderViewModel newInstance(PaymentApi data) {
    return new PrepayOrderViewModel(data);
  }
}
