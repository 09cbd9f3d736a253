/*
 * Fetches the user profile for a wallet view and posts each emitted UIState<UserBean> to
 * walletResult, which getWalletResult exposes as read-only LiveData. The subscription is
 * registered through addDisposable.
 */
package com.torlavex.gamecourse.viewmodel.user;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.UserRepositoryImpl;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class WalletViewModel extends BaseViewModel {
    public UserRepositoryImpl repository;
    public MutableLiveData<UIState<UserBean>> walletResult;

    @Inject
    public WalletViewModel(UserRepositoryImpl repository) {
        this.repository = repository;
        walletResult = new MutableLiveData<>();
    }

    public LiveData<UIState<UserBean>> getWalletResult() {
        return walletResult;
    }

    public void loadWallet() {
        // Each loadWallet call starts a new subscription, and the results of all of them land in
        // the same walletResult.
        addDisposable(repository.getUserProfile().subscribe(new Consumer<UIState<UserBean>>() {
            @Override
            public void accept(UIState<UserBean> userBeanUIState) throws Exception {
                walletResult.postValue(userBeanUIState);
            }
        }));
    }
}
