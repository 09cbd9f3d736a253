/*
 * Creates SystemNoticeViewModel objects on request, resolving an AppRemoteApi from the stored
 * provider and handing it to the view model constructor.
 */
package app.factory.me;

import app.data.remote.AppRemoteApi;

import com.torlavex.gamecourse.viewmodel.me.SystemNoticeViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemNoticeViewModelFactory implements Factory<SystemNoticeViewModel> {
  /**
   * Kept as a Provider rather than a resolved repository, so each get() call asks the provider
   * again.
   */
  public final Provider<AppRemoteApi> repositoryProvider;

  public SystemNoticeViewModelFactory(Provider<AppRemoteApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SystemNoticeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SystemNoticeViewModelFactory create(Provider<AppRemoteApi> repositoryProvider) {
    return new SystemNoticeViewModelFactory(repositoryProvider);
  }

  public static SystemNoticeViewModel newInstance(AppRemoteApi repository) {
    return new SystemNoticeViewModel(repository);
  }
}
