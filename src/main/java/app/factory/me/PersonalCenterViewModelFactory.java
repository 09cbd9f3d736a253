/*
 * Produces PersonalCenterViewModel objects by fetching an AppRemoteApi from its provider and
 * passing it straight to the view model constructor.
 */
package app.factory.me;

import app.data.remote.AppRemoteApi;

import com.torlavex.gamecourse.viewmodel.me.PersonalCenterViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalCenterViewModelFactory implements Factory<PersonalCenterViewModel> {
  public final Provider<AppRemoteApi> repositoryProvider;

  public PersonalCenterViewModelFactory(Provider<AppRemoteApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PersonalCenterViewModel get() {
    // A new view model is constructed on every call; the factory keeps no instance of its own.
    return newInstance(repositoryProvider.get());
  }

  public static PersonalCenterViewModelFactory create(
      Provider<AppRemoteApi> repositoryProvider) {
    return new PersonalCenterViewModelFactory(repositoryProvider);
  }

  public static PersonalCenterViewModel newInstance(AppRemoteApi repository) {
    return new PersonalCenterViewModel(repository);
  }
}
