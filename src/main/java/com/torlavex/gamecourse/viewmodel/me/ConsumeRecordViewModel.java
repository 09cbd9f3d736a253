/*
 * Pages through consume records filtered by a query type and keyword, posting each result to
 * recordState. searchByType sets the type and restarts from page 1. Later loadRecords calls
 * without reset fetch the following pages with the stored type and keyword.
 */
package com.torlavex.gamecourse.viewmodel.me;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.me.ConsumeRecordBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.AppRemoteApi;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

public class ConsumeRecordViewModel extends BaseViewModel {
    public AppRemoteApi repository;
    public MutableLiveData<UIState<ConsumeRecordBean>> recordState;

    public int pageNumber;
    public int pageSize;
    /**
     * Stays null until searchByType is first called.
     */
    public String queryType;
    public String keyword;

    @Inject
    public ConsumeRecordViewModel(AppRemoteApi repository) {
        this.repository = repository;
        recordState = new MutableLiveData<>();
    }

    public LiveData<UIState<ConsumeRecordBean>> getRecordLiveData() {
        return recordState;
    }

    public void searchByType(String type, String keyword) {
        queryType = type;
        loadRecords(true, keyword);
    }

    /**
     * The keyword argument is stored only when reset is true. Without reset it is ignored and the
     * stored keyword is reused, so a search's filter carries over to its next pages.
     */
    public void loadRecords(final boolean reset, String keyword) {
        if (reset) {
            pageNumber = 1;
            this.keyword = keyword;
        }
        addDisposable(repository.getConsumeRecords(queryType, this.keyword, pageNumber)
                .subscribe(new Consumer<UIState<ConsumeRecordBean>>() {
                    @Override
                    public void accept(UIState<ConsumeRecordBean> state) throws Exception {
                        if (state.isSuccess()) {
                            // The page data sits inside the returned ConsumeRecordBean. For
                            // example, after page 2 of 2, pageNumber becomes 3 and 3 > 2 marks the
                            // page last.
                            PageBean<ConsumeRecordBean.RecordInfo> pageBean = state.getData().getRecordPageBean();
                            pageNumber++;
                            pageBean.setFirstPage(reset);
                            pageBean.setLastPage(pageNumber > pageBean.getTotalPage());
                        }
                        recordState.postValue(state);
                    }
                }));
    }
}
