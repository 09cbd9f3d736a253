/*
 * Fetches the unread message count from HomeRepository and republishes each emitted UIState
 * unchanged on a LiveData for observers; the subscription is tracked by the base class, so
 * clearing the view model disposes it.
 */
package com.torlavex.gamecourse.viewmodel.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.HomeRepository;

import io.reactivex.functions.Consumer;

public class SystemMessageViewModel extends BaseViewModel {

    public HomeRepository repository;
    public MutableLiveData<UIState<Integer>> unreadCountState;

    @javax.inject.Inject
    public SystemMessageViewModel(HomeRepository repository) {
        this.repository = repository;
        unreadCountState = new MutableLiveData<>();
    }

    public LiveData<UIState<Integer>> observeUnreadCount() {
        return unreadCountState;
    }

    public void loadUnreadCount() {
        // Each call adds a new subscription; earlier ones are not disposed until onCleared.
        addDisposable(repository.getUnreadMsgCount().subscribe(new Consumer<UIState<Integer>>() {
            @Override
            public void accept(UIState<Integer> listUIState) throws Exception {
                unreadCountState.postValue(listUIState);
            }
        }));
    }
}
