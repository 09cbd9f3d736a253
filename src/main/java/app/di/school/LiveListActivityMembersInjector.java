/*
 * Injects the viewModelFactory field of a LiveListActivity. create forwards to the constructor,
 * which keeps the Provider; injectMembers reads a factory from it and passes it to
 * injectViewModelFactory.
 */
package app.di.school;

import com.torlavex.gamecourse.ui.school.activity.LiveListActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveListActivityMembersInjector implements MembersInjector<LiveListActivity> {
  /**
   * Resolved lazily, once per injectMembers call, rather than at construction.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LiveListActivityMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LiveListActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LiveListActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LiveListActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LiveListActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
