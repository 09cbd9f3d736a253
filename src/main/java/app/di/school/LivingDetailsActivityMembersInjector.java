/*
 * Performs member injection for LivingDetailsActivity by filling its viewModelFactory field. The
 * Provider passed to create or the constructor is read at injection time, and the factory it
 * yields goes through injectViewModelFactory.
 */
package app.di.school;

import com.torlavex.gamecourse.ui.school.activity.LivingDetailsActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivingDetailsActivityMembersInjector implements MembersInjector<LivingDetailsActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LivingDetailsActivityMembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LivingDetailsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LivingDetailsActivityMembersInjector(viewModelFactoryProvider);
  }

  /**
   * Repeating injection reads the Provider again and reassigns the field.
   */
  @Override
  public void injectMembers(LivingDetailsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LivingDetailsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
