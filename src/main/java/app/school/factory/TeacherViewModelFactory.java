/*
 * Supplies TeacherViewModel instances through Dagger's Factory interface. get() resolves a
 * SchoolRepository from the stored provider, and newInstance wraps it in a new view model.
 */
package app.school.factory;

import com.torlavex.gamecourse.viewmodel.school.TeacherViewModel;

import app.data.remote.SchoolRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TeacherViewModelFactory implements Factory<TeacherViewModel> {
  public final Provider<SchoolRepository> provider;

  /**
   * The provider is kept unchecked and only queried later, inside get().
   */
  public TeacherViewModelFactory(
      Provider<SchoolRepository> provider) {
    this.provider = provider;
  }

  @Override
  public TeacherViewModel get() {
    return newInstance(provider.get());
  }

  public static TeacherViewModelFactory create(
      Provider<SchoolRepository> provider) {
    return new TeacherViewModelFactory(provider);
  }

  public static TeacherViewModel newInstance(SchoolRepository schoolRepository) {
    return new TeacherViewModel(schoolRepository);
  }
}
