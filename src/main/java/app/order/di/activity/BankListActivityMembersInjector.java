/*
 * Sets the viewModelFactory field of a BankListActivity. The provider given to create or to the
 * constructor is kept in a final field and asked once per injectMembers call.
 */
package app.order.di.activity;

import com.torlavex.gamecourse.ui.order.activity.BankListActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankListActivityMembersInjector implements MembersInjector<BankListActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BankListActivityMembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BankListActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // Gives the same result as the public constructor, returned as a MembersInjector.
    return new BankListActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BankListActivity instance) {
    // If get() throws, the field keeps whatever value it had before.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      BankListActivity instance, ViewModelFactory viewModelFactory) {
    // Overwrites any earlier value without checking it.
    instance.viewModelFactory = viewModelFactory;
  }
}
