/*
 * Fills the view-model factory of a PushSettingActivity. The single provider is queried in
 * injectMembers, and the static helper copies the result into the activity's field.
 */
package app.me.injection.activity;

import com.torlavex.gamecourse.ui.me.activity.PushSettingActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushSettingActivityInjector implements MembersInjector<PushSettingActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PushSettingActivityInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PushSettingActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PushSettingActivityInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PushSettingActivity instance) {
    // The provider is consulted at injection time, not when the injector is built. A null provider
    // fails here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct assignment, so the field must be reachable from this package. Null is kept unchanged.
   */
  public static void injectViewModelFactory(
      PushSettingActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
