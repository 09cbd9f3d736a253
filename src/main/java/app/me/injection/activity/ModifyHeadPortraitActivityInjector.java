/*
 * Fills the view-model factory of a ModifyHeadPortraitActivity. The single stored provider is
 * asked for a factory in injectMembers, and the static helper assigns that factory to the
 * activity's field.
 */
package app.me.injection.activity;

import com.torlavex.gamecourse.ui.me.activity.ModifyHeadPortraitActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyHeadPortraitActivityInjector implements MembersInjector<ModifyHeadPortraitActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ModifyHeadPortraitActivityInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Builds a new injector per call by delegating to the constructor. Nothing is resolved at this
   * point.
   */
  public static MembersInjector<ModifyHeadPortraitActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ModifyHeadPortraitActivityInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ModifyHeadPortraitActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain assignment with no null check, so the field ends up holding exactly the argument passed
   * in.
   */
  public static void injectViewModelFactory(
      ModifyHeadPortraitActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
