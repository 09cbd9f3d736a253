/*
 * Loads the user record, keeps a copy of it, and forwards two other user requests. loadUserInfo
 * posts every UIState from getUser to userInfoResult, and caches the data in userInfo only on
 * success; getUserInfo returns that cache. fetchUserInfo posts the result of registerRongYun to
 * updateResult. saveUserInfo calls updateLoginTime and drops what it emits.
 */
package com.torlavex.gamecourse.viewmodel.user;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.UserRepositoryImpl;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import timber.log.Timber;

public class UserInfoViewModel extends BaseViewModel {

    public UserRepositoryImpl repository;
    public MutableLiveData<UIState<UserBean>> userInfoResult;
    public MutableLiveData<UIState<Object>> updateResult;
    /**
     * Null until the first successful loadUserInfo; a later failed load keeps the previous value.
     */
    public UserBean userInfo;

    @Inject
    public UserInfoViewModel(UserRepositoryImpl repository) {
        this.repository = repository;
        userInfoResult = new MutableLiveData<>();
        updateResult = new MutableLiveData<>();
    }

    public LiveData<UIState<UserBean>> getUserInfoResult() {
        return userInfoResult;
    }

    public LiveData<UIState<Object>> getUpdateResult() {
        return updateResult;
    }

    public void fetchUserInfo() {
        // Posts each state from registerRongYun to updateResult, not to userInfoResult.
        addDisposable(repository.registerRongYun().subscribe(new Consumer<UIState<Object>>() {
            @Override
            public void accept(UIState<Object> objectUIState) throws Exception {
                updateResult.postValue(objectUIState);
            }
        }));

    }


    public void saveUserInfo() {
        // The emitted states are discarded, so no LiveData reports whether this call succeeded.
        addDisposable(repository.updateLoginTime().subscribe(new Consumer<UIState<Object>>() {
            @Override
            public void accept(UIState<Object> objectUIState) throws Exception {

            }
        }));
    }

    public void loadUserInfo() {
        addDisposable(repository.getUser()
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        Timber.e("user info: doOnComplete");
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Timber.e("user info: doFinally");
                    }
                })
                .subscribe(new Consumer<UIState<UserBean>>() {
                    @Override
                    public void accept(UIState<UserBean> userBeanUIState) throws Exception {
                        // Every state is posted, but only a successful one replaces userInfo, so
                        // getUserInfo returns the data from the last success.
                        userInfoResult.postValue(userBeanUIState);
                        if (userBeanUIState.isSuccess()) {
                            userInfo = userBeanUIState.getData();
                        }
                    }
                }));
    }

    public UserBean getUserInfo() {
        return userInfo;
    }

}
