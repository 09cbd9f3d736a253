/*
 * Injects a ViewModelFactory into a VipDetailsActivity, taking it from a single provider held in a
 * public final field that the constructor sets once.
 */
package app.news.di.activity;

import com.torlavex.gamecourse.ui.news.activity.VipDetailsActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipDetailsActivityMembersInjector implements MembersInjector<VipDetailsActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public VipDetailsActivityMembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VipDetailsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new VipDetailsActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VipDetailsActivity instance) {
    // A null activity gets past this line, since get() still runs, and then fails inside
    // injectViewModelFactory on the field write.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      VipDetailsActivity instance, ViewModelFactory viewModelFactory) {
    // Stores whatever it is given, null included.
    instance.viewModelFactory = viewModelFactory;
  }
}
