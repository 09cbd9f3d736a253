package app.factory.me;

import app.data.remote.AppRemoteApi;

import com.torlavex.gamecourse.viewmodel.me.WechatViewModel;

import e.m.g_2;

import h.a.c_2;

/**
 * Each get() returns a new WechatViewModel; no instance is cached here.
 */
public final class WechatViewModelFactory implements g_2<WechatViewModel> {
  public final c_2<AppRemoteApi> repositoryProvider;

  public WechatViewModelFactory(c_2<AppRemoteApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WechatViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static WechatViewModelFactory create(c_2<AppRemoteApi> repositoryProvider) {
    return new WechatViewModelFactory(repositoryProvider);
  }

  /**
   * Static path for callers already holding an AppRemoteApi.
   */
  public static WechatViewModel newInstance(AppRemoteApi repository) {
    return new WechatViewModel(repository);
  }
}
