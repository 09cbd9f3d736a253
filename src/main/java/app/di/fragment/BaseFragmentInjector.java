/*
 * Supplies a BaseFragment with its DispatchingAndroidInjector. injectMembers asks the provider for
 * a value and passes it to the static injectAndroidInjector, which only assigns the field. Other
 * injectors can set the same field through that static method without building this class.
 */
package app.di.fragment;

import com.torlavex.gamecourse.ui.base.BaseFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for BaseFragment: fills the androidInjector field that every injected
 * fragment inherits.
 */
public final class BaseFragmentInjector implements MembersInjector<BaseFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseFragmentInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseFragmentInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The provider is queried on every injection, so each fragment gets whatever the provider
    // returns at that moment rather than a value cached here.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(BaseFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
