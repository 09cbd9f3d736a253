/*
 * Loads paged notices and single notice details from HomeRepository, republishing each UIState on
 * its own LiveData. Paging state lives in pageNumber: a first-page request resets it to 1, and
 * each successful page advances it and sets the PageBean's first and last flags before posting.
 */
package com.torlavex.gamecourse.viewmodel.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.main.MessageNoticeBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.HomeRepository;

import io.reactivex.functions.Consumer;

public class MessageNoticeViewModel extends BaseViewModel {

    public HomeRepository repository;

    public MutableLiveData<UIState<PageBean<MessageNoticeBean>>> noticePageState;
    public MutableLiveData<UIState<MessageNoticeBean>> noticeDetailState;

    /**
     * Next page to request; holds 0 until a first-page load sets it to 1.
     */
    public int pageNumber;

    @javax.inject.Inject
    public MessageNoticeViewModel(HomeRepository repository) {
        this.repository = repository;
        noticePageState = new MutableLiveData<>();
        noticeDetailState = new MutableLiveData<>();
    }

    public void loadNoticePage(boolean firstPage) {
        if (firstPage) {
            pageNumber = 1;
        }
        // The page number is read when the request is made, not when its result arrives.
        addDisposable(repository.getMessageList(pageNumber).subscribe(new Consumer<UIState<PageBean<MessageNoticeBean>>>() {
            @Override
            public void accept(UIState<PageBean<MessageNoticeBean>> listUIState) throws Exception {
                if (listUIState.isSuccess()) {
                    PageBean<MessageNoticeBean> data = listUIState.getData();
                    // Incremented only on success, so after a failure the next call asks for the
                    // same page; lastPage compares the already advanced number, so after page 3 of
                    // 3 pageNumber is 4 > 3 and lastPage is true.
                    pageNumber++;
                    data.setFirstPage(firstPage);
                    data.setLastPage(pageNumber > data.getTotalPage());
                }
                noticePageState.postValue(listUIState);
            }
        }));
    }

    public LiveData<UIState<PageBean<MessageNoticeBean>>> observeNoticePage() {
        return noticePageState;
    }


    /**
     * The detail request does not touch pageNumber or the page state.
     */
    public void loadNoticeDetail(String id) {
        addDisposable(repository.getMessageInfo(id).subscribe(new Consumer<UIState<MessageNoticeBean>>() {
            @Override
            public void accept(UIState<MessageNoticeBean> listUIState) throws Exception {
                noticeDetailState.postValue(listUIState);
            }
        }));
    }

    public LiveData<UIState<MessageNoticeBean>> observeNoticeDetail() {
        return noticeDetailState;
    }

}
