/*
 * Sets the view-model factory of a PersonalInfoActivity. The provider held from construction is
 * asked for a factory each time injectMembers runs, and the static helper assigns it.
 */
package app.me.injection.activity;

import com.torlavex.gamecourse.ui.me.activity.PersonalInfoActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoActivityInjector implements MembersInjector<PersonalInfoActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PersonalInfoActivityInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Equivalent to the constructor, and creates a new injector per call.
   */
  public static MembersInjector<PersonalInfoActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PersonalInfoActivityInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PersonalInfoActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Can be called directly with a resolved factory. A null instance throws NullPointerException on
   * assignment.
   */
  public static void injectViewModelFactory(
      PersonalInfoActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
