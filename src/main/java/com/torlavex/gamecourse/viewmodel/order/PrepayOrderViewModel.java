/*
 * Creates course orders and fetches their prepay details, routing each call by payMode. setPayMode
 * must be called first, because createOrder and submitPrepay switch on payMode and do nothing for
 * the default 0 or for MODE_UNIFORM. For modes 1 to 3, each creation method posts to createdState
 * and each prepay query posts to prepayState. queryVipOrder and queryUniformPayment are called
 * directly and post to vipState and uniformState. Every request is registered with addDisposable
 * and delivered with postValue.
 */
package com.torlavex.gamecourse.viewmodel.order;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.payorder.CreatedOrderBean;
import com.torlavex.gamecourse.data.entity.payorder.PrepayBundleOrderBean;
import com.torlavex.gamecourse.data.entity.payorder.PrepayOrderBean;
import com.torlavex.gamecourse.data.entity.payorder.PrepayVipOrderBean;
import com.torlavex.gamecourse.data.entity.payorder.UniformPaymentBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.PaymentApi;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class PrepayOrderViewModel extends BaseViewModel {
    /**
     * Values of payMode that select which creation and prepay request is used.
     */
    public static final int MODE_ORDINARY = 1;
    public static final int MODE_BUNDLE = 2;
    public static final int MODE_VIP = 3;
    public static final int MODE_UNIFORM = 4;

    /**
     * Pay-type codes numbered like the first three modes.
     */
    public static final int PAY_TYPE_ORDINARY = 1;
    public static final int PAY_TYPE_BUNDLE = 2;
    public static final int PAY_TYPE_VIP = 3;

    public PaymentApi repository;
    public MutableLiveData<UIState<PrepayOrderBean>> prepayState;
    public MutableLiveData<UIState<CreatedOrderBean>> createdState;
    public MutableLiveData<UIState<PrepayBundleOrderBean>> bundleState;
    public MutableLiveData<UIState<UniformPaymentBean>> uniformState;
    public MutableLiveData<UIState<PrepayVipOrderBean>> vipState;

    /**
     * The selected order kind; it stays 0 until setPayMode is called, and at 0 createOrder and
     * submitPrepay do nothing.
     */
    public int payMode;

    @Inject
    public PrepayOrderViewModel(PaymentApi repository) {
        this.repository = repository;

        prepayState = new MutableLiveData<>();
        createdState = new MutableLiveData<>();
        bundleState = new MutableLiveData<>();
        uniformState = new MutableLiveData<>();
        vipState = new MutableLiveData<>();
    }

    public LiveData<UIState<PrepayOrderBean>> getPrepayState() {
        return prepayState;
    }

    public LiveData<UIState<CreatedOrderBean>> getCreatedState() {
        return createdState;
    }

    @Deprecated
    public LiveData<UIState<PrepayBundleOrderBean>> getBundleState() {
        return bundleState;
    }

    public LiveData<UIState<PrepayVipOrderBean>> getVipState() {
        return vipState;
    }

    public LiveData<UIState<UniformPaymentBean>> getUniformState() {
        return uniformState;
    }

    public void setPayMode(int payMode) {
        this.payMode = payMode;
    }

    public int getPayMode() {
        return payMode;
    }

    /**
     * Routes ordinary mode to prepayCourseOrder, bundle mode to prepayGroupOrder and VIP mode to
     * prepayPackageOrder. All three post the same PrepayOrderBean type to prepayState, so
     * observers cannot tell them apart by stream. Any other mode posts nothing.
     */
    public void submitPrepay(String jyNo) {
        switch (payMode) {
            case MODE_ORDINARY:
                queryPrepayOrderById(jyNo);
                break;
            case MODE_BUNDLE:
                queryPrepayOrder(jyNo);
                break;
            case MODE_VIP:
                queryPrepayOrderByNo(jyNo);
                break;
        }
    }

    /**
     * Routes ordinary mode to createCourseOrder, bundle mode to createGroupOrder and VIP mode to
     * createPackageOrder. payMode is also forwarded as the mode argument, so MODE_BUNDLE sends 2.
     * createBundleOrder is not reached from here.
     */
    public void createOrder(String courseId, String priceId, String coupon, int num) {
        switch (payMode) {
            case MODE_ORDINARY:
                createOrdinaryOrder(courseId, priceId, coupon, num, payMode);
                break;
            case MODE_BUNDLE:
                createAltOrder(courseId, priceId, coupon, num, payMode);
                break;
            case MODE_VIP:
                createPlainOrder(courseId, priceId, coupon, num, payMode);
                break;
        }
    }

    @Deprecated
    public void queryPrepayOrderById(String jyNo) {
        // Shares prepayState with the other two prepay queries, so LiveData keeps only the most
        // recently posted result of the three.
        addDisposable(repository.prepayCourseOrder(jyNo).subscribe(
                new Consumer<UIState<PrepayOrderBean>>() {
                    @Override
                    public void accept(UIState<PrepayOrderBean> result) throws Exception {
                        prepayState.postValue(result);
                    }
                }
        ));
    }

    public void createOrdinaryOrder(String courseId, String priceId, String coupon, int num, int mode) {
        // The mode is forwarded as given, and the created order is posted to createdState, which
        // all four creation methods share.
        addDisposable(repository.createCourseOrder(courseId, priceId, coupon, num, mode, "").subscribe(
                new Consumer<UIState<CreatedOrderBean>>() {
                    @Override
                    public void accept(UIState<CreatedOrderBean> result) throws Exception {
                        createdState.postValue(result);
                    }
                }
        ));
    }

    @Deprecated
    private void queryPrepayOrder(String jyNo) {
        addDisposable(repository.prepayGroupOrder(jyNo).subscribe(
                new Consumer<UIState<PrepayOrderBean>>() {
                    @Override
                    public void accept(UIState<PrepayOrderBean> result) throws Exception {
                        prepayState.postValue(result);
                    }
                }
        ));
    }

    /**
     * Private; reachable only through createOrder with MODE_BUNDLE.
     */
    private void createAltOrder(String courseId, String priceId, String coupon, int num, int mode) {
        addDisposable(repository.createGroupOrder(courseId, priceId, coupon, num, mode, "").subscribe(
                new Consumer<UIState<CreatedOrderBean>>() {
                    @Override
                    public void accept(UIState<CreatedOrderBean> result) throws Exception {
                        createdState.postValue(result);
                    }
                }
        ));
    }

    @Deprecated
    public void queryPrepayOrderByNo(String jyNo) {
        addDisposable(repository.prepayPackageOrder(jyNo).subscribe(
                new Consumer<UIState<PrepayOrderBean>>() {
                    @Override
                    public void accept(UIState<PrepayOrderBean> result) throws Exception {
                        prepayState.postValue(result);
                    }
                }
        ));
    }

    /**
     * Public, and also used by createOrder for MODE_VIP, which passes 3 as the mode.
     */
    public void createPlainOrder(String courseId, String priceId, String coupon, int num, int mode) {
        addDisposable(repository.createPackageOrder(courseId, priceId, coupon, num, mode, "").subscribe(
                new Consumer<UIState<CreatedOrderBean>>() {
                    @Override
                    public void accept(UIState<CreatedOrderBean> result) throws Exception {
                        createdState.postValue(result);
                    }
                }
        ));
    }

    /**
     * Not routed by payMode; its result is the only source for vipState.
     */
    public void queryVipOrder(String jyNo) {
        addDisposable(repository.prepayVipOrder(jyNo).subscribe(
                new Consumer<UIState<PrepayVipOrderBean>>() {
                    @Override
                    public void accept(UIState<PrepayVipOrderBean> result) throws Exception {
                        vipState.postValue(result);
                    }
                }
        ));
    }

    /**
     * Calls createCourseVipOrder and posts to the same createdState as the other creation methods;
     * callers choose the mode value themselves.
     */
    public void createBundleOrder(String courseId, String priceId, String coupon, int num, int mode) {
        addDisposable(repository.createCourseVipOrder(courseId, priceId, coupon, num, mode, "").subscribe(
                new Consumer<UIState<CreatedOrderBean>>() {
                    @Override
                    public void accept(UIState<CreatedOrderBean> result) throws Exception {
                        createdState.postValue(result);
                    }
                }
        ));
    }

    /**
     * Posts to uniformState; jyNo and payType are forwarded to createUniformPayment as given.
     */
    public void queryUniformPayment(String jyNo, int payType) {
        addDisposable(repository.createUniformPayment(jyNo, payType).subscribe(
                new Consumer<UIState<UniformPaymentBean>>() {
                    @Override
                    public void accept(UIState<UniformPaymentBean> result) throws Exception {
                        uniformState.postValue(result);
                    }
                }
        ));
    }
}
