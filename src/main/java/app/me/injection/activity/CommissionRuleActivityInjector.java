/*
 * Puts a view-model factory into a CommissionRuleActivity. The provider stored at construction is
 * read only when injectMembers runs, and the result goes into the field through the static helper.
 */
package app.me.injection.activity;

import com.torlavex.gamecourse.ui.me.activity.CommissionRuleActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommissionRuleActivityInjector implements MembersInjector<CommissionRuleActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CommissionRuleActivityInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CommissionRuleActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CommissionRuleActivityInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CommissionRuleActivity instance) {
    // Resolution is deferred to this call, so the provider may be built before any activity
    // exists.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Can be called directly with a factory that is already resolved. A null instance throws
   * NullPointerException on the assignment.
   */
  public static void injectViewModelFactory(
      CommissionRuleActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
