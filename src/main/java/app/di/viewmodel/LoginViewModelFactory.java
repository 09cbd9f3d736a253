/*
 * Builds LoginViewModel instances for Dagger. The instance path keeps a Provider of
 * UserRepositoryImpl and fetches a repository each time get() runs, while the static newInstance
 * path takes a repository directly. create is the static entry point that wraps a provider.
 */
package app.di.viewmodel;

import com.torlavex.gamecourse.viewmodel.user.LoginViewModel;

import app.data.remote.UserRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory<LoginViewModel> {
  public final Provider<UserRepositoryImpl> repositoryProvider;

  public LoginViewModelFactory(Provider<UserRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    return new LoginViewModel(repositoryProvider.get());
  }

  public static LoginViewModelFactory create(Provider<UserRepositoryImpl> repositoryProvider) {
    return new LoginViewModelFactory(repositoryProvider);
  }

  /** Proxies {@link LoginViewModel#LoginViewModel(UserRepositoryImpl)}. */
  public static LoginViewModel newInstance(UserRepositoryImpl repository) {
    return new LoginViewModel(repository);
  }
}
