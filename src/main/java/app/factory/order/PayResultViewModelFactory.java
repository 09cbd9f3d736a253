/*
 * Builds PayResultViewModel objects from one PaymentApi dependency resolved through a Provider and
 * passed to the view model constructor.
 */
package app.factory.order;

import app.data.remote.PaymentApi;

import com.torlavex.gamecourse.viewmodel.order.PayResultViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayResultViewModelFactory implements Factory<PayResultViewModel> {
  public final Provider<PaymentApi> dataProvider;

  public PayResultViewModelFactory(Provider<PaymentApi> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public PayResultViewModel get() {
    // Each call resolves the PaymentApi again and returns a distinct view model, since newInstance
    // always uses new.
    return newInstance(dataProvider.get());
  }

  public static PayResultViewModelFactory create(Provider<PaymentApi> dataProvider) {
    return new PayResultViewModelFactory(dataProvider);
  }

  public static PayResultViewModel newInstance(PaymentApi data) {
    return new PayResultViewModel(data);
  }
}
