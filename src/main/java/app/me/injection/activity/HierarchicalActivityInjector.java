/*
 * Supplies a HierarchicalActivity with its view-model factory. The provider is kept from
 * construction and asked for a value on each injectMembers call, and the static helper assigns
 * that value to the activity.
 */
package app.me.injection.activity;

import com.torlavex.gamecourse.ui.me.activity.HierarchicalActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HierarchicalActivityInjector implements MembersInjector<HierarchicalActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public HierarchicalActivityInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only forwards to the constructor, so every call yields a distinct injector around the same
   * provider.
   */
  public static MembersInjector<HierarchicalActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HierarchicalActivityInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HierarchicalActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field write: the field must be visible from this package, and null is stored unchanged.
   */
  public static void injectViewModelFactory(
      HierarchicalActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
