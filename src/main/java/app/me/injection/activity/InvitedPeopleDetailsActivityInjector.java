/*
 * Injects a UserCache into an InvitedPeopleDetailsActivity. The provider given at construction is
 * read when injectMembers runs, and the static helper stores the result. No view-model factory is
 * involved for this activity.
 */
package app.me.injection.activity;

import com.torlavex.gamecourse.ui.me.activity.InvitedPeopleDetailsActivity;

import app.store.UserCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitedPeopleDetailsActivityInjector implements MembersInjector<InvitedPeopleDetailsActivity> {
  public final Provider<UserCache> repositoryProvider;

  public InvitedPeopleDetailsActivityInjector(Provider<UserCache> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<InvitedPeopleDetailsActivity> create(
      Provider<UserCache> repositoryProvider) {
    return new InvitedPeopleDetailsActivityInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(InvitedPeopleDetailsActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * The cache goes into the field named userManager. A null repository is stored as null.
   */
  public static void injectRepository(InvitedPeopleDetailsActivity instance,
      UserCache repository) {
    instance.userManager = repository;
  }
}
