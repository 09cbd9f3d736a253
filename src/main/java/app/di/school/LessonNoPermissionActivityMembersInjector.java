/*
 * Gives a LessonNoPermissionActivity its view-model factory through field injection. Only the
 * Provider is captured when the injector is made; a factory is fetched from it in injectMembers
 * and set on the activity by the static injectViewModelFactory.
 */
package app.di.school;

import com.torlavex.gamecourse.ui.school.activity.LessonNoPermissionActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LessonNoPermissionActivityMembersInjector implements MembersInjector<LessonNoPermissionActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LessonNoPermissionActivityMembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LessonNoPermissionActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LessonNoPermissionActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LessonNoPermissionActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the argument directly, without null checks, replacing any factory the field already
   * held.
   */
  public static void injectViewModelFactory(LessonNoPermissionActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
