/*
 * Creates HomeFuncTabViewModel objects from a HomeRepository and a DbManager. get takes one of
 * each from the stored providers and passes them to newInstance, which callers that already hold
 * both values can use without providers.
 */
package app.inject.viewmodel.main;

import com.torlavex.gamecourse.viewmodel.main.HomeFuncTabViewModel;

import app.data.remote.HomeRepository;
import app.db.DbManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFuncTabViewModelFactory implements Factory<HomeFuncTabViewModel> {
  public final Provider<HomeRepository> repositoryProvider;

  public final Provider<DbManager> localSourceProvider;

  public HomeFuncTabViewModelFactory(Provider<HomeRepository> repositoryProvider,
      Provider<DbManager> localSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localSourceProvider = localSourceProvider;
  }

  public static HomeFuncTabViewModelFactory create(Provider<HomeRepository> repositoryProvider,
      Provider<DbManager> localSourceProvider) {
    return new HomeFuncTabViewModelFactory(repositoryProvider, localSourceProvider);
  }

  public static HomeFuncTabViewModel newInstance(HomeRepository repository, DbManager localSource) {
    return new HomeFuncTabViewModel(repository, localSource);
  }

  @Override
  public HomeFuncTabViewModel get() {
    // A new view model is built on every call, with the repository first and the local source
    // second to match the constructor's parameter order.
    return newInstance(repositoryProvider.get(), localSourceProvider.get());
  }
}
