/*
 * Creates WorkTogetherViewModel objects from a HomeRepository and a UserCache. get calls each
 * stored provider once and forwards the two values to newInstance, which callers that already hold
 * them can use directly.
 */
package app.inject.viewmodel.main;

import com.torlavex.gamecourse.viewmodel.main.WorkTogetherViewModel;

import app.data.remote.HomeRepository;
import app.store.UserCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkTogetherViewModelFactory implements Factory<WorkTogetherViewModel> {
  public final Provider<HomeRepository> repositoryProvider;

  /**
   * Supplies the UserCache, which the view model receives as its second constructor argument.
   */
  public final Provider<UserCache> dataSourceProvider;

  public WorkTogetherViewModelFactory(Provider<HomeRepository> repositoryProvider,
      Provider<UserCache> dataSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static WorkTogetherViewModelFactory create(Provider<HomeRepository> repositoryProvider,
      Provider<UserCache> dataSourceProvider) {
    return new WorkTogetherViewModelFactory(repositoryProvider, dataSourceProvider);
  }

  public static WorkTogetherViewModel newInstance(HomeRepository repository,
      UserCache dataSource) {
    return new WorkTogetherViewModel(repository, dataSource);
  }

  @Override
  public WorkTogetherViewModel get() {
    // A new view model is returned on every call.
    return newInstance(repositoryProvider.get(), dataSourceProvider.get());
  }
}
