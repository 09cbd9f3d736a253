/*
 * Supplies CacheFileViewModel instances through Dagger's Factory interface, combining a
 * SchoolRepository and a DbManager. Both providers are held from construction, and get() resolves
 * them again on each call. newInstance then makes the actual constructor call with the resolved
 * values.
 */
package app.school.factory;

import com.torlavex.gamecourse.viewmodel.school.CacheFileViewModel;

import app.data.remote.SchoolRepository;
import app.db.DbManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheFileViewModelFactory implements Factory<CacheFileViewModel> {
  public final Provider<SchoolRepository> dependencyProvider;
  public final Provider<DbManager> secondaryProvider;

  public CacheFileViewModelFactory(
      Provider<SchoolRepository> dependencyProvider,
      Provider<DbManager> secondaryProvider) {
    this.dependencyProvider = dependencyProvider;
    this.secondaryProvider = secondaryProvider;
  }

  @Override
  public CacheFileViewModel get() {
    // Arguments resolve left to right, so the repository is fetched before the DbManager. The
    // constructor stores the providers unchecked, so a null provider fails here with a
    // NullPointerException.
    return newInstance(dependencyProvider.get(), secondaryProvider.get());
  }

  public static CacheFileViewModelFactory create(
      Provider<SchoolRepository> dependencyProvider, Provider<DbManager> secondaryProvider) {
    return new CacheFileViewModelFactory(dependencyProvider, secondaryProvider);
  }

  public static CacheFileViewModel newInstance(SchoolRepository schoolRepository,
      DbManager dbManager) {
    return new CacheFileViewModel(schoolRepository, dbManager);
  }
}
