/*
 * Dagger members injector for CommentFragment. injectMembers takes one value from each of three
 * providers and passes the DispatchingAndroidInjector to the shared BaseFragmentInjector helper.
 * It then sets viewModelFactory and userProvider through the static helpers here. Those helpers,
 * like create, are static, so they can be called without an instance of this class.
 */
package app.school.fragment.inject;

import com.torlavex.gamecourse.ui.school.fragment.CommentFragment;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import app.di.fragment.BaseFragmentInjector;
import app.store.UserCache;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  /**
   * Each provider is queried once per injectMembers call, and no value is kept here between
   * fragments.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<UserCache> repositoryProvider;

  public CommentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCache> repositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CommentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCache> repositoryProvider) {
    return new CommentFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    BaseFragmentInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The UserCache from the provider named repositoryProvider goes into the fragment field
    // userProvider.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectViewModelFactory(CommentFragment instance,
      ViewModelFactory viewModelFactory) {
    // Both target fields must be public, because the fragment is in another package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRepository(CommentFragment instance, UserCache repository) {
    instance.userProvider = repository;
  }
}
