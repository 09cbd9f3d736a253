package app.factory.me;

import app.data.remote.AppRemoteApi;

import com.torlavex.gamecourse.viewmodel.me.AnalysisViewModel;

import e.m.g_2;

import h.a.c_2;

/**
 * Each get() builds a new AnalysisViewModel; this class caches nothing.
 */
public final class AnalysisViewModelFactory implements g_2<AnalysisViewModel> {
  public final c_2<AppRemoteApi> repositoryProvider;

  public AnalysisViewModelFactory(c_2<AppRemoteApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnalysisViewModel get() {
    // The repository is fetched from the provider on every call, never at construction time.
    return newInstance(repositoryProvider.get());
  }

  public static AnalysisViewModelFactory create(c_2<AppRemoteApi> repositoryProvider) {
    return new AnalysisViewModelFactory(repositoryProvider);
  }

  public static AnalysisViewModel newInstance(AppRemoteApi repository) {
    return new AnalysisViewModel(repository);
  }
}
