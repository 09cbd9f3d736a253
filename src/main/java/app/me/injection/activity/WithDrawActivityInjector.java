/*
 * Injects the view-model factory into a WithDrawActivity. The provider held from construction is
 * read when injectMembers runs, and the static helper assigns the result.
 */
package app.me.injection.activity;

import com.torlavex.gamecourse.ui.me.activity.WithDrawActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithDrawActivityInjector implements MembersInjector<WithDrawActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WithDrawActivityInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WithDrawActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WithDrawActivityInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WithDrawActivity instance) {
    // Resolution happens here, so a null provider shows up only on the first injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain assignment with no null check on either argument.
   */
  public static void injectViewModelFactory(
      WithDrawActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
