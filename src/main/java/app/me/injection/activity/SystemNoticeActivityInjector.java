/*
 * Sets the view-model factory of a SystemNoticeActivity. The provider kept from construction is
 * asked for a value on each injectMembers call, and the static helper assigns it to the activity.
 */
package app.me.injection.activity;

import com.torlavex.gamecourse.ui.me.activity.SystemNoticeActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemNoticeActivityInjector implements MembersInjector<SystemNoticeActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SystemNoticeActivityInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SystemNoticeActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SystemNoticeActivityInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SystemNoticeActivity instance) {
    // Each injection makes its own get() call. Sharing of the factory depends on the provider's
    // binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Usable without the provider to set an explicit factory. A null instance throws
   * NullPointerException.
   */
  public static void injectViewModelFactory(
      SystemNoticeActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
