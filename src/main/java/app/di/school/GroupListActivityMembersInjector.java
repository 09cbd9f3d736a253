/*
 * Completes field injection for GroupListActivity: the constructor keeps a Provider of
 * ViewModelFactory, and injectMembers fetches from it on each call and assigns the result via the
 * static injectViewModelFactory.
 */
package app.di.school;

import com.torlavex.gamecourse.ui.school.activity.GroupListActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupListActivityMembersInjector implements MembersInjector<GroupListActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public GroupListActivityMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GroupListActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new GroupListActivityMembersInjector(viewModelFactoryProvider);
  }

  /**
   * The activity passed in is modified in place; nothing is returned.
   */
  @Override
  public void injectMembers(GroupListActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GroupListActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
