/*
 * Gives a MyInvitedUserActivity its view-model factory. The provider kept from construction is
 * asked for a value on each injectMembers call, and the static helper stores that value.
 */
package app.me.injection.activity;

import com.torlavex.gamecourse.ui.me.activity.MyInvitedUserActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInvitedUserActivityInjector implements MembersInjector<MyInvitedUserActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MyInvitedUserActivityInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns a new injector on every call by forwarding to the constructor, and resolves nothing
   * yet.
   */
  public static MembersInjector<MyInvitedUserActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MyInvitedUserActivityInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyInvitedUserActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field write with no null check.
   */
  public static void injectViewModelFactory(
      MyInvitedUserActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
