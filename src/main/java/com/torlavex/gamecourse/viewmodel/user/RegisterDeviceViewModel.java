/*
 * Fetches device data on demand and republishes each emitted UIState<DeviceBean> through
 * deviceResult. registerDevice can be called more than once; each call adds another subscription
 * to BaseViewModel's disposables, and all of them post into the same LiveData.
 */
package com.torlavex.gamecourse.viewmodel.user;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.user.DeviceBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.UserRepositoryImpl;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class RegisterDeviceViewModel extends BaseViewModel {

    public UserRepositoryImpl repository;
    public MutableLiveData<UIState<DeviceBean>> deviceResult;

    @Inject
    public RegisterDeviceViewModel(UserRepositoryImpl repository) {
        this.repository = repository;
        deviceResult = new MutableLiveData<>();
    }


    public void registerDevice() {
        // Only subscribes to what getDevice returns; every emitted state, whatever its status, is
        // posted as is.
        addDisposable(repository.getDevice().subscribe(new Consumer<UIState<DeviceBean>>() {
            @Override
            public void accept(UIState<DeviceBean> deviceBeanUIState) throws Exception {
                deviceResult.postValue(deviceBeanUIState);
            }
        }));
    }

    public LiveData<UIState<DeviceBean>> getDeviceResult() {
        return deviceResult;
    }
}
