/*
 * Dagger factory for NewsCourseApi. Each get() pulls an HttpApi from the provider and passes it to
 * newInstance, so every call builds a new NewsCourseApi and nothing is cached here.
 */
package app.data.remote;

import app.api.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsCourseApiFactory implements Factory<NewsCourseApi> {
  public final Provider<HttpApi> provider;

  public NewsCourseApiFactory(Provider<HttpApi> provider) {
    this.provider = provider;
  }

  @Override
  public NewsCourseApi get() {
    return newInstance(provider.get());
  }

  public static NewsCourseApiFactory create(Provider<HttpApi> provider) {
    return new NewsCourseApiFactory(provider);
  }

  public static NewsCourseApi newInstance(HttpApi service) {
    return new NewsCourseApi(service);
  }
}
