/*
 * Creates PlatformViewModel objects for Dagger from a UserRepositoryImpl supplied by a Provider.
 * The provider is stored at construction and read lazily in get(), so nothing is resolved until a
 * view model is requested.
 */
package app.di.viewmodel;

import com.torlavex.gamecourse.viewmodel.user.PlatformViewModel;

import app.data.remote.UserRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlatformViewModelFactory implements Factory<PlatformViewModel> {
    public final Provider<UserRepositoryImpl> repositoryProvider;

    public PlatformViewModelFactory(Provider<UserRepositoryImpl> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public PlatformViewModel get() {
        // Every call yields a distinct PlatformViewModel; whether they share a repository is up to
        // the provider.
        return new PlatformViewModel(repositoryProvider.get());
    }

    public static PlatformViewModelFactory create(Provider<UserRepositoryImpl> repositoryProvider) {
        return new PlatformViewModelFactory(repositoryProvider);
    }

    /** Proxies {@link PlatformViewModel#PlatformViewModel(UserRepositoryImpl)}. */
    public static PlatformViewModel newInstance(UserRepositoryImpl repository) {
        return new PlatformViewModel(repository);
    }
}
