/*
 * Fills two AudioFragment fields from providers. The Android injector is set through
 * BaseFragmentInjector's shared setter, then the ViewModelFactory through this class's own static
 * setter. Both providers come from the constructor or create and are queried on every
 * injectMembers call.
 */
package com.torlavex.gamecourse.ui.media.fragment;

import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import app.di.fragment.BaseFragmentInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for AudioFragment. It fills the base android injector and the viewModelFactory field.
 */
public final class AudioFragment_MembersInjector implements MembersInjector<AudioFragment> {
  /**
   * There is one provider per injected field. Each supplies a fresh get for every fragment that is
   * injected.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AudioFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AudioFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AudioFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AudioFragment instance) {
    // The base fragment's injector field is set first, followed by this fragment's own field.
    BaseFragmentInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package. Being static, it
   * can be called without an injector instance.
   */
  public static void injectViewModelFactory(AudioFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
