/*
 * Builds ModifyUserInfoViewModel instances from three injected dependencies: an Android Context,
 * an AppRemoteApi and a UserCache. get() resolves all three providers and forwards them, in the
 * same order, to newInstance, which calls the constructor.
 */
package app.factory.me;

import android.content.Context;

import app.data.remote.AppRemoteApi;

import app.store.UserCache;

import com.torlavex.gamecourse.viewmodel.me.ModifyUserInfoViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyUserInfoViewModelFactory implements Factory<ModifyUserInfoViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<AppRemoteApi> repositoryProvider;

  public final Provider<UserCache> serviceProvider;

  public ModifyUserInfoViewModelFactory(Provider<Context> contextProvider,
      Provider<AppRemoteApi> repositoryProvider, Provider<UserCache> serviceProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ModifyUserInfoViewModel get() {
    // Java evaluates arguments left to right, so the Context provider is queried first, then the
    // repository, then the cache, and all three are fetched again on each call.
    return newInstance(contextProvider.get(), repositoryProvider.get(), serviceProvider.get());
  }

  public static ModifyUserInfoViewModelFactory create(Provider<Context> contextProvider,
      Provider<AppRemoteApi> repositoryProvider, Provider<UserCache> serviceProvider) {
    return new ModifyUserInfoViewModelFactory(contextProvider, repositoryProvider, serviceProvider);
  }

  /**
   * Takes already resolved dependencies, so callers holding them can build the view model without
   * providers; argument order matches the constructor.
   */
  public static ModifyUserInfoViewModel newInstance(Context context, AppRemoteApi repository,
      UserCache service) {
    return new ModifyUserInfoViewModel(context, repository, service);
  }
}
