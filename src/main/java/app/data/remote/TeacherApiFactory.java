/*
 * Dagger factory for TeacherApi. Each get() asks the provider for an HttpApi and hands it to
 * newInstance, which constructs a new TeacherApi, so no instance is cached here.
 */
package app.data.remote;

import app.api.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherApiFactory implements Factory<TeacherApi> {
  public final Provider<HttpApi> provider;

  public TeacherApiFactory(Provider<HttpApi> provider) {
    this.provider = provider;
  }

  @Override
  public TeacherApi get() {
    return newInstance(provider.get());
  }

  public static TeacherApiFactory create(Provider<HttpApi> provider) {
    return new TeacherApiFactory(provider);
  }

  public static TeacherApi newInstance(HttpApi service) {
    return new TeacherApi(service);
  }
}
