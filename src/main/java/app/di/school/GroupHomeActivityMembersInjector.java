/*
 * Supplies a GroupHomeActivity with its ViewModelFactory. The stored Provider is resolved inside
 * injectMembers, not in the constructor or create, and the factory it yields is assigned by
 * injectViewModelFactory.
 */
package app.di.school;

import com.torlavex.gamecourse.ui.school.activity.GroupHomeActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupHomeActivityMembersInjector implements MembersInjector<GroupHomeActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public GroupHomeActivityMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GroupHomeActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new GroupHomeActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GroupHomeActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A static helper holding the only write to the field, usable without a Provider.
   */
  public static void injectViewModelFactory(GroupHomeActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
