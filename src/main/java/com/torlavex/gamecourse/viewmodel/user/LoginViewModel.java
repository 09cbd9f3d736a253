/*
 * Turns login requests into repository calls and publishes each emitted UIState on LiveData for
 * the screen to observe. The phone, phone-with-code and multi-parameter logins all go through
 * requestLogin, which calls bindPlatform and posts to loginResult. The WeChat login calls
 * getWechatUserInfo and posts to wechatLoginResult, and fetchAgreement posts to agreementResult.
 * Each subscription is handed to addDisposable from BaseViewModel.
 */
package com.torlavex.gamecourse.viewmodel.user;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.user.AgreementBean;
import com.torlavex.gamecourse.data.entity.user.WechatUserInfoBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.UserRepositoryImpl;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class LoginViewModel extends BaseViewModel {

    /**
     * Injected through the constructor; every request in this class goes through it.
     */
    public UserRepositoryImpl repository;
    //登录结果
    public MutableLiveData<UIState<Object>> loginResult;
    public MutableLiveData<UIState<WechatUserInfoBean>> wechatLoginResult;
    public MutableLiveData<UIState<AgreementBean>> agreementResult;

    @Inject
    public LoginViewModel(UserRepositoryImpl repository) {
        this.repository = repository;
        // Created once here, so observers obtained from the getters keep receiving values across
        // repeated requests.
        loginResult = new MutableLiveData<>();
        wechatLoginResult = new MutableLiveData<>();
        agreementResult = new MutableLiveData<>();
    }

    public LiveData<UIState<WechatUserInfoBean>> getWechatLoginResult() {
        return wechatLoginResult;
    }

    public void loginWithPhone(String phoneNum) {
        requestLogin(phoneNum, null, null, null, null, null);
    }

    public void loginWithWechat(String wechatCode) {
        // postValue can be called from whatever thread the repository emits on; observers still
        // receive the value on the main thread.
        addDisposable(repository.getWechatUserInfo(wechatCode).subscribe(new Consumer<UIState<WechatUserInfoBean>>() {
            @Override
            public void accept(UIState<WechatUserInfoBean> wechatUserInfoBeanUIState) throws Exception {
                wechatLoginResult.postValue(wechatUserInfoBeanUIState);
            }
        }));
    }

    public LiveData<UIState<Object>> getLoginResult() {
        return loginResult;
    }

    public void loginWithPhoneCode(String phoneNum, String code) {
        requestLogin(phoneNum, null, null, code, null, null);
    }


    /**
     * All six arguments are forwarded in the same order, and any null is passed on to bindPlatform
     * unchanged.
     */
    public void loginWithParams(String phoneNum, String code, String openid, String type, String unionId, String nickName) {
        requestLogin(phoneNum, code, openid, type, unionId, nickName);
    }

    public void loginWithThreeParams(String phoneNum, String code, String openid) {
        requestLogin(phoneNum, code, openid, null, null, null);
    }

    /**
     * Every emission is posted unchanged into the one shared loginResult, so observers cannot tell
     * which login method started the request.
     */
    private void requestLogin(String phoneNum, String code, String openid, String type, String unionId, String nickName) {
        addDisposable(repository.bindPlatform(phoneNum, code, openid, type, unionId, nickName).subscribe(new Consumer<UIState<Object>>() {
            @Override
            public void accept(UIState<Object> objectUIState) throws Exception {
                loginResult.postValue(objectUIState);
            }
        }));
    }

    public void fetchAgreement() {
        addDisposable(repository.getAgreement().subscribe(new Consumer<UIState<AgreementBean>>() {
            @Override
            public void accept(UIState<AgreementBean> agreementBeanUIState) throws Exception {
                agreementResult.postValue(agreementBeanUIState);
            }
        }));
    }

    public LiveData<UIState<AgreementBean>> getAgreementResult() {
        return agreementResult;
    }

}
