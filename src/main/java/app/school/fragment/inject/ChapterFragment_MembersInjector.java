/*
 * Dagger members injector for ChapterFragment. injectMembers takes one value from each of its two
 * providers and hands the DispatchingAndroidInjector to the shared BaseFragmentInjector helper. It
 * then writes the ViewModelFactory into the fragment's viewModelFactory field. The static create
 * and injectViewModelFactory build the injector or set the field without one.
 */
package app.school.fragment.inject;

import com.torlavex.gamecourse.ui.school.fragment.ChapterFragment;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import app.di.fragment.BaseFragmentInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChapterFragment_MembersInjector implements MembersInjector<ChapterFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ChapterFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChapterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ChapterFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChapterFragment instance) {
    // The base-class injector is set first, before the fragment's own factory field.
    BaseFragmentInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChapterFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct assignment needs viewModelFactory to be public, because the fragment lives in another
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
