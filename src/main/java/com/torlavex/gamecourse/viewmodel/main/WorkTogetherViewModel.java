/*
 * Supports a cooperation page: it loads intention options for the cached user and submits a
 * contact message, republishing each repository UIState on its own LiveData. Input is checked
 * before any request is made, so an incomplete submission only shows a toast.
 */
package com.torlavex.gamecourse.viewmodel.main;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.main.IntentionBean;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.HomeRepository;
import app.store.UserCache;
import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

public class WorkTogetherViewModel extends BaseViewModel {

    public HomeRepository repository;

    public UserCache userSession;

    public MutableLiveData<UIState<List<IntentionBean>>> intentionsState;
    public MutableLiveData<UIState<Object>> submitState;

    @javax.inject.Inject
    public WorkTogetherViewModel(HomeRepository repository,UserCache userSession) {
        this.repository = repository;
        this.userSession = userSession;
        intentionsState = new MutableLiveData<>();
        submitState = new MutableLiveData<>();
    }

    public LiveData<UIState<Object>> observeSubmitState() {
        return submitState;
    }

    public LiveData<UIState<List<IntentionBean>>> observeIntentions() {
        return intentionsState;
    }

    public void loadIntentions() {
        // getLastUser may return null; the name of the last cached user is sent when there is one,
        // otherwise a fixed placeholder name, and the second argument is a constant in both cases.
        UserBean lastUser = userSession.getLastUser();

        String userName = lastUser != null ? lastUser.getName(): "啦啦啦";
        addDisposable(repository.getCooperationIntentions(userName, "123456").subscribe(new Consumer<UIState<List<IntentionBean>>>() {
            @Override
            public void accept(UIState<List<IntentionBean>> listUIState) throws Exception {
                intentionsState.postValue(listUIState);
            }
        }));
    }

    public void submitMessage(String intentionId, String name, String contact, String content) {
        // Fields are checked in the order name, contact, content, and only the first empty one is
        // reported; intentionId is not checked, and a failed check posts nothing to submitState.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入姓名");
        }else if (TextUtils.isEmpty(contact)) {
            ToastUtils.showToast("请输入联系方式");
        }else  if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("请输入留言");
        } else {
            // The UIState is posted whether or not the submission succeeded, leaving observers to
            // act on its status.
            addDisposable(repository.submitCooperationRequest(intentionId, name, contact, content).subscribe(new Consumer<UIState<Object>>() {
                @Override
                public void accept(UIState<Object> listUIState) throws Exception {
                    submitState.postValue(listUIState);
                }
            }));
        }
    }
}
