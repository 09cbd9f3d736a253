/*
 * Sets the view-model factory of a MyCacheCourseActivity. The one provider held from construction
 * is asked for a factory in injectMembers, and the static helper stores the factory on the
 * activity.
 */
package app.me.injection.activity;

import com.torlavex.gamecourse.ui.me.activity.MyCacheCourseActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCacheCourseActivityInjector implements MembersInjector<MyCacheCourseActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MyCacheCourseActivityInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyCacheCourseActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MyCacheCourseActivityInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyCacheCourseActivity instance) {
    // The lookup is deferred to injection time, so creating this injector resolves nothing.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field without checks, so a null factory leaves the field null.
   */
  public static void injectViewModelFactory(
      MyCacheCourseActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
