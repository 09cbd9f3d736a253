/*
 * Makes WechatViewModel instances for dependency injection from a single AppRemoteApi, fetched
 * from a provider in get() and passed on by newInstance.
 */
package app.factory.me;

import app.data.remote.AppRemoteApi;

import com.torlavex.gamecourse.viewmodel.me.WechatViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WechatViewModelFactory implements Factory<WechatViewModel> {
  public final Provider<AppRemoteApi> repositoryProvider;

  public WechatViewModelFactory(Provider<AppRemoteApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WechatViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static WechatViewModelFactory create(Provider<AppRemoteApi> repositoryProvider) {
    return new WechatViewModelFactory(repositoryProvider);
  }

  /**
   * Static so callers holding a repository can build the view model without a factory instance.
   */
  public static WechatViewModel newInstance(AppRemoteApi repository) {
    return new WechatViewModel(repository);
  }
}
