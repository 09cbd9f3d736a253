/*
 * Fills two fields of a MyConsumeActivity. A view-model factory provider and a UserCache provider
 * are held from construction. injectMembers resolves both and hands each value to its own static
 * helper.
 */
package app.me.injection.activity;

import com.torlavex.gamecourse.ui.me.activity.MyConsumeActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import app.store.UserCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyConsumeActivityInjector implements MembersInjector<MyConsumeActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<UserCache> repositoryProvider;

  public MyConsumeActivityInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCache> repositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MyConsumeActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCache> repositoryProvider) {
    return new MyConsumeActivityInjector(viewModelFactoryProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(MyConsumeActivity instance) {
    // Order is factory first, then cache. A null provider fails here with a NullPointerException,
    // before later fields are set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectViewModelFactory(MyConsumeActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the cache in the field named userManager. It can be called directly with an
   * already-resolved cache.
   */
  public static void injectRepository(MyConsumeActivity instance, UserCache repository) {
    instance.userManager = repository;
  }
}
