/*
 * Sets a PlatformDialog's view-model factory. injectMembers takes one factory from the held
 * provider and writes it through the static setter, which can also be called directly with a
 * factory obtained elsewhere.
 */
package app.inject.dialog;

import androidx.lifecycle.ViewModelProvider;

import com.torlavex.gamecourse.ui.user.dialog.PlatformDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlatformDialogInjector implements MembersInjector<PlatformDialog> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PlatformDialogInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PlatformDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PlatformDialogInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlatformDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PlatformDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field assignment with no check, so a null factory is stored as given and replaces any
    // earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
