/*
 * Supplies GroupViewModel instances through Dagger's Factory interface. get() resolves a
 * SchoolRepository from the stored provider and hands it to newInstance for construction.
 */
package app.school.factory;

import com.torlavex.gamecourse.viewmodel.school.GroupViewModel;

import app.data.remote.SchoolRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GroupViewModelFactory implements Factory<GroupViewModel> {
  public final Provider<SchoolRepository> provider;

  public GroupViewModelFactory(
      Provider<SchoolRepository> provider) {
    this.provider = provider;
  }

  @Override
  public GroupViewModel get() {
    // No caching here: two calls produce two distinct view model objects.
    return newInstance(provider.get());
  }

  public static GroupViewModelFactory create(
      Provider<SchoolRepository> provider) {
    return new GroupViewModelFactory(provider);
  }

  public static GroupViewModel newInstance(SchoolRepository schoolRepository) {
    return new GroupViewModel(schoolRepository);
  }
}
