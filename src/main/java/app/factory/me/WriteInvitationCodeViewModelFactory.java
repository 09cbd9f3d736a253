/*
 * Supplies WriteInvitationCodeViewModel instances by resolving an AppRemoteApi from the stored
 * provider and passing it to the view model constructor.
 */
package app.factory.me;

import app.data.remote.AppRemoteApi;

import com.torlavex.gamecourse.viewmodel.me.WriteInvitationCodeViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WriteInvitationCodeViewModelFactory implements Factory<WriteInvitationCodeViewModel> {
  public final Provider<AppRemoteApi> repositoryProvider;

  public WriteInvitationCodeViewModelFactory(Provider<AppRemoteApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WriteInvitationCodeViewModel get() {
    // No caching here: every call constructs a new view model, while whether the repository is
    // shared depends on how its provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static WriteInvitationCodeViewModelFactory create(
      Provider<AppRemoteApi> repositoryProvider) {
    return new WriteInvitationCodeViewModelFactory(repositoryProvider);
  }

  public static WriteInvitationCodeViewModel newInstance(AppRemoteApi repository) {
    return new WriteInvitationCodeViewModel(repository);
  }
}
