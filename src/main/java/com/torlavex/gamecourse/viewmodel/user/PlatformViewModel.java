/*
 * Exposes a platform list and a general state as LiveData, each backed by a field created when the
 * instance is built. No method in this class posts to either field.
 */
package com.torlavex.gamecourse.viewmodel.user;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.UserRepositoryImpl;

import javax.inject.Inject;

import java.util.List;

public class PlatformViewModel extends BaseViewModel {
    public UserRepositoryImpl repository;
    /**
     * Initialized at its declaration, so it already exists when the injected constructor body
     * runs.
     */
    public MutableLiveData<UIState<List<UserBean>>> platformsResult = new MutableLiveData<>();
    /**
     * Declared with the raw UIState type, so a state with any payload type can be posted to it.
     */
    public MutableLiveData<UIState> stateResult = new MutableLiveData<>();

    @Inject
    public PlatformViewModel(UserRepositoryImpl repository) {
        this.repository = repository;
    }


    public LiveData<UIState<List<UserBean>>> getPlatforms() {
        return platformsResult;
    }

    public LiveData<UIState> getState() {
        return stateResult;
    }

    public void refresh() {

    }

    public void release() {

    }


}
