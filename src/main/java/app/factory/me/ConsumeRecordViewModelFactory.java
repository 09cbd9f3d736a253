/*
 * Supplies ConsumeRecordViewModel objects to the injection graph by resolving one AppRemoteApi and
 * passing it to the view model constructor.
 */
package app.factory.me;

import app.data.remote.AppRemoteApi;

import com.torlavex.gamecourse.viewmodel.me.ConsumeRecordViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsumeRecordViewModelFactory implements Factory<ConsumeRecordViewModel> {
  public final Provider<AppRemoteApi> repositoryProvider;

  public ConsumeRecordViewModelFactory(Provider<AppRemoteApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConsumeRecordViewModel get() {
    // Each call builds a fresh view model and nothing is cached here, so any sharing depends on
    // how the repository provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static ConsumeRecordViewModelFactory create(Provider<AppRemoteApi> repositoryProvider) {
    return new ConsumeRecordViewModelFactory(repositoryProvider);
  }

  public static ConsumeRecordViewModel newInstance(AppRemoteApi repository) {
    return new ConsumeRecordViewModel(repository);
  }
}
