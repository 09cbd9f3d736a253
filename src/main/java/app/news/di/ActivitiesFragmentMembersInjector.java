/*
 * Sets the dependency fields of an ActivitiesFragment from two providers that this injector keeps
 * for its whole lifetime. Each injectMembers call asks each provider once. The first value goes to
 * the shared base-fragment setter and the second to the static setter below, so every injection
 * makes new get() calls instead of reusing earlier results.
 */
package app.news.di;

import com.torlavex.gamecourse.ui.news.ActivitiesFragment;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import app.di.fragment.BaseFragmentInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills an ActivitiesFragment's fields. The base fragment's DispatchingAndroidInjector injector goes in before the
 * fragment's own view model factory.
 */
public final class ActivitiesFragmentMembersInjector implements MembersInjector<ActivitiesFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ActivitiesFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ActivitiesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ActivitiesFragmentMembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ActivitiesFragment instance) {
    // If androidInjectorProvider.get() or the base setter throws, the next line never runs and
    // viewModelFactory stays unset.
    BaseFragmentInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      ActivitiesFragment instance, ViewModelFactory viewModelFactory) {
    // There is no null check: a null fragment throws NullPointerException here, and a null factory
    // is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
