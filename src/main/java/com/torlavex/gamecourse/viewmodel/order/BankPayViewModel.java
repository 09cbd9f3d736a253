/*
 * Drives a bank-card quick-pay screen: sendVerifyCode requests an SMS code and posts the outcome
 * to sendCodeState, startCountdown runs a 60-second resend timer that publishes the remaining
 * whole seconds to countdownSeconds, and verifyCode submits the code and posts the outcome to
 * bindState. Each request is subscribed once and registered with addDisposable. Results go out
 * through postValue, which can be called from any thread and delivers to observers on the main
 * thread.
 */
package com.torlavex.gamecourse.viewmodel.order;

import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.util.ToastUtils;
import app.data.remote.PaymentApi;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class BankPayViewModel extends BaseViewModel {
    public PaymentApi repository;
    public MutableLiveData<UIState<Object>> sendCodeState;

    /**
     * Runs for 60,000 ms with a tick every 1,000 ms. The callbacks read countdownSeconds, which
     * the constructor assigns after this initializer runs; that works because the timer only ticks
     * once startCountdown is called.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long milliSecond) {
            // The remaining milliseconds are integer-divided before rounding, so 59,850 ms becomes
            // 59.
            int countdown = Math.round(milliSecond / 1000);
            countdownSeconds.postValue(countdown);
        }

        @Override
        public void onFinish() {
            countdownSeconds.postValue(0);
        }
    };

    public MutableLiveData<Integer> countdownSeconds;

    public MutableLiveData<UIState<Object>> bindState;

    @Inject
    public BankPayViewModel(PaymentApi repository) {
        this.repository = repository;

        countdownSeconds = new MutableLiveData<>();
        sendCodeState = new MutableLiveData<>();
        bindState = new MutableLiveData<>();
    }

    public LiveData<UIState<Object>> getSendCodeState() {
        return sendCodeState;
    }

    public void startCountdown() {
        countDownTimer.start();
    }

    public LiveData<Integer> getCountdown() {
        return countdownSeconds;
    }

    public LiveData<UIState<Object>> getBindState() {
        return bindState;
    }

    @Override
    public void onCleared() {
        // Cancelling stops pending ticks, so no values are posted once the ViewModel is cleared.
        countDownTimer.cancel();
        super.onCleared();
    }

    public void sendVerifyCode(String bankNo, String phone) {
        addDisposable(repository.sendQuickPaySms(bankNo, phone).subscribe(
                new Consumer<UIState<Object>>() {
                    @Override
                    public void accept(UIState<Object> result) throws Exception {
                        sendCodeState.postValue(result);
                    }
                }
        ));
    }

    public void verifyCode(String bankNo, String phone, String verifyCode) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither reaches the server;
        // bankNo and phone are not checked here.
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showToast("请输入验证码");
            return;
        }
        addDisposable(repository.quickPay(bankNo, phone, verifyCode).subscribe(
                new Consumer<UIState<Object>>() {
                    @Override
                    public void accept(UIState<Object> result) throws Exception {
                        bindState.postValue(result);
                    }
                }
        ));
    }
}
