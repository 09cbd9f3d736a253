/*
 * Sets the two injected members of a QiNiuPlayFragment from Dagger providers. The constructor or
 * create stores the providers, and each injectMembers call asks both for a value. It hands the
 * DispatchingAndroidInjector to BaseFragmentInjector and then writes the ViewModelFactory into the
 * fragment's viewModelFactory field.
 */
package com.torlavex.gamecourse.ui.media.fragment;

import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import app.di.fragment.BaseFragmentInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for QiNiuPlayFragment. It fills the base android injector and the viewModelFactory field.
 */
public final class QiNiuPlayFragment_MembersInjector implements MembersInjector<QiNiuPlayFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public QiNiuPlayFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QiNiuPlayFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new QiNiuPlayFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QiNiuPlayFragment instance) {
    BaseFragmentInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory is taken from the provider on every call; whether it is a shared instance
    // depends on how ViewModelFactory is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must not be private in QiNiuPlayFragment.
   */
  public static void injectViewModelFactory(QiNiuPlayFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
