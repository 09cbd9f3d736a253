/*
 * Builds WithDrawViewModel instances from two dependencies, an AppRemoteApi and a UserCache, each
 * held behind a Provider. get() resolves both and forwards them to newInstance, which calls the
 * constructor.
 */
package app.factory.me;

import app.data.remote.AppRemoteApi;

import app.store.UserCache;

import com.torlavex.gamecourse.viewmodel.me.WithDrawViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithDrawViewModelFactory implements Factory<WithDrawViewModel> {
  public final Provider<AppRemoteApi> repositoryProvider;

  public final Provider<UserCache> serviceProvider;

  public WithDrawViewModelFactory(Provider<AppRemoteApi> repositoryProvider,
      Provider<UserCache> serviceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WithDrawViewModel get() {
    // Both providers are queried again on each call, repository first, and a fresh view model is
    // returned every time.
    return newInstance(repositoryProvider.get(), serviceProvider.get());
  }

  public static WithDrawViewModelFactory create(Provider<AppRemoteApi> repositoryProvider,
      Provider<UserCache> serviceProvider) {
    return new WithDrawViewModelFactory(repositoryProvider, serviceProvider);
  }

  public static WithDrawViewModel newInstance(AppRemoteApi repository, UserCache service) {
    return new WithDrawViewModel(repository, service);
  }
}
