/*
 * Supplies an ActivityDetailsActivity with its ViewModelFactory, read from a provider passed to
 * the constructor or to create.
 */
package app.news.di.activity;

import com.torlavex.gamecourse.ui.news.activity.ActivityDetailsActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityDetailsActivityMembersInjector implements MembersInjector<ActivityDetailsActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ActivityDetailsActivityMembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the new injector typed as the MembersInjector interface, with the same result as
   * calling the public constructor.
   */
  public static MembersInjector<ActivityDetailsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ActivityDetailsActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ActivityDetailsActivity instance) {
    // The provider is asked at injection time, not at construction, so the activity gets whatever
    // the provider yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      ActivityDetailsActivity instance, ViewModelFactory viewModelFactory) {
    // A plain field write that overwrites any earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
