package app.school.fragment.inject;

import com.torlavex.gamecourse.ui.school.fragment.SearchedCourseFragment;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import app.di.fragment.BaseFragmentInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for SearchedCourseFragment. injectMembers asks each of its two providers
 * for one value. It passes the DispatchingAndroidInjector to the shared BaseFragmentInjector
 * helper, then places the ViewModelFactory in the fragment's viewModelFactory field. The static
 * create and injectViewModelFactory let callers build the injector or set the field directly.
 */
public final class SearchedCourseFragment_MembersInjector
    implements MembersInjector<SearchedCourseFragment> {
  /**
   * Providers rather than values, so each injection calls get() again on both.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SearchedCourseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchedCourseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SearchedCourseFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchedCourseFragment instance) {
    BaseFragmentInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SearchedCourseFragment instance,
      ViewModelFactory viewModelFactory) {
    // A public field of a fragment in another package, set with a plain assignment.
    instance.viewModelFactory = viewModelFactory;
  }
}
