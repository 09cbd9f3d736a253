/*
 * Hands a CourseDetailsActivity its ViewModelFactory. The static create and the constructor both
 * just store the Provider, and injectMembers resolves it and delegates the field write to
 * injectViewModelFactory.
 */
package app.di.school;

import com.torlavex.gamecourse.ui.school.activity.CourseDetailsActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailsActivityMembersInjector implements MembersInjector<CourseDetailsActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CourseDetailsActivityMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CourseDetailsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CourseDetailsActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CourseDetailsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so code holding a factory can set the field directly; the value is assigned
   * unchanged, null included.
   */
  public static void injectViewModelFactory(CourseDetailsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
