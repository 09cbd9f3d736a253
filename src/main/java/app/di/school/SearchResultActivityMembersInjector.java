/*
 * Provides a SearchResultActivity with its ViewModelFactory by field injection; the Provider kept
 * from construction is resolved in injectMembers, and the factory is assigned through the static
 * injectViewModelFactory.
 */
package app.di.school;

import com.torlavex.gamecourse.ui.school.activity.SearchResultActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultActivityMembersInjector implements MembersInjector<SearchResultActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SearchResultActivityMembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchResultActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SearchResultActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchResultActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A single field write with no validation; a later call overwrites an earlier one.
   */
  public static void injectViewModelFactory(SearchResultActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
