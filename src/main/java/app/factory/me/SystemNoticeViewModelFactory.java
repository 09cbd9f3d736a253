package app.factory.me;

import app.data.remote.AppRemoteApi;

import com.torlavex.gamecourse.viewmodel.me.SystemNoticeViewModel;

import e.m.g_2;

import h.a.c_2;

/**
 * A new SystemNoticeViewModel per get(); the repository is looked up again on each call.
 */
public final class SystemNoticeViewModelFactory implements g_2<SystemNoticeViewModel> {
  public final c_2<AppRemoteApi> repositoryProvider;

  public SystemNoticeViewModelFactory(c_2<AppRemoteApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SystemNoticeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Same as calling the constructor; it only stores the provider.
   */
  public static SystemNoticeViewModelFactory create(c_2<AppRemoteApi> repositoryProvider) {
    return new SystemNoticeViewModelFactory(repositoryProvider);
  }

  public static SystemNoticeViewModel newInstance(AppRemoteApi repository) {
    return new SystemNoticeViewModel(repository);
  }
}
