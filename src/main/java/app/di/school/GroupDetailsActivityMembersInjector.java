/*
 * Writes the viewModelFactory field of a GroupDetailsActivity. The injector is built around a
 * single Provider, and injectMembers pulls a factory from it at call time before delegating to
 * injectViewModelFactory.
 */
package app.di.school;

import com.torlavex.gamecourse.ui.school.activity.GroupDetailsActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupDetailsActivityMembersInjector implements MembersInjector<GroupDetailsActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public GroupDetailsActivityMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GroupDetailsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new GroupDetailsActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GroupDetailsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain assignment; calling it again on the same activity simply replaces the earlier factory.
   */
  public static void injectViewModelFactory(GroupDetailsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
