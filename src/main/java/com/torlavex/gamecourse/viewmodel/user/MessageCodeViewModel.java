/*
 * Drives a phone verification screen. sendCode checks the number, starts a 60-second countdown and
 * requests a code, turning the result status into a message before posting it. verifyCode checks
 * both fields and posts the platform list returned for that phone and code. The countdown
 * publishes whole seconds left to countdownSeconds and is cancelled in onCleared.
 */
package com.torlavex.gamecourse.viewmodel.user;

import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.user.PlatformBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.util.ToastUtils;
import app.data.remote.UserRepositoryImpl;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import java.util.List;

public class MessageCodeViewModel extends BaseViewModel {

    public UserRepositoryImpl repository;
    public MutableLiveData<UIState<List<PlatformBean>>> platformResult;
    public MutableLiveData<UIState<String>> codeResult;
    /**
     * Seconds remaining: posted once per tick, then set to 0 when the timer finishes.
     */
    public MutableLiveData<Integer> countdownSeconds;

    /**
     * Runs for 60 000 ms with a 1 000 ms tick interval; one timer exists per view model instance.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The division is on longs, so the fraction is dropped before rounding: 59 400 ms
            // gives 59.
            int seconds = Math.round(millisUntilFinished / 1000);
            countdownSeconds.postValue(seconds);
        }

        @Override
        public void onFinish() {
            countdownSeconds.postValue(0);
        }
    };

    @Inject
    public MessageCodeViewModel(UserRepositoryImpl repository) {
        this.repository = repository;
        platformResult = new MutableLiveData<>();
        codeResult = new MutableLiveData<>();
        countdownSeconds = new MutableLiveData<>();
    }

    public LiveData<UIState<List<PlatformBean>>> getPlatformResult() {
        return platformResult;
    }

    public void sendCode(String phone) {
        // An empty or null phone shows a toast and returns before the countdown starts or any
        // request is made.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("手机号不能为空");
            return;
        }
        // The countdown starts before the request is sent, so it runs whatever the request's
        // outcome.
        startCountdown();
        addDisposable(repository.deleteAccount(phone).subscribe(new Consumer<UIState<Object>>() {
            @Override
            public void accept(UIState<Object> stringUIState) throws Exception {
                String str = "";
                // Status 0 maps to the success message, 2 to the in-progress message and 1 to the
                // failure message; any other status leaves str empty. clone(str) builds the
                // UIState<String> that is posted.
                switch (stringUIState.getStatus()) {
                    case 0:
                        str = "获取成功，请稍后";
                        break;
                    case 2:
                        str = "正在获取验证码";
                        break;
                    case 1:
                        str = "获取验证码失败";
                        break;
                }
                codeResult.postValue(stringUIState.clone(str));
            }
        }));
    }

    public LiveData<Integer> getCountdownSeconds() {
        return countdownSeconds;
    }

    public LiveData<UIState<String>> getCodeResult() {
        return codeResult;
    }

    public void verifyCode(String phone, String code) {
        // The phone is checked first, so if both fields are empty only the phone toast appears.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast("验证码不能为空");
            return;
        }
        addDisposable(repository.getPlatforms(phone, code).subscribe(new Consumer<UIState<List<PlatformBean>>>() {
            @Override
            public void accept(UIState<List<PlatformBean>> listUIState) throws Exception {
                platformResult.postValue(listUIState);
            }
        }));
    }


    /**
     * 开启倒计时
     */
    public void startCountdown() {
        countDownTimer.start();
    }

    @Override
    public void onCleared() {
        // The timer is cancelled before super.onCleared so it stops posting to countdownSeconds
        // once the view model is cleared.
        countDownTimer.cancel();
        super.onCleared();
    }
}
