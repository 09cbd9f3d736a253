/*
 * Edits the current user's profile fields and avatar on the server. Each public edit calls
 * updateUserInfo with only its own fields set, nulls elsewhere and -1 for gender, and the result
 * is posted to userInfoState. An avatar change first fetches an upload token and uploads the file
 * through a FileUploader. The uploader's callback, set in the constructor, sends the first
 * returned URL as the avatar. Token results and upload errors go to tokenState.
 */
package com.torlavex.gamecourse.viewmodel.me;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.util.FileUploader;
import app.data.remote.AppRemoteApi;
import app.store.UserCache;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

import java.util.List;

import timber.log.Timber;

public class ModifyUserInfoViewModel extends BaseViewModel {
    public Context context;
    public AppRemoteApi repository;
    public UserCache userSession;
    public MutableLiveData<UIState<Object>> userInfoState;
    public MutableLiveData<UIState<String>> tokenState;
    public FileUploader uploader;
    /**
     * The user is read from UserCache once, in the constructor, and getUser returns this same
     * reference.
     */
    public UserBean user;

    @Inject
    public ModifyUserInfoViewModel(Context context, AppRemoteApi repository, UserCache cache) {
        this.repository = repository;
        userSession = cache;
        userInfoState = new MutableLiveData<>();
        tokenState = new MutableLiveData<>();
        user = cache.getLastUser();
        this.context = context;
        uploader = new FileUploader();
        uploader.setCallback(new FileUploader.UploadCallback() {
            @Override
            public void onSuccess(List<String> urls) {
                // An empty URL list is treated as a failure because there is no URL to save as the
                // avatar.
                if (urls.isEmpty()) {
                    tokenState.postValue(UIState.error(0, "七牛没有返回图片"));
                } else {
                    String url = urls.get(0);
                    Timber.d("七牛返回的图片：%s", url);
                    updateUserInfo(url, null, null, null, null, null, null, -1, null);
                }
            }

            @Override
            public void onError() {
                tokenState.postValue(UIState.error(0, "图片上传失败"));
            }
        });
    }

    public LiveData<UIState<Object>> getUserInfoLiveData() {
        return userInfoState;
    }

    public LiveData<UIState<String>> getTokenLiveData() {
        return tokenState;
    }

    /**
     * The token result is posted first, failures included. Only on success is the file queued and
     * the upload started, after which the uploader callback completes the update.
     */
    public void uploadAvatar(final String path) {
        addDisposable(repository.getQiniuToken(1)
                .subscribe(new Consumer<UIState<String>>() {
                    @Override
                    public void accept(UIState<String> state) throws Exception {
                        tokenState.postValue(state);
                        if (state.isSuccess()) {
                            Timber.e("七牛token：%s", "***");
                            uploader.addTask(path, FileUploader.buildKey(1), state.getData());
                            uploader.uploadNext();
                        }
                    }
                }));
    }

    /**
     * The birthday is sent as null when it equals the text_selected_birthday string resource, so
     * that resource's text is never sent as a date.
     */
    public void updateProfile(String nickname, String phone, String birthplace, String interest, String birthday, int gender) {
        updateUserInfo(
                null,
                nickname,
                null,
                phone,
                birthplace,
                interest,
                context.getResources().getString(R.string.text_selected_birthday).equals(birthday) ? null : birthday,
                gender,
                null
        );
    }

    /**
     * Sets only the last argument, trueName, to newName; nickname stays null and gender stays -1.
     */
    public void updateNickname(String newName) {
        updateUserInfo(null, null, null, null, null, null, null, -1, newName);
    }

    public void updateSignature(String signature) {
        updateUserInfo(null, null, signature, null, null, null, null, -1, null);
    }

    /**
     * Each caller passes null for the fields it leaves out and -1 for gender. The result, success
     * or failure, is posted to userInfoState.
     */
    private void updateUserInfo(String avatar, String nickname, String signature, String phone, String birthplace, String interest, String birthday, int gender, String trueName) {
        addDisposable(repository.modifyUserInfo(avatar, nickname, signature, phone, birthplace, interest, birthday, gender, trueName)
                .subscribe(new Consumer<UIState<Object>>() {
            @Override
            public void accept(UIState<Object> state) throws Exception {
                userInfoState.postValue(state);
            }
        }));
    }

    public UserBean getUser() {
        return user;
    }
}
