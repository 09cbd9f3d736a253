/*
 * Gives a SystemNoticeDetailsActivity its view-model factory. The constructor stores a provider,
 * injectMembers asks it for a factory, and the static helper writes the factory into the activity.
 */
package app.me.injection.activity;

import com.torlavex.gamecourse.ui.me.activity.SystemNoticeDetailsActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemNoticeDetailsActivityInjector implements MembersInjector<SystemNoticeDetailsActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SystemNoticeDetailsActivityInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Forwards to the constructor and returns a fresh injector each call. Nothing is resolved here.
   */
  public static MembersInjector<SystemNoticeDetailsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SystemNoticeDetailsActivityInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SystemNoticeDetailsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package. A null factory is
   * stored as given.
   */
  public static void injectViewModelFactory(
      SystemNoticeDetailsActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
