/*
 * Builds ProgressOfLearningViewModel instances from an AppRemoteApi and a UserCache, each obtained
 * through its own Provider. get() resolves both and forwards them to newInstance, which invokes
 * the constructor.
 */
package app.factory.me;

import app.data.remote.AppRemoteApi;

import app.store.UserCache;

import com.torlavex.gamecourse.viewmodel.me.ProgressOfLearningViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressOfLearningViewModelFactory implements Factory<ProgressOfLearningViewModel> {
  public final Provider<AppRemoteApi> repositoryProvider;

  public final Provider<UserCache> serviceProvider;

  public ProgressOfLearningViewModelFactory(Provider<AppRemoteApi> repositoryProvider,
      Provider<UserCache> serviceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ProgressOfLearningViewModel get() {
    // The repository is resolved before the cache, following argument order; both lookups repeat
    // on every call and a new view model results each time.
    return newInstance(repositoryProvider.get(), serviceProvider.get());
  }

  public static ProgressOfLearningViewModelFactory create(Provider<AppRemoteApi> repositoryProvider,
      Provider<UserCache> serviceProvider) {
    return new ProgressOfLearningViewModelFactory(repositoryProvider, serviceProvider);
  }

  public static ProgressOfLearningViewModel newInstance(AppRemoteApi repository,
      UserCache service) {
    return new ProgressOfLearningViewModel(repository, service);
  }
}
