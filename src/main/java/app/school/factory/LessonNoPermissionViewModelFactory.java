/*
 * Supplies LessonNoPermissionViewModel instances through Dagger's Factory interface. get()
 * resolves a SchoolRepository from the single stored provider, and newInstance calls the
 * constructor with it.
 */
package app.school.factory;

import com.torlavex.gamecourse.viewmodel.school.LessonNoPermissionViewModel;

import app.data.remote.SchoolRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LessonNoPermissionViewModelFactory implements Factory<LessonNoPermissionViewModel> {
  public final Provider<SchoolRepository> provider;

  public LessonNoPermissionViewModelFactory(
      Provider<SchoolRepository> provider) {
    this.provider = provider;
  }

  @Override
  public LessonNoPermissionViewModel get() {
    // The repository is looked up afresh on every call, and a new view model is returned each
    // time.
    return newInstance(provider.get());
  }

  public static LessonNoPermissionViewModelFactory create(
      Provider<SchoolRepository> provider) {
    return new LessonNoPermissionViewModelFactory(provider);
  }

  public static LessonNoPermissionViewModel newInstance(SchoolRepository schoolRepository) {
    return new LessonNoPermissionViewModel(schoolRepository);
  }
}
