/*
 * Gives a ModifyNameAndCodeActivity its view-model factory. The provider passed to the constructor
 * is consulted each time injectMembers runs, and the static helper writes the result into the
 * activity.
 */
package app.me.injection.activity;

import com.torlavex.gamecourse.ui.me.activity.ModifyNameAndCodeActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyNameAndCodeActivityInjector implements MembersInjector<ModifyNameAndCodeActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ModifyNameAndCodeActivityInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ModifyNameAndCodeActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ModifyNameAndCodeActivityInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ModifyNameAndCodeActivity instance) {
    // If the provider is null, the failure appears here on the first injection as a
    // NullPointerException.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Because the field is assigned directly, it must be reachable from this package. A null factory
   * is kept as-is.
   */
  public static void injectViewModelFactory(
      ModifyNameAndCodeActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
