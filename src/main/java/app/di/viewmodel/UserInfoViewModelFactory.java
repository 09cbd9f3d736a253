/*
 * Implements Dagger's Factory for UserInfoViewModel and defers the repository lookup to a stored
 * Provider of UserRepositoryImpl. The factory holds no other state, so one instance can serve any
 * number of get() calls.
 */
package app.di.viewmodel;

import com.torlavex.gamecourse.viewmodel.user.UserInfoViewModel;

import app.data.remote.UserRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserInfoViewModelFactory implements Factory<UserInfoViewModel> {
    public final Provider<UserRepositoryImpl> repositoryProvider;

    public UserInfoViewModelFactory(Provider<UserRepositoryImpl> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public UserInfoViewModel get() {
        // Builds a new UserInfoViewModel per call, and any exception from the provider reaches the
        // caller.
        return new UserInfoViewModel(repositoryProvider.get());
    }

    public static UserInfoViewModelFactory create(Provider<UserRepositoryImpl> repositoryProvider) {
        return new UserInfoViewModelFactory(repositoryProvider);
    }

    /** Proxies {@link UserInfoViewModel#UserInfoViewModel(UserRepositoryImpl)}. */
    public static UserInfoViewModel newInstance(UserRepositoryImpl repository) {
        return new UserInfoViewModel(repository);
    }
}
