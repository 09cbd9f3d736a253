/*
 * Gives an AllTeachersActivity its ViewModelFactory by field injection: create wraps the
 * constructor, the stored Provider is read once per injectMembers call, and the result goes
 * through injectViewModelFactory.
 */
package app.di.school;

import com.torlavex.gamecourse.ui.school.activity.AllTeachersActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllTeachersActivityMembersInjector implements MembersInjector<AllTeachersActivity> {
  /**
   * Kept unresolved, so no factory is fetched until injection actually runs.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AllTeachersActivityMembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AllTeachersActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AllTeachersActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AllTeachersActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be set without building this injector.
   */
  public static void injectViewModelFactory(AllTeachersActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
