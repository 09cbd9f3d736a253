/*
 * Supplies CourseViewModel instances through Dagger's Factory interface by resolving a
 * SchoolRepository from the stored provider on each get() and passing it to newInstance.
 */
package app.school.factory;

import com.torlavex.gamecourse.viewmodel.school.CourseViewModel;

import app.data.remote.SchoolRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CourseViewModelFactory implements Factory<CourseViewModel> {
  public final Provider<SchoolRepository> provider;

  public CourseViewModelFactory(
      Provider<SchoolRepository> provider) {
    this.provider = provider;
  }

  @Override
  public CourseViewModel get() {
    return newInstance(provider.get());
  }

  /**
   * Static counterpart of the constructor; returns a new factory that wraps the given provider.
   */
  public static CourseViewModelFactory create(
      Provider<SchoolRepository> provider) {
    return new CourseViewModelFactory(provider);
  }

  public static CourseViewModel newInstance(SchoolRepository schoolRepository) {
    return new CourseViewModel(schoolRepository);
  }
}
