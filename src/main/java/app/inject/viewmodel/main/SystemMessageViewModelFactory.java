/*
 * Creates SystemMessageViewModel objects from a HomeRepository. The provider is stored at
 * construction, and get takes one repository from it per call and hands it to newInstance, which
 * builds the view model and can also be called on its own.
 */
package app.inject.viewmodel.main;

import com.torlavex.gamecourse.viewmodel.main.SystemMessageViewModel;

import app.data.remote.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemMessageViewModelFactory implements Factory<SystemMessageViewModel> {
  public final Provider<HomeRepository> repositoryProvider;

  public SystemMessageViewModelFactory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static SystemMessageViewModelFactory create(
      Provider<HomeRepository> repositoryProvider) {
    return new SystemMessageViewModelFactory(repositoryProvider);
  }

  public static SystemMessageViewModel newInstance(HomeRepository repository) {
    return new SystemMessageViewModel(repository);
  }

  @Override
  public SystemMessageViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
