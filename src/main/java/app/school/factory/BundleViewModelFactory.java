/*
 * Supplies BundleViewModel instances through Dagger's Factory interface. get() asks the stored
 * provider for a SchoolRepository and hands it to newInstance, which calls the constructor.
 */
package app.school.factory;

import com.torlavex.gamecourse.viewmodel.school.BundleViewModel;

import app.data.remote.SchoolRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BundleViewModelFactory implements Factory<BundleViewModel> {
  public final Provider<SchoolRepository> provider;

  public BundleViewModelFactory(
      Provider<SchoolRepository> provider) {
    this.provider = provider;
  }

  @Override
  public BundleViewModel get() {
    // A new view model is built on every call; nothing is cached here.
    return newInstance(provider.get());
  }

  public static BundleViewModelFactory create(
      Provider<SchoolRepository> provider) {
    return new BundleViewModelFactory(provider);
  }

  public static BundleViewModel newInstance(SchoolRepository schoolRepository) {
    return new BundleViewModel(schoolRepository);
  }
}
