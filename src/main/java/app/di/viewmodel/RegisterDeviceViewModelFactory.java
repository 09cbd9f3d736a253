/*
 * Produces RegisterDeviceViewModel instances for Dagger, each given a UserRepositoryImpl. Two
 * routes reach the same constructor: get() on an instance made by create(), which pulls the
 * repository from the stored provider, and the static newInstance(), which takes one directly.
 */
package app.di.viewmodel;

import com.torlavex.gamecourse.viewmodel.user.RegisterDeviceViewModel;

import app.data.remote.UserRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisterDeviceViewModelFactory implements Factory<RegisterDeviceViewModel> {
    public final Provider<UserRepositoryImpl> repositoryProvider;

    public RegisterDeviceViewModelFactory(Provider<UserRepositoryImpl> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RegisterDeviceViewModel get() {
        // Calls repositoryProvider.get() on each request, so a fresh view model is returned every
        // time.
        return new RegisterDeviceViewModel(repositoryProvider.get());
    }

    public static RegisterDeviceViewModelFactory create(Provider<UserRepositoryImpl> repositoryProvider) {
        return new RegisterDeviceViewModelFactory(repositoryProvider);
    }

    /** Proxies {@link RegisterDeviceViewModel#RegisterDeviceViewModel(UserRepositoryImpl)}. */
    public static RegisterDeviceViewModel newInstance(UserRepositoryImpl repository) {
        return new RegisterDeviceViewModel(repository);
    }
}
