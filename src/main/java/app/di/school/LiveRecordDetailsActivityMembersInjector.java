/*
 * Sets a LiveRecordDetailsActivity's ViewModelFactory after construction. The injector holds one
 * Provider, asks it for a factory only inside injectMembers, and leaves the actual field
 * assignment to the static injectViewModelFactory method.
 */
package app.di.school;

import com.torlavex.gamecourse.ui.school.activity.LiveRecordDetailsActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRecordDetailsActivityMembersInjector implements MembersInjector<LiveRecordDetailsActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LiveRecordDetailsActivityMembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LiveRecordDetailsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LiveRecordDetailsActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LiveRecordDetailsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Usable on its own when a factory is already at hand; the value, null or not, is stored as
   * passed.
   */
  public static void injectViewModelFactory(LiveRecordDetailsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
