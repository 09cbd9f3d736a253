package app.factory.me;

import app.data.remote.AppRemoteApi;

import com.torlavex.gamecourse.viewmodel.me.ConsumeRecordViewModel;

import e.m.g_2;

import h.a.c_2;

/**
 * Each get() returns a fresh ConsumeRecordViewModel; no instance is kept between calls.
 */
public final class ConsumeRecordViewModelFactory implements g_2<ConsumeRecordViewModel> {
  public final c_2<AppRemoteApi> repositoryProvider;

  public ConsumeRecordViewModelFactory(c_2<AppRemoteApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConsumeRecordViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ConsumeRecordViewModelFactory create(c_2<AppRemoteApi> repositoryProvider) {
    return new ConsumeRecordViewModelFactory(repositoryProvider);
  }

  /**
   * Static, so callers already holding an AppRemoteApi can skip the provider entirely.
   */
  public static ConsumeRecordViewModel newInstance(AppRemoteApi repository) {
    return new ConsumeRecordViewModel(repository);
  }
}
