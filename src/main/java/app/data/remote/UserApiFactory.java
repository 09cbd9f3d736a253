/*
 * Dagger factory whose product is a SchoolRepository. Each get() obtains an HttpApi from the
 * provider and passes it to newInstance, which constructs a new SchoolRepository every time.
 */
package app.data.remote;

import app.api.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserApiFactory implements Factory<SchoolRepository> {
  public final Provider<HttpApi> provider;

  public UserApiFactory(Provider<HttpApi> provider) {
    this.provider = provider;
  }

  @Override
  public SchoolRepository get() {
    return newInstance(provider.get());
  }

  public static UserApiFactory create(Provider<HttpApi> provider) {
    return new UserApiFactory(provider);
  }

  public static SchoolRepository newInstance(HttpApi service) {
    return new SchoolRepository(service);
  }
}
