/*
 * Builds AnalysisViewModel instances for dependency injection: get() pulls an AppRemoteApi from
 * the stored provider and hands it to newInstance, which calls the constructor directly.
 */
package app.factory.me;

import app.data.remote.AppRemoteApi;

import com.torlavex.gamecourse.viewmodel.me.AnalysisViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalysisViewModelFactory implements Factory<AnalysisViewModel> {
  /**
   * Resolved again on every get() call, so the view model receives whatever instance this provider
   * yields at that moment.
   */
  public final Provider<AppRemoteApi> repositoryProvider;

  public AnalysisViewModelFactory(Provider<AppRemoteApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnalysisViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AnalysisViewModelFactory create(Provider<AppRemoteApi> repositoryProvider) {
    return new AnalysisViewModelFactory(repositoryProvider);
  }

  public static AnalysisViewModel newInstance(AppRemoteApi repository) {
    return new AnalysisViewModel(repository);
  }
}
