package app.factory.me;

import app.data.remote.AppRemoteApi;

import com.torlavex.gamecourse.viewmodel.me.WriteInvitationCodeViewModel;

import e.m.g_2;

import h.a.c_2;

/**
 * Every get() builds a new WriteInvitationCodeViewModel; the factory keeps only the provider and
 * no view model.
 */
public final class WriteInvitationCodeViewModelFactory implements g_2<WriteInvitationCodeViewModel> {
  public final c_2<AppRemoteApi> repositoryProvider;

  public WriteInvitationCodeViewModelFactory(c_2<AppRemoteApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WriteInvitationCodeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static WriteInvitationCodeViewModelFactory create(
      c_2<AppRemoteApi> repositoryProvider) {
    return new WriteInvitationCodeViewModelFactory(repositoryProvider);
  }

  /**
   * Lets callers with an AppRemoteApi in hand skip the provider.
   */
  public static WriteInvitationCodeViewModel newInstance(AppRemoteApi repository) {
    return new WriteInvitationCodeViewModel(repository);
  }
}
