/*
 * Sets a LoginActivity's view-model factory. injectMembers calls get on the held provider and
 * passes the result to the static setter, which callers that already hold a factory can use
 * directly.
 */
package app.inject.activity;

import androidx.lifecycle.ViewModelProvider;

import com.torlavex.gamecourse.ui.user.activity.LoginActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityInjector implements MembersInjector<LoginActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LoginActivityInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LoginActivityInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The provider is asked again on every injection, so whether repeated injections share one
    // factory depends on that provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LoginActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
