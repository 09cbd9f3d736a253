/*
 * Supplies the view-model factory for a MyFollowTeacherActivity. The provider passed at
 * construction is read on each injectMembers call, and the static helper assigns the result.
 */
package app.me.injection.activity;

import com.torlavex.gamecourse.ui.me.activity.MyFollowTeacherActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFollowTeacherActivityInjector implements MembersInjector<MyFollowTeacherActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MyFollowTeacherActivityInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Delegates to the constructor, so every call gives a separate injector sharing the same
   * provider.
   */
  public static MembersInjector<MyFollowTeacherActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MyFollowTeacherActivityInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyFollowTeacherActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct assignment: the field must be visible from this package, and null is stored as given.
   */
  public static void injectViewModelFactory(
      MyFollowTeacherActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
