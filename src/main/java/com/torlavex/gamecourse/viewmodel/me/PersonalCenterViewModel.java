/*
 * Backs the personal center: daily sign-in, binding an inviter's share code, looking up an
 * invitee, and paging invited users. It also loads about-us, commission-rule and share-code data
 * and uploads an avatar. Each of these requests posts its UIState, success or failure, to its own
 * MutableLiveData, exposed read-only through a matching getter. The uploader is created by
 * uploadAvatar, and invited-user paging keeps its position in pageNumber.
 */
package com.torlavex.gamecourse.viewmodel.me;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.me.AboutUsBean;
import com.torlavex.gamecourse.data.entity.me.CommissionRuleBean;
import com.torlavex.gamecourse.data.entity.me.InvitedUserBean;
import com.torlavex.gamecourse.data.entity.me.ShareCodeBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.util.FileUploader;
import app.util.ToastUtils;
import app.data.remote.AppRemoteApi;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

import java.util.List;

import timber.log.Timber;

public class PersonalCenterViewModel extends BaseViewModel {
    public AppRemoteApi repository;
    public MutableLiveData<UIState<Object>> signInState;
    public MutableLiveData<UIState<Object>> bindCodeState;
    public MutableLiveData<UIState<Object>> actionState;
    public MutableLiveData<UIState<Object>> redeemState;
    public MutableLiveData<UIState<String>> avatarTokenState;
    public MutableLiveData<UIState<InvitedUserBean>> inviteeState;
    public MutableLiveData<UIState<PageBean<InvitedUserBean>>> invitedUsersState;
    public MutableLiveData<UIState<AboutUsBean>> aboutUsState;
    public MutableLiveData<UIState<CommissionRuleBean>> commissionRuleState;
    public MutableLiveData<UIState<ShareCodeBean>> shareCodeState;
    /**
     * Null until the first uploadAvatar call, which builds it through initUploader.
     */
    public FileUploader uploader;

    /**
     * Next invited-users page. It is reset to 1 by loadInvitedUsers(true) and advanced only after
     * a successful load.
     */
    public int pageNumber;

    @Inject
    public PersonalCenterViewModel(AppRemoteApi repository) {
        this.repository = repository;
        signInState = new MutableLiveData<>();
        inviteeState = new MutableLiveData<>();
        invitedUsersState = new MutableLiveData<>();
        bindCodeState = new MutableLiveData<>();
        avatarTokenState = new MutableLiveData<>();
        actionState = new MutableLiveData<>();
        redeemState = new MutableLiveData<>();
        aboutUsState = new MutableLiveData<>();
        commissionRuleState = new MutableLiveData<>();
        shareCodeState = new MutableLiveData<>();
    }

    public LiveData<UIState<Object>> getSignInLiveData() {
        return signInState;
    }

    public LiveData<UIState<Object>> getBindCodeLiveData() {
        return bindCodeState;
    }

    public LiveData<UIState<Object>> getActionLiveData() {
        return actionState;
    }

    public LiveData<UIState<Object>> getRedeemLiveData() {
        return redeemState;
    }

    public LiveData<UIState<String>> getAvatarTokenLiveData() {
        return avatarTokenState;
    }

    public LiveData<UIState<InvitedUserBean>> getInviteeLiveData() {
        return inviteeState;
    }

    public LiveData<UIState<PageBean<InvitedUserBean>>> getInvitedUsersLiveData() {
        return invitedUsersState;
    }

    public LiveData<UIState<AboutUsBean>> getAboutUsLiveData() {
        return aboutUsState;
    }

    public LiveData<UIState<CommissionRuleBean>> getCommissionRuleLiveData() {
        return commissionRuleState;
    }

    public LiveData<UIState<ShareCodeBean>> getShareCodeLiveData() {
        return shareCodeState;
    }

    /**
     * Builds a new uploader on each call and replaces the field. onSuccess hands the first
     * returned URL to handleAvatarUrl. onError reports on avatarTokenState, the same channel as
     * the token result.
     */
    private void initUploader() {
        uploader = new FileUploader();
        uploader.setCallback(new FileUploader.UploadCallback() {
            @Override
            public void onSuccess(List<String> urls) {
                handleAvatarUrl(urls.get(0));
            }

            @Override
            public void onError() {
                avatarTokenState.postValue(UIState.error(0, "图片上传失败"));
            }
        });
    }

    private void handleAvatarUrl(String s) {
        // Nothing is done with the uploaded avatar URL.
    }

    /**
     * Sends the given share code to bind the inviter and posts the result to bindCodeState.
     */
    public void bindInviteCode(String sharecode) {
        addDisposable(repository.completeInviterCode(sharecode).subscribe(new Consumer<UIState<Object>>() {
            @Override
            public void accept(UIState<Object> state) throws Exception {
                bindCodeState.postValue(state);
            }
        }));
    }

    /**
     * isToday comes from the caller. When it is true a toast is shown and no check-in request is
     * sent; otherwise the check-in result goes to signInState.
     */
    public void signIn(boolean isToday) {
        if (isToday) {
            ToastUtils.showToast("您已经签到过了");
            return;
        }
        addDisposable(repository.checkIn().subscribe(new Consumer<UIState<Object>>() {
            @Override
            public void accept(UIState<Object> state) throws Exception {
                signInState.postValue(state);
            }
        }));
    }

    /**
     * Only validates: an empty or null username shows a toast, and no request is made in either
     * case.
     */
    public void checkUsername(String username) {
        if (TextUtils.isEmpty(username)) {
            ToastUtils.showToast("用户名不能为空");
        }
    }

    /**
     * Looks up a user by code and posts the result to inviteeState, separate from the paged list
     * in invitedUsersState.
     */
    public void searchUser(String code) {
        addDisposable(repository.getInviteUserInfo(code).subscribe(new Consumer<UIState<InvitedUserBean>>() {
            @Override
            public void accept(UIState<InvitedUserBean> state) throws Exception {
                inviteeState.postValue(state);
            }
        }));
    }

    public void loadShareCode() {
        addDisposable(
                repository.getShareCode().subscribe(new Consumer<UIState<ShareCodeBean>>() {
                    @Override
                    public void accept(UIState<ShareCodeBean> state) throws Exception {
                        shareCodeState.postValue(state);
                    }
                })
        );
    }

    /**
     * Recreates the uploader before asking for a token with argument 1. The token result is posted
     * to avatarTokenState first, and only on success is the Uri queued and the upload started.
     */
    public void uploadAvatar(final Uri uri) {
        initUploader();
        addDisposable(repository.getQiniuToken(1)
                .subscribe(new Consumer<UIState<String>>() {
                    @Override
                    public void accept(UIState<String> state) throws Exception {
                        avatarTokenState.postValue(state);
                        if (state.isSuccess()) {
                            // Logs a masked placeholder, not the token.
                            Timber.e("七牛token：%s", "***");
                            // When the Uri resolves to no file path, nothing is queued and the
                            // upload fails.
                            uploader.addTask(uri, FileUploader.buildKey(1), state.getData());
                            uploader.uploadNext();
                        }
                    }
                }));
    }

    /**
     * With isInit the list restarts at page 1. Worked example with 2 total pages: the first
     * success moves pageNumber to 2, and since 2 > 2 is false, more pages remain. The next success
     * makes it 3 and marks the page last.
     */
    public void loadInvitedUsers(boolean isInit) {
        if (isInit) {
            pageNumber = 1;
        }
        addDisposable(repository.getInvitedUsers(pageNumber).subscribe(new Consumer<UIState<PageBean<InvitedUserBean>>>() {
            @Override
            public void accept(UIState<PageBean<InvitedUserBean>> state) throws Exception {
                if (state.isSuccess()) {
                    pageNumber++;
                    PageBean<InvitedUserBean> pageBean = state.getData();
                    pageBean.setFirstPage(isInit);
                    pageBean.setLastPage(pageNumber > pageBean.getTotalPage());
                }
                invitedUsersState.postValue(state);
            }
        }));
    }

    /**
     * Posts the about-us result, success or failure, to aboutUsState.
     */
    public void loadAboutUs() {
        addDisposable(repository.getAboutUs().subscribe(new Consumer<UIState<AboutUsBean>>() {
            @Override
            public void accept(UIState<AboutUsBean> state) throws Exception {
                aboutUsState.postValue(state);
            }
        }));
    }

    /**
     * Posts the commission rule result to commissionRuleState, in the same way that loadShareCode
     * posts to shareCodeState.
     */
    public void loadCommissionRule() {
        addDisposable(
                repository.getCommissionRule().subscribe(new Consumer<UIState<CommissionRuleBean>>() {
                    @Override
                    public void accept(UIState<CommissionRuleBean> state) throws Exception {
                        commissionRuleState.postValue(state);
                    }
                })
        );
    }
}
