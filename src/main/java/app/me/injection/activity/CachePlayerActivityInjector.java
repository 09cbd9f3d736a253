/*
 * Gives a CachePlayerActivity its view-model factory. The provider is held from construction and
 * queried in injectMembers, and the static helper copies the result into the activity's field.
 */
package app.me.injection.activity;

import com.torlavex.gamecourse.ui.me.activity.CachePlayerActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CachePlayerActivityInjector implements MembersInjector<CachePlayerActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CachePlayerActivityInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * The static create is equivalent to the constructor and makes a fresh injector on every call.
   */
  public static MembersInjector<CachePlayerActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CachePlayerActivityInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CachePlayerActivity instance) {
    // A null provider held by this injector surfaces here as a NullPointerException, not at
    // construction time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CachePlayerActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
