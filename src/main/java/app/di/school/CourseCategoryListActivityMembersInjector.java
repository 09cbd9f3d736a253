/*
 * Fills the viewModelFactory member of a CourseCategoryListActivity that already exists.
 * Construction only captures the Provider; the lookup waits until injectMembers, which forwards
 * the factory it gets to injectViewModelFactory for the assignment.
 */
package app.di.school;

import com.torlavex.gamecourse.ui.school.activity.CourseCategoryListActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCategoryListActivityMembersInjector implements MembersInjector<CourseCategoryListActivity> {
  /**
   * The factory's deferred source; nothing reads it before injectMembers is called.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CourseCategoryListActivityMembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CourseCategoryListActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CourseCategoryListActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CourseCategoryListActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CourseCategoryListActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
