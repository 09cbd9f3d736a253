/*
 * Loads a paged order list filtered by payState, loads one order's details, and cancels orders.
 * loadOrders keeps the next page to request in pageNumber, advancing it only after a successful
 * page, and sets each page's first and last flags before posting to ordersState. loadDetails posts
 * to detailsState and executeAction posts the cancel outcome to actionState. Each request is
 * registered with addDisposable.
 */
package com.torlavex.gamecourse.viewmodel.order;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.payorder.OrderBean;
import com.torlavex.gamecourse.data.entity.payorder.OrderDetailsBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.PaymentApi;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class OrderViewModel extends BaseViewModel {

    public PaymentApi repository;
    public MutableLiveData<UIState<PageBean<OrderBean>>> ordersState;
    public MutableLiveData<UIState<OrderDetailsBean>> detailsState;
    public MutableLiveData<UIState<Integer>> actionState;

    /**
     * Next page to request; it is 0 until a first-page load sets it to 1.
     */
    public int pageNumber;

    @Inject
    public OrderViewModel(PaymentApi repository) {
        this.repository = repository;

        ordersState = new MutableLiveData<>();
        detailsState = new MutableLiveData<>();
        actionState = new MutableLiveData<>();
    }

    public LiveData<UIState<PageBean<OrderBean>>> getOrdersState() {
        return ordersState;
    }

    public void loadOrders(boolean isFirstPage, int payState) {
        // A refresh resets to page 1; otherwise the page after the last successful one is
        // requested. A failed load leaves pageNumber unchanged, so the next call retries the same
        // page.
        if (isFirstPage) {
            pageNumber = 1;
        }

        addDisposable(repository.getOrderList(payState, pageNumber).subscribe(
                new Consumer<UIState<PageBean<OrderBean>>>() {
                    @Override
                    public void accept(UIState<PageBean<OrderBean>> result) throws Exception {
                        if (result.isSuccess()) {
                            pageNumber++;
                            PageBean<OrderBean> pageBean = result.getData();
                            pageBean.setFirstPage(isFirstPage);
                            // pageNumber has already been advanced, so it exceeds totalPage
                            // exactly after the final page: with totalPage 3, loading page 3 sets
                            // it to 4, and 4 > 3 marks the last page. A totalPage of 0 marks the
                            // first page as the last.
                            pageBean.setLastPage(pageNumber > pageBean.getTotalPage());
                        }
                        // Failed results are posted too, without page flags.
                        ordersState.postValue(result);
                    }
                }
        ));
    }

    public LiveData<UIState<OrderDetailsBean>> getDetailsState() {
        return detailsState;
    }

    public void loadDetails(String jyNo) {
        addDisposable(repository.getOrderDetails(jyNo).subscribe(
                new Consumer<UIState<OrderDetailsBean>>() {
                    @Override
                    public void accept(UIState<OrderDetailsBean> result) throws Exception {
                        detailsState.postValue(result);
                    }
                }
        ));
    }

    public LiveData<UIState<Integer>> getActionState() {
        return actionState;
    }

    /**
     * Cancels the order jyNo; payState is not sent and is only attached to the result.
     */
    public void executeAction(String jyNo, Integer payState) {
        addDisposable(repository.cancelOrder(jyNo).subscribe(
                new Consumer<UIState<Object>>() {
                    @Override
                    public void accept(UIState<Object> result) throws Exception {
                        // clone(payState) tags the outcome with the caller's payState, so the
                        // observer can tell which filtered list the cancelled order belonged to.
                        actionState.postValue(result.clone(payState));
                    }
                }
        ));
    }
}
