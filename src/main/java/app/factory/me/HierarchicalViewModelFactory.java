package app.factory.me;

import app.data.remote.AppRemoteApi;

import com.torlavex.gamecourse.viewmodel.me.HierarchicalViewModel;

import e.m.g_2;

import h.a.c_2;

/**
 * Produces a new HierarchicalViewModel per get() call; instances are never reused by this class.
 */
public final class HierarchicalViewModelFactory implements g_2<HierarchicalViewModel> {
  public final c_2<AppRemoteApi> repositoryProvider;

  public HierarchicalViewModelFactory(c_2<AppRemoteApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HierarchicalViewModel get() {
    // Because the provider is resolved here, building the factory needs no AppRemoteApi yet.
    return newInstance(repositoryProvider.get());
  }

  public static HierarchicalViewModelFactory create(c_2<AppRemoteApi> repositoryProvider) {
    return new HierarchicalViewModelFactory(repositoryProvider);
  }

  public static HierarchicalViewModel newInstance(AppRemoteApi repository) {
    return new HierarchicalViewModel(repository);
  }
}
