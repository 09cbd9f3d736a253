/*
 * Supplies LiveDetailsViewModel instances through Dagger's Factory interface, backed by a
 * LiveRepository. get() resolves the stored provider, and newInstance runs the constructor with
 * the result.
 */
package app.school.factory;

import com.torlavex.gamecourse.viewmodel.school.LiveDetailsViewModel;

import app.data.remote.LiveRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveDetailsViewModelFactory implements Factory<LiveDetailsViewModel> {
  public final Provider<LiveRepository> provider;

  public LiveDetailsViewModelFactory(
      Provider<LiveRepository> provider) {
    this.provider = provider;
  }

  @Override
  public LiveDetailsViewModel get() {
    return newInstance(provider.get());
  }

  public static LiveDetailsViewModelFactory create(
      Provider<LiveRepository> provider) {
    return new LiveDetailsViewModelFactory(provider);
  }

  /**
   * Direct construction path for callers that already hold a LiveRepository.
   */
  public static LiveDetailsViewModel newInstance(LiveRepository liveRepository) {
    return new LiveDetailsViewModel(liveRepository);
  }
}
