/*
 * Sets the viewModelFactory field on an AllGroupMemberActivity after the activity exists. The
 * Provider is kept from construction or create, and only injectMembers asks it for a
 * ViewModelFactory, passing that to the static setter.
 */
package app.di.school;

import com.torlavex.gamecourse.ui.school.activity.AllGroupMemberActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllGroupMemberActivityMembersInjector implements MembersInjector<AllGroupMemberActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AllGroupMemberActivityMembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AllGroupMemberActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AllGroupMemberActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AllGroupMemberActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct assignment with no checks, so a second call replaces the first value and a null is
   * stored as given.
   */
  public static void injectViewModelFactory(AllGroupMemberActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
