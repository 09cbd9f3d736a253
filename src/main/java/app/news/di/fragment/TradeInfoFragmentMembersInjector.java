/*
 * Sets up a TradeInfoFragment by passing a DispatchingAndroidInjector to the shared
 * BaseFragmentInjector setter and assigning the view model factory field itself. Both providers
 * are captured at construction and asked again on each injectMembers call.
 */
package app.news.di.fragment;

import com.torlavex.gamecourse.ui.news.fragment.TradeInfoFragment;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import app.di.fragment.BaseFragmentInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills a TradeInfoFragment's fields. The base fragment's DispatchingAndroidInjector injector is set before the
 * fragment's own view model factory.
 */
public final class TradeInfoFragmentMembersInjector implements MembersInjector<TradeInfoFragment> {
  /**
   * Feeds the base-fragment setter and stays the same for this injector's lifetime, because the
   * field is final.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TradeInfoFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TradeInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TradeInfoFragmentMembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TradeInfoFragment instance) {
    // The base setter runs first for the same instance; if it or get() throws, viewModelFactory is
    // left unassigned.
    BaseFragmentInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      TradeInfoFragment instance, ViewModelFactory viewModelFactory) {
    // No null check is made; a null fragment throws NullPointerException here.
    instance.viewModelFactory = viewModelFactory;
  }
}
