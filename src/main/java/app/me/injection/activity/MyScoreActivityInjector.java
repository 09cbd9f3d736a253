/*
 * Injects a view-model factory and a UserCache into a MyScoreActivity. Two providers are kept from
 * construction. Each injectMembers call resolves both and writes them through the two static
 * helpers, factory first.
 */
package app.me.injection.activity;

import com.torlavex.gamecourse.ui.me.activity.MyScoreActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import app.store.UserCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyScoreActivityInjector implements MembersInjector<MyScoreActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<UserCache> repositoryProvider;

  public MyScoreActivityInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCache> repositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Simply forwards both providers to the constructor, so each call produces a distinct injector.
   */
  public static MembersInjector<MyScoreActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCache> repositoryProvider) {
    return new MyScoreActivityInjector(viewModelFactoryProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(MyScoreActivity instance) {
    // Values are resolved only here, so the providers may exist before any activity is created.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectViewModelFactory(MyScoreActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The cache is written to the field named userManager. A null repository leaves that field null.
   */
  public static void injectRepository(MyScoreActivity instance, UserCache repository) {
    instance.userManager = repository;
  }
}
