/*
 * Fills the viewModelFactory field of an ActivitiesListActivity from one provider kept in a final
 * field.
 */
package app.news.di.activity;

import com.torlavex.gamecourse.ui.news.activity.ActivitiesListActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitiesListActivityMembersInjector implements MembersInjector<ActivitiesListActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ActivitiesListActivityMembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ActivitiesListActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ActivitiesListActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ActivitiesListActivity instance) {
    // The provider is asked on every injection, so injecting the same activity twice calls get()
    // twice and the second value replaces the first.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      ActivitiesListActivity instance, ViewModelFactory viewModelFactory) {
    // Being public and static, this lets a caller that already holds a ViewModelFactory set the
    // field directly; it makes no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
