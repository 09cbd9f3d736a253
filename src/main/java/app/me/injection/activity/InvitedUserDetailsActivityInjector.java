/*
 * Sets the view-model factory of an InvitedUserDetailsActivity. The constructor keeps a provider,
 * injectMembers asks it for a factory, and the static helper writes the factory onto the activity.
 */
package app.me.injection.activity;

import com.torlavex.gamecourse.ui.me.activity.InvitedUserDetailsActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitedUserDetailsActivityInjector implements MembersInjector<InvitedUserDetailsActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public InvitedUserDetailsActivityInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InvitedUserDetailsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new InvitedUserDetailsActivityInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InvitedUserDetailsActivity instance) {
    // The provider is queried on every injection rather than once at construction, so each
    // activity gets whatever the binding returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Skips the provider entirely and can set an explicit factory. A null instance throws
   * NullPointerException.
   */
  public static void injectViewModelFactory(
      InvitedUserDetailsActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
