/*
 * Dagger factory producing PaymentApi objects. Each get() pulls an HttpApi from the provider, and
 * newInstance builds a new PaymentApi around it, with nothing cached.
 */
package app.data.remote;

import app.api.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipApiFactory implements Factory<PaymentApi> {
  public final Provider<HttpApi> provider;

  public VipApiFactory(Provider<HttpApi> provider) {
    this.provider = provider;
  }

  @Override
  public PaymentApi get() {
    return newInstance(provider.get());
  }

  public static VipApiFactory create(Provider<HttpApi> provider) {
    return new VipApiFactory(provider);
  }

  public static PaymentApi newInstance(HttpApi service) {
    return new PaymentApi(service);
  }
}
