/*
 * Sets the view-model factory on an AboutUsActivity. The single provider passed in at construction
 * is asked for a factory each time injectMembers runs, and the static helper stores that factory
 * on the activity.
 */
package app.me.injection.activity;

import com.torlavex.gamecourse.ui.me.activity.AboutUsActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsActivityInjector implements MembersInjector<AboutUsActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AboutUsActivityInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AboutUsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AboutUsActivityInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AboutUsActivity instance) {
    // Each call performs its own get(). Whether two injected activities share one factory depends
    // on how the provider is bound, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field with no checks, so a null factory leaves the field null.
   */
  public static void injectViewModelFactory(
      AboutUsActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
