/*
 * Supplies HotRecommendViewModel instances through Dagger's Factory interface by pulling a
 * SchoolRepository from the stored provider on each get() call and passing it to newInstance.
 */
package app.school.factory;

import com.torlavex.gamecourse.viewmodel.school.HotRecommendViewModel;

import app.data.remote.SchoolRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotRecommendViewModelFactory implements Factory<HotRecommendViewModel> {
  public final Provider<SchoolRepository> provider;

  /**
   * Keeps the provider rather than a repository, so resolution waits until get() is called.
   */
  public HotRecommendViewModelFactory(
      Provider<SchoolRepository> provider) {
    this.provider = provider;
  }

  @Override
  public HotRecommendViewModel get() {
    return newInstance(provider.get());
  }

  public static HotRecommendViewModelFactory create(
      Provider<SchoolRepository> provider) {
    return new HotRecommendViewModelFactory(provider);
  }

  public static HotRecommendViewModel newInstance(SchoolRepository schoolRepository) {
    return new HotRecommendViewModel(schoolRepository);
  }
}
