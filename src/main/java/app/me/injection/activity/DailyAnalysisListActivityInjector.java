/*
 * Injects two dependencies into a DailyAnalysisListActivity. The constructor keeps a view-model
 * factory provider and a UserCache provider. Each injectMembers call asks both providers for a
 * value and writes the values through the two static helpers.
 */
package app.me.injection.activity;

import com.torlavex.gamecourse.ui.me.activity.DailyAnalysisListActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import app.store.UserCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyAnalysisListActivityInjector implements MembersInjector<DailyAnalysisListActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<UserCache> repositoryProvider;

  public DailyAnalysisListActivityInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCache> repositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<DailyAnalysisListActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCache> repositoryProvider) {
    return new DailyAnalysisListActivityInjector(viewModelFactoryProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(DailyAnalysisListActivity instance) {
    // The factory is written first and the cache second. Each value comes from a separate get()
    // made at injection time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectViewModelFactory(DailyAnalysisListActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The UserCache is stored in the activity field named userManager.
   */
  public static void injectRepository(DailyAnalysisListActivity instance, UserCache repository) {
    instance.userManager = repository;
  }
}
