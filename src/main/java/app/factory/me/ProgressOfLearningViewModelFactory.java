package app.factory.me;

import app.data.remote.AppRemoteApi;

import app.store.UserCache;

import com.torlavex.gamecourse.viewmodel.me.ProgressOfLearningViewModel;

import e.m.g_2;

import h.a.c_2;

/**
 * Builds ProgressOfLearningViewModel from the remote API and the user cache, creating a new
 * instance per get().
 */
public final class ProgressOfLearningViewModelFactory implements g_2<ProgressOfLearningViewModel> {
  public final c_2<AppRemoteApi> repositoryProvider;

  public final c_2<UserCache> serviceProvider;

  public ProgressOfLearningViewModelFactory(c_2<AppRemoteApi> repositoryProvider,
      c_2<UserCache> serviceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ProgressOfLearningViewModel get() {
    // The repository provider is resolved before the user cache provider, following Java's
    // left-to-right argument evaluation.
    return newInstance(repositoryProvider.get(), serviceProvider.get());
  }

  public static ProgressOfLearningViewModelFactory create(c_2<AppRemoteApi> repositoryProvider,
      c_2<UserCache> serviceProvider) {
    return new ProgressOfLearningViewModelFactory(repositoryProvider, serviceProvider);
  }

  public static ProgressOfLearningViewModel newInstance(AppRemoteApi repository,
      UserCache service) {
    return new ProgressOfLearningViewModel(repository, service);
  }
}
