/*
 * Populates a TradeInfoListFragment in two steps. One provider yields the
 * DispatchingAndroidInjector that BaseFragmentInjector stores, and the other yields the
 * ViewModelFactory that is written straight to the fragment's field.
 */
package app.news.di.fragment;

import com.torlavex.gamecourse.ui.news.fragment.TradeInfoListFragment;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import app.di.fragment.BaseFragmentInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills a TradeInfoListFragment's fields. The base fragment's DispatchingAndroidInjector injector goes in first, then the
 * view model factory.
 */
public final class TradeInfoListFragmentMembersInjector implements MembersInjector<TradeInfoListFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The second parameter, though named viewModelFactory, is a Provider, and it is stored as
   * viewModelFactoryProvider.
   */
  public TradeInfoListFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactory) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactory;
  }

  /**
   * A static factory that returns the same injector the constructor builds, typed as the
   * interface.
   */
  public static MembersInjector<TradeInfoListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TradeInfoListFragmentMembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TradeInfoListFragment instance) {
    BaseFragmentInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each get() runs just before its value is used, so the factory provider is never asked if the
    // first step throws.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      TradeInfoListFragment instance, ViewModelFactory viewModelFactory) {
    // Can also be called on its own to set the factory without going through a provider; any
    // earlier value is overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}
