/*
 * Supplies WalletViewModel objects through Dagger's Factory contract, each wrapping a
 * UserRepositoryImpl taken from the stored provider when get() runs. create() is the static way to
 * obtain the factory.
 */
package app.di.viewmodel;

import com.torlavex.gamecourse.viewmodel.user.WalletViewModel;

import app.data.remote.UserRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WalletViewModelFactory implements Factory<WalletViewModel> {
    public final Provider<UserRepositoryImpl> repositoryProvider;

    public WalletViewModelFactory(Provider<UserRepositoryImpl> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public WalletViewModel get() {
        return new WalletViewModel(repositoryProvider.get());
    }

    public static WalletViewModelFactory create(Provider<UserRepositoryImpl> repositoryProvider) {
        return new WalletViewModelFactory(repositoryProvider);
    }

    /** Proxies {@link WalletViewModel#WalletViewModel(UserRepositoryImpl)}. */
    public static WalletViewModel newInstance(UserRepositoryImpl repository) {
        // Lets callers that already hold a repository build the view model without a factory or
        // provider.
        return new WalletViewModel(repository);
    }
}
