/*
 * Creates HierarchicalViewModel objects on demand from a single AppRemoteApi dependency supplied
 * through a Provider.
 */
package app.factory.me;

import app.data.remote.AppRemoteApi;

import com.torlavex.gamecourse.viewmodel.me.HierarchicalViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HierarchicalViewModelFactory implements Factory<HierarchicalViewModel> {
  public final Provider<AppRemoteApi> repositoryProvider;

  public HierarchicalViewModelFactory(Provider<AppRemoteApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HierarchicalViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point for wiring this factory; it only stores the provider and does not resolve
   * it, so the repository is first fetched when get() runs.
   */
  public static HierarchicalViewModelFactory create(Provider<AppRemoteApi> repositoryProvider) {
    return new HierarchicalViewModelFactory(repositoryProvider);
  }

  public static HierarchicalViewModel newInstance(AppRemoteApi repository) {
    return new HierarchicalViewModel(repository);
  }
}
