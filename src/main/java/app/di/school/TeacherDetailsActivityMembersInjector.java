/*
 * Writes the viewModelFactory member of a TeacherDetailsActivity. Building the injector stores
 * only a Provider; injectMembers obtains the factory from it when called and delegates the
 * assignment to injectViewModelFactory.
 */
package app.di.school;

import com.torlavex.gamecourse.ui.school.activity.TeacherDetailsActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherDetailsActivityMembersInjector implements MembersInjector<TeacherDetailsActivity> {
  /**
   * Not read until injectMembers, so building the injector fetches no factory.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TeacherDetailsActivityMembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TeacherDetailsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TeacherDetailsActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TeacherDetailsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TeacherDetailsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
