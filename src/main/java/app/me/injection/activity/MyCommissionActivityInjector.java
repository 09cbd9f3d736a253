/*
 * Injects a view-model factory and a UserCache into a MyCommissionActivity. Both providers are
 * kept from construction. Each injectMembers call takes one value from each provider and writes
 * them in turn through the two static helpers.
 */
package app.me.injection.activity;

import com.torlavex.gamecourse.ui.me.activity.MyCommissionActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import app.store.UserCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCommissionActivityInjector implements MembersInjector<MyCommissionActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<UserCache> repositoryProvider;

  public MyCommissionActivityInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCache> repositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Forwards both providers unchanged to the constructor, which yields a new injector per call.
   */
  public static MembersInjector<MyCommissionActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCache> repositoryProvider) {
    return new MyCommissionActivityInjector(viewModelFactoryProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(MyCommissionActivity instance) {
    // The factory is set before the cache. Each get() happens at this point, not when the injector
    // was built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectViewModelFactory(MyCommissionActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The cache lands in the field named userManager. A null repository is stored unchanged.
   */
  public static void injectRepository(MyCommissionActivity instance, UserCache repository) {
    instance.userManager = repository;
  }
}
