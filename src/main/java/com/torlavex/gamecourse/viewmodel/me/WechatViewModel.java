/*
 * Sends a single remote request from bindWechat and keeps only the subscription, exposing no
 * result to observers.
 */
package com.torlavex.gamecourse.viewmodel.me;

import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.AppRemoteApi;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class WechatViewModel extends BaseViewModel {

    private AppRemoteApi repository;

    @Inject
    public WechatViewModel(AppRemoteApi repository) {
        this.repository = repository;
    }

    /**
     * The request made here is getShareScore. Its subscription is registered through
     * addDisposable, and no LiveData is updated.
     */
    public void bindWechat() {
        addDisposable(repository.getShareScore()
                .subscribe(new Consumer<UIState<Object>>() {
                    @Override
                    public void accept(UIState<Object> objectUIState) throws Exception {
                        // The response is not used.
                    }
                }));
    }
}
