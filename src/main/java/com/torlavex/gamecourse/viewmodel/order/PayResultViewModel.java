/*
 * Supports the page shown after a payment. loadRecommend fetches recommendations into
 * recommendState for pay types 1 and 2, and loadRecords posts hot-keyword search results into
 * recordsState. pollOrderStatus re-queries an order until its state reaches 2 and then posts 1 to
 * paidFlag. Each request is registered with addDisposable and its result delivered with postValue.
 */
package com.torlavex.gamecourse.viewmodel.order;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.payorder.OrderBean;
import com.torlavex.gamecourse.data.entity.payorder.PayRecommendBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.PaymentApi;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class PayResultViewModel extends BaseViewModel {

    public PaymentApi repository;
    public MutableLiveData<UIState<PayRecommendBean>> recommendState;
    public MutableLiveData<UIState<List<Object>>> recordsState;
    /**
     * Receives 1 once polling sees order state 2; nothing else is posted here.
     */
    public MutableLiveData<Integer> paidFlag;

    @Inject
    public PayResultViewModel(PaymentApi repository) {
        this.repository = repository;

        recommendState = new MutableLiveData<>();
        recordsState = new MutableLiveData<>();
        paidFlag = new MutableLiveData<>();
    }

    public LiveData<UIState<PayRecommendBean>> getRecommendState() {
        return recommendState;
    }

    public LiveData<UIState<List<Object>>> getRecordsState() {
        return recordsState;
    }

    public LiveData<Integer> getPaidFlag() {
        return paidFlag;
    }

    public void loadRecommend(int coursePayType, String jyNo) {
        // Types 1 and 2 share one request. Any other value issues nothing, so recommendState gets
        // no update.
        switch (coursePayType) {
            case 1:
            case 2:
                addDisposable(repository.getPaySuccessRecommend(jyNo).subscribe(
                        new Consumer<UIState<PayRecommendBean>>() {
                            @Override
                            public void accept(UIState<PayRecommendBean> result) throws Exception {
                                recommendState.postValue(result);
                            }
                        }
                ));
                break;
        }
    }

    public void loadRecords(String keywords) {
        addDisposable(repository.searchHotKeywords(keywords).subscribe(
                new Consumer<UIState<List<Object>>>() {
                    @Override
                    public void accept(UIState<List<Object>> result) throws Exception {
                        recordsState.postValue(result);
                    }
                }
        ));
    }

    /**
     * Each call issues one checkOrderState request for jyNo.
     */
    public void pollOrderStatus(String jyNo) {
        addDisposable(repository.checkOrderState(jyNo).subscribe(
                new Consumer<UIState<OrderBean>>() {
                    @Override
                    public void accept(UIState<OrderBean> result) throws Exception {
                        // A failed query ends polling without posting anything, so paidFlag stays
                        // unset.
                        if (result.isSuccess()) {
                            int orderState = result.getData().getOrderState();
                            // Only state 2 ends polling with a result. Any other state issues a
                            // new request right away, and each new request adds another
                            // disposable; states 1, 1, 2 cause three requests and one post of 1.
                            if (orderState == 2) {
                                paidFlag.postValue(1);
                            } else {
                                // 状态不为 2 时重新查询
                                pollOrderStatus(jyNo);
                            }
                        }
                    }
                }
        ));
    }
}
