/*
 * Injects the view-model factory into a MyCacheChapterActivity. The provider is stored at
 * construction, read on each injectMembers call, and its result is written by the static helper.
 */
package app.me.injection.activity;

import com.torlavex.gamecourse.ui.me.activity.MyCacheChapterActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCacheChapterActivityInjector implements MembersInjector<MyCacheChapterActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MyCacheChapterActivityInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Equivalent to calling the constructor, and returns a fresh injector on every call.
   */
  public static MembersInjector<MyCacheChapterActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MyCacheChapterActivityInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyCacheChapterActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Usable directly with an already-resolved factory. A null instance throws NullPointerException
   * on the assignment.
   */
  public static void injectViewModelFactory(
      MyCacheChapterActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
