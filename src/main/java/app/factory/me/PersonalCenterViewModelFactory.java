package app.factory.me;

import app.data.remote.AppRemoteApi;

import com.torlavex.gamecourse.viewmodel.me.PersonalCenterViewModel;

import e.m.g_2;

import h.a.c_2;

/**
 * Every get() yields a new PersonalCenterViewModel built from whatever the provider returns at
 * that moment.
 */
public final class PersonalCenterViewModelFactory implements g_2<PersonalCenterViewModel> {
  public final c_2<AppRemoteApi> repositoryProvider;

  public PersonalCenterViewModelFactory(c_2<AppRemoteApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PersonalCenterViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PersonalCenterViewModelFactory create(
      c_2<AppRemoteApi> repositoryProvider) {
    return new PersonalCenterViewModelFactory(repositoryProvider);
  }

  /**
   * Static entry for callers that already have an AppRemoteApi.
   */
  public static PersonalCenterViewModel newInstance(AppRemoteApi repository) {
    return new PersonalCenterViewModel(repository);
  }
}
