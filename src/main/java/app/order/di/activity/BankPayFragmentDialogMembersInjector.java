/*
 * Injects a ViewModelFactory into a BankPayFragmentDialog. Unlike the fragment injectors above, it
 * sets no DispatchingAndroidInjector and fills only this one field.
 */
package app.order.di.activity;

import com.torlavex.gamecourse.ui.order.activity.BankPayFragmentDialog;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankPayFragmentDialogMembersInjector implements MembersInjector<BankPayFragmentDialog> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BankPayFragmentDialogMembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BankPayFragmentDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BankPayFragmentDialogMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BankPayFragmentDialog instance) {
    // Calling this again for the same dialog asks the provider again and replaces the stored
    // factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      BankPayFragmentDialog instance, ViewModelFactory viewModelFactory) {
    // No null check is made on either argument; a null dialog fails on the write.
    instance.viewModelFactory = viewModelFactory;
  }
}
