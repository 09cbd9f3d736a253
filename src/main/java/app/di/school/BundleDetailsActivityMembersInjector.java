/*
 * Injects the ViewModelFactory member of a BundleDetailsActivity. create and the constructor only
 * store the Provider; the value is fetched from it inside injectMembers and then written by the
 * static injectViewModelFactory.
 */
package app.di.school;

import com.torlavex.gamecourse.ui.school.activity.BundleDetailsActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BundleDetailsActivityMembersInjector implements MembersInjector<BundleDetailsActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BundleDetailsActivityMembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BundleDetailsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BundleDetailsActivityMembersInjector(viewModelFactoryProvider);
  }

  /**
   * Each call fetches again from the Provider, so injecting the same activity twice assigns
   * whatever the Provider returns the second time.
   */
  @Override
  public void injectMembers(BundleDetailsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BundleDetailsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
