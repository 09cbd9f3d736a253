/*
 * Supplies GroupDetailsViewModel instances through Dagger's Factory interface. Each get() asks the
 * provider for a SchoolRepository and builds a new view model from it through newInstance.
 */
package app.school.factory;

import com.torlavex.gamecourse.viewmodel.school.GroupDetailsViewModel;

import app.data.remote.SchoolRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GroupDetailsViewModelFactory implements Factory<GroupDetailsViewModel> {
  public final Provider<SchoolRepository> provider;

  public GroupDetailsViewModelFactory(
      Provider<SchoolRepository> provider) {
    this.provider = provider;
  }

  @Override
  public GroupDetailsViewModel get() {
    return newInstance(provider.get());
  }

  public static GroupDetailsViewModelFactory create(
      Provider<SchoolRepository> provider) {
    return new GroupDetailsViewModelFactory(provider);
  }

  /**
   * Builds directly from an already resolved repository, skipping the provider lookup that get()
   * performs.
   */
  public static GroupDetailsViewModel newInstance(SchoolRepository schoolRepository) {
    return new GroupDetailsViewModel(schoolRepository);
  }
}
