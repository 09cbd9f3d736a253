/*
 * Injects a ViewModelFactory into a GroupCategoryListActivity's field. A Provider captured at
 * construction is asked for the factory only when injectMembers runs, and that factory is then
 * written through the static helper.
 */
package app.di.school;

import com.torlavex.gamecourse.ui.school.activity.GroupCategoryListActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupCategoryListActivityMembersInjector implements MembersInjector<GroupCategoryListActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public GroupCategoryListActivityMembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GroupCategoryListActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new GroupCategoryListActivityMembersInjector(viewModelFactoryProvider);
  }

  /**
   * The activity must already be constructed; this step sets one field and leaves the rest of the
   * activity untouched.
   */
  @Override
  public void injectMembers(GroupCategoryListActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GroupCategoryListActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
