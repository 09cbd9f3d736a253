/*
 * Loads news types and pages of trade info from NewsCourseApi and republishes each UIState through
 * LiveData. The cursor pageIndex is kept between calls, so loadTradeInfo fetches successive pages
 * until refresh resets it to 1.
 */
package com.torlavex.gamecourse.viewmodel.news;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.news.TradeInfoBean;
import com.torlavex.gamecourse.data.entity.school.TypeBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.NewsCourseApi;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import java.util.List;

public class TradeInfoViewModel extends BaseViewModel {
    private NewsCourseApi repository;
    private MutableLiveData<UIState<List<TypeBean>>> typesState;
    private MutableLiveData<UIState<PageBean<TradeInfoBean>>> tradeInfoState;

    @Inject
    public TradeInfoViewModel(NewsCourseApi repository) {
        this.repository = repository;
        typesState = new MutableLiveData<>();
        tradeInfoState = new MutableLiveData<>();
    }

    public LiveData<UIState<List<TypeBean>>> getTypesLiveData() {
        return typesState;
    }

    public void loadTypes() {
        addDisposable(repository.getNewsTypes().subscribe(new Consumer<UIState<List<TypeBean>>>() {
            @Override public void accept(UIState<List<TypeBean>> listCallbackMessage) throws Exception {
                typesState.postValue(listCallbackMessage);
            }
        }));
    }

    /**
     * Next page to request, counting from 1. It advances only after a successful page.
     */
    private int pageIndex = 1;

    public LiveData<UIState<PageBean<TradeInfoBean>>> getTradeInfoLiveData() {
        return tradeInfoState;
    }

    public void loadTradeInfo(String typeId, boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        }
        addDisposable(repository.getNewsPage(typeId, pageIndex).subscribe(new Consumer<UIState<PageBean<TradeInfoBean>>>() {
            @Override public void accept(UIState<PageBean<TradeInfoBean>> pageBeanCallbackMessage) throws Exception {
                // Status 0 counts as success. Any other status leaves the cursor unchanged, so the
                // next call requests the same page again.
                if (pageBeanCallbackMessage.getStatus() == 0) {
                    pageIndex++;
                    PageBean<TradeInfoBean> pageBean = pageBeanCallbackMessage.getData();
                    pageBean.setFirstPage(refresh);
                    // The cursor now points past the page just loaded. With totalPage 3, loading
                    // page 3 makes pageIndex 4 and marks the last page.
                    pageBean.setLastPage(pageIndex > pageBean.getTotalPage());
                }
                tradeInfoState.postValue(pageBeanCallbackMessage);
            }
        }));
    }

}
