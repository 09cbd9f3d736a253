/*
 * Pages through invited users, optionally filtered by a keyword, and posts every result, success
 * or failure, to inviteState.
 */
package com.torlavex.gamecourse.viewmodel.me;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.me.InvitedUserBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.AppRemoteApi;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

public class HierarchicalViewModel extends BaseViewModel {
    public AppRemoteApi repository;
    public MutableLiveData<UIState<PageBean<InvitedUserBean>>> inviteState;

    public int pageNumber;
    public String keyword;

    @Inject
    public HierarchicalViewModel(AppRemoteApi repository) {
        this.repository = repository;
        inviteState = new MutableLiveData<>();
    }

    public LiveData<UIState<PageBean<InvitedUserBean>>> getInviteLiveData() {
        return inviteState;
    }

    /**
     * A reset here clears the stored keyword to an empty string. Without reset, the previous
     * keyword, including one set by a search, is kept for the next page.
     */
    public void loadInvitedUsers(boolean reset) {
        fetchInvitedUsers(reset, "");
    }

    public void searchInvitedUsers(String keyword) {
        fetchInvitedUsers(true, keyword);
    }

    /**
     * Unlike the other pagers here, only pageNumber is advanced on success, and no first or last
     * page flags are set. A failure leaves the page number as it was, so the next call asks for
     * the same page.
     */
    private void fetchInvitedUsers(boolean reset, String keyword) {
        if (reset) {
            pageNumber = 1;
            this.keyword = keyword;
        }
        addDisposable(repository.searchInvitedUsers(pageNumber, this.keyword).subscribe(new Consumer<UIState<PageBean<InvitedUserBean>>>() {
            @Override
            public void accept(UIState<PageBean<InvitedUserBean>> state) throws Exception {
                if (state.isSuccess()) {
                    pageNumber++;
                }
                inviteState.postValue(state);
            }
        }));
    }
}
