/*
 * Injects a LoginControlFragment in two steps: first the child Android injector, through the
 * setter in BaseFragmentInjector, then the view-model factory, through this class's own setter.
 * Each injectMembers call calls get once on each of the two providers, while create and the
 * constructor only store them.
 */
package app.inject.fragment;

import androidx.lifecycle.ViewModelProvider;

import app.di.fragment.BaseFragmentInjector;

import com.torlavex.gamecourse.ui.user.fragment.LoginControlFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginControlFragmentInjector implements MembersInjector<LoginControlFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LoginControlFragmentInjector(Provider<DispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginControlFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LoginControlFragmentInjector(childInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginControlFragment instance) {
    // The base-class field is set first and this class's field second, so if the first provider's
    // get throws, the view-model factory is left unset.
    BaseFragmentInjector.injectAndroidInjector(instance, childInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LoginControlFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
