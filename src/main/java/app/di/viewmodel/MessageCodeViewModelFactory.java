/*
 * Supplies MessageCodeViewModel objects through Dagger's Factory interface, each built around a
 * UserRepositoryImpl. create wraps a provider for later get() calls, and newInstance skips the
 * provider when the caller already holds a repository.
 */
package app.di.viewmodel;

import com.torlavex.gamecourse.viewmodel.user.MessageCodeViewModel;

import app.data.remote.UserRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageCodeViewModelFactory implements Factory<MessageCodeViewModel> {
    public final Provider<UserRepositoryImpl> repositoryProvider;

    public MessageCodeViewModelFactory(Provider<UserRepositoryImpl> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MessageCodeViewModel get() {
        // A new view model is built per call, and the provider is queried on every call rather
        // than once in the constructor.
        return new MessageCodeViewModel(repositoryProvider.get());
    }

    public static MessageCodeViewModelFactory create(Provider<UserRepositoryImpl> repositoryProvider) {
        return new MessageCodeViewModelFactory(repositoryProvider);
    }

    /** Proxies {@link MessageCodeViewModel#MessageCodeViewModel(UserRepositoryImpl)}. */
    public static MessageCodeViewModel newInstance(UserRepositoryImpl repository) {
        return new MessageCodeViewModel(repository);
    }
}
