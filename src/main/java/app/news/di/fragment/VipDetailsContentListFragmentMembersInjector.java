/*
 * Wires a VipDetailsContentListFragment in two steps on each injectMembers call. First it asks
 * androidInjectorProvider for a DispatchingAndroidInjector and passes it to the
 * BaseFragmentInjector setter. Then it asks viewModelFactoryProvider for a factory and assigns it
 * to the fragment. The same two provider objects serve every fragment this injector handles.
 */
package app.news.di.fragment;

import com.torlavex.gamecourse.ui.news.fragment.VipDetailsContentListFragment;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import app.di.fragment.BaseFragmentInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills a VipDetailsContentListFragment's fields. The base fragment's DispatchingAndroidInjector injector comes first,
 * then the view model factory.
 */
public final class VipDetailsContentListFragmentMembersInjector implements MembersInjector<VipDetailsContentListFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores both providers without checking for null, so a null provider only shows up as a
   * NullPointerException on the first injection.
   */
  public VipDetailsContentListFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VipDetailsContentListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new VipDetailsContentListFragmentMembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VipDetailsContentListFragment instance) {
    BaseFragmentInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      VipDetailsContentListFragment instance, ViewModelFactory viewModelFactory) {
    // Replaces any factory set earlier and checks neither argument.
    instance.viewModelFactory = viewModelFactory;
  }
}
