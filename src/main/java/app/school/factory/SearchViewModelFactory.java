/*
 * Supplies SearchViewModel instances through Dagger's Factory interface by resolving a
 * SchoolRepository from the stored provider on every get() and handing it to newInstance.
 */
package app.school.factory;

import com.torlavex.gamecourse.viewmodel.school.SearchViewModel;

import app.data.remote.SchoolRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchViewModelFactory implements Factory<SearchViewModel> {
  public final Provider<SchoolRepository> provider;

  public SearchViewModelFactory(
      Provider<SchoolRepository> provider) {
    this.provider = provider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(provider.get());
  }

  public static SearchViewModelFactory create(
      Provider<SchoolRepository> provider) {
    return new SearchViewModelFactory(provider);
  }

  /**
   * Builds a view model directly from an already resolved repository.
   */
  public static SearchViewModel newInstance(SchoolRepository schoolRepository) {
    return new SearchViewModel(schoolRepository);
  }
}
