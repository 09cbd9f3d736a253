/*
 * Gives an AddBankActivity its ViewModelFactory, taken from a provider at the moment of injection
 * rather than at construction.
 */
package app.order.di.activity;

import com.torlavex.gamecourse.ui.order.activity.AddBankActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBankActivityMembersInjector implements MembersInjector<AddBankActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AddBankActivityMembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddBankActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AddBankActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddBankActivity instance) {
    // Hands the value to the static setter, so the field write lives in one place that can also be
    // called without a provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      AddBankActivity instance, ViewModelFactory viewModelFactory) {
    // A null activity throws NullPointerException here, while a null factory is stored as it is.
    instance.viewModelFactory = viewModelFactory;
  }
}
