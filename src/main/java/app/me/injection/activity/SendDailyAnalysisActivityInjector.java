/*
 * Supplies a SendDailyAnalysisActivity with its view-model factory. The provider stored at
 * construction is read each time injectMembers runs, and the static helper writes the factory onto
 * the activity.
 */
package app.me.injection.activity;

import com.torlavex.gamecourse.ui.me.activity.SendDailyAnalysisActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendDailyAnalysisActivityInjector implements MembersInjector<SendDailyAnalysisActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SendDailyAnalysisActivityInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Delegates to the constructor, so every call returns a separate injector wrapping the same
   * provider.
   */
  public static MembersInjector<SendDailyAnalysisActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SendDailyAnalysisActivityInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SendDailyAnalysisActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Stores whatever factory is passed, including null, with no further checks.
   */
  public static void injectViewModelFactory(
      SendDailyAnalysisActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
