/*
 * Supplies SearchTeacherViewModel instances through Dagger's Factory interface. get() pulls a
 * SchoolRepository from the stored provider, and newInstance passes it to the constructor.
 */
package app.school.factory;

import com.torlavex.gamecourse.viewmodel.school.SearchTeacherViewModel;

import app.data.remote.SchoolRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchTeacherViewModelFactory implements Factory<SearchTeacherViewModel> {
  public final Provider<SchoolRepository> provider;

  public SearchTeacherViewModelFactory(
      Provider<SchoolRepository> provider) {
    this.provider = provider;
  }

  @Override
  public SearchTeacherViewModel get() {
    // Resolves the provider on each call; a null provider throws a NullPointerException here
    // rather than at construction.
    return newInstance(provider.get());
  }

  public static SearchTeacherViewModelFactory create(
      Provider<SchoolRepository> provider) {
    return new SearchTeacherViewModelFactory(provider);
  }

  public static SearchTeacherViewModel newInstance(SchoolRepository schoolRepository) {
    return new SearchTeacherViewModel(schoolRepository);
  }
}
