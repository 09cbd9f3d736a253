/*
 * Injects a ViewModelFactory into a WriteCommentActivity's field. The constructor, reached
 * directly or via create, keeps the Provider, and injectMembers reads from it and calls
 * injectViewModelFactory to set the field.
 */
package app.di.school;

import com.torlavex.gamecourse.ui.school.activity.WriteCommentActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteCommentActivityMembersInjector implements MembersInjector<WriteCommentActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WriteCommentActivityMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WriteCommentActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WriteCommentActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WriteCommentActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static and public, letting callers set the factory without a Provider; any earlier value is
   * replaced.
   */
  public static void injectViewModelFactory(WriteCommentActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
