/*
 * Performs field injection for CourseCategoryListActivity2: one Provider of ViewModelFactory is
 * stored at construction, and each injectMembers call reads a factory from it and assigns it to
 * the activity through the static injectViewModelFactory.
 */
package app.di.school;

import com.torlavex.gamecourse.ui.school.activity.CourseCategoryListActivity2;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCategoryListActivity2MembersInjector implements MembersInjector<CourseCategoryListActivity2> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CourseCategoryListActivity2MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CourseCategoryListActivity2> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CourseCategoryListActivity2MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CourseCategoryListActivity2 instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Overwrites the activity's viewModelFactory with the argument, whatever it holds, and returns
   * nothing; callers pass an activity that is already built.
   */
  public static void injectViewModelFactory(CourseCategoryListActivity2 instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
