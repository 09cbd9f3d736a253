package app.school.fragment.inject;

import com.torlavex.gamecourse.ui.school.fragment.GroupListFragment;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import app.di.fragment.BaseFragmentInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for GroupListFragment. Each injectMembers call asks both providers for a
 * value and passes the DispatchingAndroidInjector to the shared BaseFragmentInjector helper. It
 * then stores the ViewModelFactory in the fragment's viewModelFactory field. The static
 * injectViewModelFactory sets that field alone, and create wraps two providers in a new injector.
 */
public final class GroupListFragment_MembersInjector
    implements MembersInjector<GroupListFragment> {
  /**
   * Stored as providers, not values, so a fresh get() happens on every injection.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public GroupListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GroupListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new GroupListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GroupListFragment instance) {
    BaseFragmentInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GroupListFragment instance,
      ViewModelFactory viewModelFactory) {
    // The field is written directly, so it must stay public while the fragment sits in another
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
