/*
 * Supplies ScoreOrCommissionRecordViewModel instances for injection, taking one AppRemoteApi from
 * a stored provider and passing it to the constructor.
 */
package app.factory.me;

import app.data.remote.AppRemoteApi;

import com.torlavex.gamecourse.viewmodel.me.ScoreOrCommissionRecordViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreOrCommissionRecordViewModelFactory implements Factory<ScoreOrCommissionRecordViewModel> {
  public final Provider<AppRemoteApi> repositoryProvider;

  public ScoreOrCommissionRecordViewModelFactory(Provider<AppRemoteApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScoreOrCommissionRecordViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider; the repository is not fetched until get() is called.
   */
  public static ScoreOrCommissionRecordViewModelFactory create(
      Provider<AppRemoteApi> repositoryProvider) {
    return new ScoreOrCommissionRecordViewModelFactory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository, bypassing the provider.
   */
  public static ScoreOrCommissionRecordViewModel newInstance(AppRemoteApi repository) {
    return new ScoreOrCommissionRecordViewModel(repository);
  }
}
