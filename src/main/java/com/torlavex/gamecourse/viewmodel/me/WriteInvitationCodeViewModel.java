/*
 * Submits an invitation code to the remote API and posts the response, success or failure, to
 * resultLiveData for observers.
 */
package com.torlavex.gamecourse.viewmodel.me;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.AppRemoteApi;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class WriteInvitationCodeViewModel extends BaseViewModel {

    private AppRemoteApi repository;
    /**
     * Holds the latest submission result, and each new submission overwrites the previous value.
     */
    private MutableLiveData<UIState<Object>> resultLiveData;

    @Inject
    public WriteInvitationCodeViewModel(AppRemoteApi repository) {
        this.repository = repository;
        resultLiveData = new MutableLiveData<>();
    }

    /**
     * The code is sent as given, with no local check for empty or null text before the request.
     */
    public void submitInvitationCode(String invitationCode) {
        addDisposable(repository.completeInviterCode(invitationCode)
                .subscribe(new Consumer<UIState<Object>>() {
                    @Override
                    public void accept(UIState<Object> objectUIState) throws Exception {
                        resultLiveData.postValue(objectUIState);
                    }
                }));
    }

    public LiveData<UIState<Object>> getResultLiveData() {
        return resultLiveData;
    }
}
