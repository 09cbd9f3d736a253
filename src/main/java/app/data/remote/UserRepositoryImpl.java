/*
 * Implements the account calls as RxJava observables of UIState: WeChat login, phone code
 * verification, login or registration, user and profile fetches, device registration, and several
 * calls whose reply is reduced by SuccessMapper. Requests run on the io scheduler, begin with a
 * loading state, turn errors into a UIState through HttpErrorMapper and deliver on the main
 * thread. Some calls also store side results: tokens and the device id go to PreferenceHelper, and
 * the user from getUser goes to UserCache. getWechatUserInfo and getPlatforms use their own
 * response function instead of HttpBeanFilter, so that one specific non-success code arrives as a
 * success state carrying parsed data.
 */
package app.data.remote;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.torlavex.gamecourse.core.event.HttpBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.user.AgreementBean;
import com.torlavex.gamecourse.data.entity.user.DeviceBean;
import com.torlavex.gamecourse.data.entity.user.PlatformBean;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.gamecourse.data.entity.user.WechatUserInfoBean;

import app.api.HttpApi;
import app.api.UserApi;
import app.constants.AppConstants.ResultCode;
import app.db.DbManager;
import app.store.PreferenceHelper;
import app.store.UserCache;
import app.net.exception.ApiException;
import app.net.mapper.GsonTypeMapper;
import app.net.mapper.HttpBeanFilter;
import app.net.mapper.HttpErrorMapper;
import app.net.mapper.SuccessMapper;
import app.util2.GsonUtils;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserRepositoryImpl implements UserApi {

    public HttpApi apiClient;
    public DbManager localDataSource;
    /**
     * Receives the user parsed by getUser. No other method here writes to it.
     */
    public UserCache userManager;

    @Inject
    public UserRepositoryImpl(HttpApi apiClient, DbManager localDataSource, UserCache userManager) {
        this.apiClient = apiClient;
        this.localDataSource = localDataSource;
        this.userManager = userManager;
    }

    /**
     * Posts a WeChat login code with type 1, and the reply has three outcomes. A success code
     * stores the returned data as the token and emits an empty WechatUserInfoBean. The
     * WECHAT_NOT_BOUND code emits success with the parsed WeChat profile, so callers must check
     * the code to tell these two apart. Any other code becomes an ApiException, which
     * onErrorReturn turns into an error state.
     */
    @Override
    public Observable<UIState<WechatUserInfoBean>> getWechatUserInfo(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("type", 1);
        return apiClient.postForm("user/api/weChatLogin", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new Function<HttpBean<Object>, ObservableSource<UIState<WechatUserInfoBean>>>() {

                    @Override
                    public ObservableSource<UIState<WechatUserInfoBean>> apply(HttpBean<Object> bean) throws Exception {
                        if (bean.isSuccess()) {
                            // The token is whatever toString gives for the data object. Null data
                            // would throw here and end as an error state.
                            String data = bean.getData().toString();
                            PreferenceHelper.getInstance().putValue("token", data);
                            timber.log.Timber.d("保存用户Token成功", new Object[0]);
                            // The emitted bean is new and empty; the useful result of this branch
                            // is the token saved above.
                            return Observable.just(UIState.success(bean.getCode(), new WechatUserInfoBean()));
                        }
                        if (bean.getCode() == ResultCode.WECHAT_NOT_BOUND) {
                            // Because data is typed Object, it is serialized back to JSON and
                            // parsed again with the concrete TypeToken to obtain a
                            // WechatUserInfoBean.
                            String json = GsonUtils.getInstance().toJson(bean.getData());
                            Type type = new TypeToken<WechatUserInfoBean>() {
                            }.getType();
                            WechatUserInfoBean data = GsonUtils.getInstance().getGson().fromJson(json, type);
                            return Observable.just(UIState.success(bean.getCode(), data));
                        }
                        return Observable.error(new ApiException(bean.getMsg(), bean.getCode()));
                    }
                })
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<WechatUserInfoBean>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the user from the wallet endpoint and parses it as a UserBean. Unlike getUser, the
     * result is not written to UserCache.
     */
    @Override
    public Observable<UIState<UserBean>> getUserProfile() {
        return apiClient.post("user/api/user/wallet")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<UserBean>(new TypeToken<UserBean>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<UserBean>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Loads the platform agreement as an AgreementBean with a post that has no body.
     */
    public Observable<UIState<AgreementBean>> getAgreement() {
        return apiClient.post("public/api/platform/agreement")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<AgreementBean>(new TypeToken<AgreementBean>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<AgreementBean>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts to the RongYun register endpoint with no parameters; SuccessMapper reduces the reply.
     */
    public Observable<UIState<Object>> registerRongYun() {
        return apiClient.post("user/api/rongyun/register")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new SuccessMapper())
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 更新用户的登录时间
     */
    public Observable<UIState<Object>> updateLoginTime() {
        // Platform is sent as the number 1 here, while getDevice sends the string MOBILE under the
        // same key.
        Map<String, Object> map = new HashMap<>();
        map.put("platform", 1);
        return apiClient.postForm("user/api/updateLoginTime", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new SuccessMapper())
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Registers this device and stores the returned device id under the deviceId preference key.
     * The model has its spaces removed, so "Pixel 7 Pro" is sent as "Pixel7Pro". The system key
     * carries the SDK level, for example 33 on Android 13.
     */
    @Override
    public Observable<UIState<DeviceBean>> getDevice() {
        String model = Build.MODEL.replaceAll(" ", "");
        Map<String, Object> map = new HashMap<>();
        map.put("model", model);
        map.put("platform", "MOBILE");
        map.put("system", Build.VERSION.SDK_INT);
        return apiClient.postForm("public/api/registerDevice", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<DeviceBean>(new TypeToken<DeviceBean>() {
                }.getType()))
                .map(new Function<UIState<DeviceBean>, UIState<DeviceBean>>() {

                    @Override
                    public UIState<DeviceBean> apply(UIState<DeviceBean> state) throws Exception {
                        timber.log.Timber.d("设备信息 %s ", state.toString());
                        String deviceId = state.getData().getDeviceId();
                        timber.log.Timber.d("保存设备ID 成功  %s", deviceId);
                        PreferenceHelper.getInstance().putValue("deviceId", deviceId);
                        return state;
                    }
                })
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the full user and hands it to UserCache.saveUser on the io thread before the state
     * is passed on to observeOn and the subscriber.
     */
    @Override
    public Observable<UIState<UserBean>> getUser() {
        return apiClient.post("user/api/user/get")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<UserBean>(new TypeToken<UserBean>() {
                }.getType()))
                .map(new Function<UIState<UserBean>, UIState<UserBean>>() {

                    @Override
                    public UIState<UserBean> apply(UIState<UserBean> state) throws Exception {
                        userManager.saveUser(state.getData());
                        return state;
                    }
                })
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<UserBean>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Logs in or registers with a phone number and optional WeChat details. Each empty argument is
     * left out of the form, and sourceWay is always 3. For example, a phone and code with the rest
     * null posts only phone, code and sourceWay=3. On success the returned data is stored as the
     * token and also emitted as the state's data.
     */
    @Override
    public Observable<UIState<Object>> bindPlatform(String phone, String name, String photo, String code, String wechatId, String wechat) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(phone)) map.put("phone", phone);
        if (!TextUtils.isEmpty(name)) map.put("nickName", name);
        if (!TextUtils.isEmpty(photo)) map.put("userPhoto", photo);
        if (!TextUtils.isEmpty(code)) map.put("code", code);
        if (!TextUtils.isEmpty(wechatId)) map.put("wechatId", wechatId);
        if (!TextUtils.isEmpty(wechat)) map.put("wechatUnionId", wechat);
        map.put("sourceWay", 3);
        return apiClient.postForm("user/api/loginOrRegister", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new Function<HttpBean<Object>, UIState<Object>>() {

                    @Override
                    public UIState<Object> apply(HttpBean<Object> bean) throws Exception {
                        String data = bean.getData().toString();
                        PreferenceHelper.getInstance().putValue("token", data);
                        timber.log.Timber.d("保存用户Token成功", new Object[0]);
                        return UIState.success(bean.getCode(), bean.getData());
                    }
                })
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<Object>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts the phone number to the sendMsg endpoint and reports only success or failure through
     * SuccessMapper.
     */
    @Override
    public Observable<UIState<Object>> deleteAccount(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        return apiClient.postForm("user/api/sendMsg", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new SuccessMapper())
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 验证手机验证，查询是否需要返回其支持平台列表
     */
    @Override
    public Observable<UIState<List<PlatformBean>>> getPlatforms(String phone, String msg) {
        // A success code emits an immutable empty list, so callers must not add to it.
        // PHONE_NOT_REGISTERED emits success with the parsed platform list. Any other code becomes
        // an ApiException and then an error state. Callers tell the first two cases apart by the
        // code, not by whether the list is empty, since a parsed list may also be empty.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", msg);
        return apiClient.postForm("user/api/verifyPhoneCode", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new Function<HttpBean<Object>, ObservableSource<UIState<List<PlatformBean>>>>() {
                    @Override
                    public ObservableSource<UIState<List<PlatformBean>>> apply(HttpBean<Object> bean) throws Exception {
                        if (bean.isSuccess()) {
                            return Observable.just(UIState.success(bean.getCode(), Collections.<PlatformBean>emptyList()));
                        }
                        if (bean.getCode() == ResultCode.PHONE_NOT_REGISTERED) {
                            // As in getWechatUserInfo, the Object data is round-tripped through
                            // JSON to get a typed List of PlatformBean.
                            String json = GsonUtils.getInstance().toJson(bean.getData());
                            Type type = new TypeToken<List<PlatformBean>>() {
                            }.getType();
                            List<PlatformBean> data = GsonUtils.getInstance().getGson().fromJson(json, type);
                            return Observable.just(UIState.success(bean.getCode(), data));
                        }
                        return Observable.error(new ApiException(bean.getMsg(), bean.getCode()));
                    }
                })
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<List<PlatformBean>>())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
