/*
 * Completes a ChapterDetailsActivity by writing its viewModelFactory field. The factory comes from
 * a Provider held since construction, read in injectMembers rather than earlier, then handed to
 * injectViewModelFactory.
 */
package app.di.school;

import com.torlavex.gamecourse.ui.school.activity.ChapterDetailsActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChapterDetailsActivityMembersInjector implements MembersInjector<ChapterDetailsActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ChapterDetailsActivityMembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChapterDetailsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ChapterDetailsActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChapterDetailsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field write lives in this static method so it can be reused without an injector instance;
   * it performs no null check.
   */
  public static void injectViewModelFactory(ChapterDetailsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
