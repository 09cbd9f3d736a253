package app.factory.me;

import app.data.remote.AppRemoteApi;

import app.store.UserCache;

import com.torlavex.gamecourse.viewmodel.me.WithDrawViewModel;

import e.m.g_2;

import h.a.c_2;

/**
 * Creates WithDrawViewModel from the remote API and the user cache; both providers are resolved
 * afresh on every get().
 */
public final class WithDrawViewModelFactory implements g_2<WithDrawViewModel> {
  public final c_2<AppRemoteApi> repositoryProvider;

  public final c_2<UserCache> serviceProvider;

  public WithDrawViewModelFactory(c_2<AppRemoteApi> repositoryProvider,
      c_2<UserCache> serviceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WithDrawViewModel get() {
    // The repository is resolved first, then the user cache, matching the constructor's parameter
    // order.
    return newInstance(repositoryProvider.get(), serviceProvider.get());
  }

  public static WithDrawViewModelFactory create(c_2<AppRemoteApi> repositoryProvider,
      c_2<UserCache> serviceProvider) {
    return new WithDrawViewModelFactory(repositoryProvider, serviceProvider);
  }

  public static WithDrawViewModel newInstance(AppRemoteApi repository, UserCache service) {
    return new WithDrawViewModel(repository, service);
  }
}
