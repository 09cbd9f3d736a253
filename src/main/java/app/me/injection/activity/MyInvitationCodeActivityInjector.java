/*
 * Sets the view-model factory of a MyInvitationCodeActivity. The stored provider is queried when
 * injectMembers runs, and the static helper writes the factory into the activity.
 */
package app.me.injection.activity;

import com.torlavex.gamecourse.ui.me.activity.MyInvitationCodeActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInvitationCodeActivityInjector implements MembersInjector<MyInvitationCodeActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MyInvitationCodeActivityInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyInvitationCodeActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MyInvitationCodeActivityInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyInvitationCodeActivity instance) {
    // Each injection makes a new get() call, so the provider's binding alone decides whether
    // activities share one factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Bypasses the provider and can set an explicit factory. A null instance throws
   * NullPointerException.
   */
  public static void injectViewModelFactory(
      MyInvitationCodeActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
