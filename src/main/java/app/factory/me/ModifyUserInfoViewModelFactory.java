package app.factory.me;

import android.content.Context;

import app.data.remote.AppRemoteApi;

import app.store.UserCache;

import com.torlavex.gamecourse.viewmodel.me.ModifyUserInfoViewModel;

import e.m.g_2;

import h.a.c_2;

/**
 * Wires three dependencies into ModifyUserInfoViewModel; each get() resolves all three providers
 * and builds a fresh instance.
 */
public final class ModifyUserInfoViewModelFactory implements g_2<ModifyUserInfoViewModel> {
  public final c_2<Context> contextProvider;

  public final c_2<AppRemoteApi> repositoryProvider;

  public final c_2<UserCache> serviceProvider;

  /**
   * Providers are stored as given; none is resolved until get().
   */
  public ModifyUserInfoViewModelFactory(c_2<Context> contextProvider,
      c_2<AppRemoteApi> repositoryProvider, c_2<UserCache> serviceProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ModifyUserInfoViewModel get() {
    // Providers are resolved left to right: the context, then the repository, then the user cache.
    return newInstance(contextProvider.get(), repositoryProvider.get(), serviceProvider.get());
  }

  public static ModifyUserInfoViewModelFactory create(c_2<Context> contextProvider,
      c_2<AppRemoteApi> repositoryProvider, c_2<UserCache> serviceProvider) {
    return new ModifyUserInfoViewModelFactory(contextProvider, repositoryProvider, serviceProvider);
  }

  public static ModifyUserInfoViewModel newInstance(Context context, AppRemoteApi repository,
      UserCache service) {
    return new ModifyUserInfoViewModel(context, repository, service);
  }
}
