package app.factory.me;

import app.data.remote.AppRemoteApi;

import com.torlavex.gamecourse.viewmodel.me.ScoreOrCommissionRecordViewModel;

import e.m.g_2;

import h.a.c_2;

/**
 * Each get() constructs a fresh ScoreOrCommissionRecordViewModel; this factory holds only the
 * provider, no view model state.
 */
public final class ScoreOrCommissionRecordViewModelFactory implements g_2<ScoreOrCommissionRecordViewModel> {
  public final c_2<AppRemoteApi> repositoryProvider;

  public ScoreOrCommissionRecordViewModelFactory(c_2<AppRemoteApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScoreOrCommissionRecordViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ScoreOrCommissionRecordViewModelFactory create(
      c_2<AppRemoteApi> repositoryProvider) {
    return new ScoreOrCommissionRecordViewModelFactory(repositoryProvider);
  }

  /**
   * Bypasses the provider, for callers that already hold an AppRemoteApi instance.
   */
  public static ScoreOrCommissionRecordViewModel newInstance(AppRemoteApi repository) {
    return new ScoreOrCommissionRecordViewModel(repository);
  }
}
