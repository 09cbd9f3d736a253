/*
 * Dagger-style factory that builds AppRemoteApi from two providers. Its get() pulls a value from
 * each provider and passes both to newInstance, which calls the injection constructor. As a
 * result, each get() call yields a new AppRemoteApi rather than a cached one.
 */
package app.data.remote;

import app.api.HttpApi;
import app.db.DbManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRemoteApiFactory implements Factory<AppRemoteApi> {
  public final Provider<HttpApi> apiClientProvider;

  public final Provider<DbManager> localStoreProvider;

  public AppRemoteApiFactory(Provider<HttpApi> apiClientProvider,
      Provider<DbManager> localStoreProvider) {
    this.apiClientProvider = apiClientProvider;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public AppRemoteApi get() {
    return newInstance(apiClientProvider.get(), localStoreProvider.get());
  }

  public static AppRemoteApiFactory create(Provider<HttpApi> apiClientProvider,
      Provider<DbManager> localStoreProvider) {
    return new AppRemoteApiFactory(apiClientProvider, localStoreProvider);
  }

  public static AppRemoteApi newInstance(HttpApi apiClient, DbManager localStore) {
    return new AppRemoteApi(apiClient, localStore);
  }
}
