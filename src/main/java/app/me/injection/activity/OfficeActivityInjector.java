/*
 * Injects a UserCache into an OfficeActivity. The provider given at construction is read in
 * injectMembers, and the static helper writes the result. This activity receives no view-model
 * factory.
 */
package app.me.injection.activity;

import com.torlavex.gamecourse.ui.me.activity.OfficeActivity;

import app.store.UserCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfficeActivityInjector implements MembersInjector<OfficeActivity> {
  public final Provider<UserCache> repositoryProvider;

  public OfficeActivityInjector(Provider<UserCache> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<OfficeActivity> create(
      Provider<UserCache> repositoryProvider) {
    return new OfficeActivityInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(OfficeActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Unlike the sibling injectors, the target field here is named userInfoHolder. A null repository
   * is stored as-is.
   */
  public static void injectRepository(OfficeActivity instance, UserCache repository) {
    instance.userInfoHolder = repository;
  }
}
