/*
 * Creates SearchViewModel objects, each built around a HomeRepository. get fetches a repository
 * from the held provider and passes it to newInstance, while create and the constructor only store
 * that provider.
 */
package app.inject.viewmodel.main;

import com.torlavex.gamecourse.viewmodel.main.SearchViewModel;

import app.data.remote.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModelFactory implements Factory<SearchViewModel> {
  public final Provider<HomeRepository> repositoryProvider;

  public SearchViewModelFactory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static SearchViewModelFactory create(Provider<HomeRepository> repositoryProvider) {
    return new SearchViewModelFactory(repositoryProvider);
  }

  public static SearchViewModel newInstance(HomeRepository repository) {
    return new SearchViewModel(repository);
  }

  @Override
  public SearchViewModel get() {
    // Nothing is cached here, so every call constructs a separate view model.
    return newInstance(repositoryProvider.get());
  }
}
