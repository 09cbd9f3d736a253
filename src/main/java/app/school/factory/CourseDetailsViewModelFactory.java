/*
 * Supplies CourseDetailsViewModel instances through Dagger's Factory interface. get() pulls a
 * SchoolRepository from the single stored provider and passes it to newInstance, which calls the
 * constructor.
 */
package app.school.factory;

import com.torlavex.gamecourse.viewmodel.school.CourseDetailsViewModel;

import app.data.remote.SchoolRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CourseDetailsViewModelFactory implements Factory<CourseDetailsViewModel> {
  public final Provider<SchoolRepository> provider;

  /**
   * The provider is stored as given without checks, so a null one fails only when get() runs.
   */
  public CourseDetailsViewModelFactory(
      Provider<SchoolRepository> provider) {
    this.provider = provider;
  }

  @Override
  public CourseDetailsViewModel get() {
    return newInstance(provider.get());
  }

  public static CourseDetailsViewModelFactory create(
      Provider<SchoolRepository> provider) {
    return new CourseDetailsViewModelFactory(provider);
  }

  public static CourseDetailsViewModel newInstance(SchoolRepository schoolRepository) {
    return new CourseDetailsViewModel(schoolRepository);
  }
}
