/*
 * Supplies LiveViewModel instances through Dagger's Factory interface. Every get() resolves a
 * LiveRepository from the stored provider and builds a new view model through newInstance.
 */
package app.school.factory;

import com.torlavex.gamecourse.viewmodel.school.LiveViewModel;

import app.data.remote.LiveRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveViewModelFactory implements Factory<LiveViewModel> {
  public final Provider<LiveRepository> provider;

  public LiveViewModelFactory(
      Provider<LiveRepository> provider) {
    this.provider = provider;
  }

  @Override
  public LiveViewModel get() {
    return newInstance(provider.get());
  }

  /**
   * Equivalent to calling the constructor; returns a new factory that wraps the provider.
   */
  public static LiveViewModelFactory create(
      Provider<LiveRepository> provider) {
    return new LiveViewModelFactory(provider);
  }

  public static LiveViewModel newInstance(LiveRepository liveRepository) {
    return new LiveViewModel(liveRepository);
  }
}
