/*
 * Fetches system notices from the remote API in three independent forms: a single notice by id, a
 * plain list from getHorseRaceLamp, and a paged list. Each load posts its result, successful or
 * not, to its own LiveData. Only the paged load keeps state, the pageIndex cursor.
 */
package com.torlavex.gamecourse.viewmodel.me;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.main.SystemNoticeBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.AppRemoteApi;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import java.util.List;

public class SystemNoticeViewModel extends BaseViewModel {

    private AppRemoteApi repository;
    private MutableLiveData<UIState<SystemNoticeBean>> detailLiveData;
    private MutableLiveData<UIState<PageBean<SystemNoticeBean>>> pageLiveData;
    private MutableLiveData<UIState<List<SystemNoticeBean>>> listLiveData;
    /**
     * Next notice page to request. It stays 0 until loadPage runs with refresh as true, which
     * resets it to 1.
     */
    private int pageIndex;

    @Inject
    public SystemNoticeViewModel(AppRemoteApi repository) {
        this.repository = repository;
        pageLiveData = new MutableLiveData<>();
        listLiveData = new MutableLiveData<>();
        detailLiveData = new MutableLiveData<>();
    }

    /**
     * Every response for the given id is posted to detailLiveData without a success check, so
     * observers must inspect the state themselves.
     */
    public void loadDetail(String id) {
        addDisposable(repository.getSystemNoticeInfo(id)
                .subscribe(new Consumer<UIState<SystemNoticeBean>>() {
                    @Override
                    public void accept(UIState<SystemNoticeBean> systemNoticeBeanUIState) throws Exception {
                        detailLiveData.postValue(systemNoticeBeanUIState);
                    }
                }));
    }

    public LiveData<UIState<SystemNoticeBean>> getDetailLiveData() {
        return detailLiveData;
    }

    /**
     * Unpaged list: the whole response is posted as it is, with no cursor to track.
     */
    public void loadList() {
        addDisposable(repository.getHorseRaceLamp()
                .subscribe(new Consumer<UIState<List<SystemNoticeBean>>>() {
                    @Override
                    public void accept(UIState<List<SystemNoticeBean>> systemNoticeBeanUIState) throws Exception {
                        listLiveData.postValue(systemNoticeBeanUIState);
                    }
                }));
    }

    public LiveData<UIState<List<SystemNoticeBean>>> getListLiveData() {
        return listLiveData;
    }

    public void loadPage(final boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        }
        addDisposable(repository.getSystemNotices(pageIndex)
                .subscribe(new Consumer<UIState<PageBean<SystemNoticeBean>>>() {
                    @Override
                    public void accept(UIState<PageBean<SystemNoticeBean>> pageBeanUIState) throws Exception {
                        if (pageBeanUIState.isSuccess()) {
                            // The index advances only on success, so a failed request leaves the
                            // same page to be asked for again. Example: after a refresh the index
                            // goes from 1 to 2, and with totalPage 2 the check 2 > 2 is false; the
                            // next call loads page 2 and then marks it last, because 3 > 2.
                            pageIndex++;
                            PageBean<SystemNoticeBean> data = pageBeanUIState.getData();
                            data.setFirstPage(refresh);
                            data.setLastPage(pageIndex > data.getTotalPage());
                        }
                        pageLiveData.postValue(pageBeanUIState);
                    }
                }));
    }

    public LiveData<UIState<PageBean<SystemNoticeBean>>> getPageLiveData() {
        return pageLiveData;
    }
}
