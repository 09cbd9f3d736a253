/*
 * Fetches why a lesson cannot be opened. setLesson stores the lesson id and type, and
 * loadPermission sends them to the school repository and posts the resulting UIState to one
 * LiveData. setLesson must be called first; otherwise the request goes out with a null id and type
 * 0.
 */
package com.torlavex.gamecourse.viewmodel.school;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.school.NoPermissionBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.SchoolRepository;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

/**
 * @describe 课时无权限信息 ViewModel
 */

public class LessonNoPermissionViewModel extends BaseViewModel {

    public static final int REASON_NONE = 0;
    public static final int REASON_LOCKED = 1;
    public static final int REASON_EXPIRED = 2;

    private SchoolRepository repository;
    private MutableLiveData<UIState<NoPermissionBean>> permissionState;

    private String lessonId;
    private int lessonType;
    @Inject
    public LessonNoPermissionViewModel(SchoolRepository repository) {
        this.repository = repository;
        this.permissionState = new MutableLiveData<>();
    }

    public LiveData<UIState<NoPermissionBean>> getPermissionLiveData() {
        return permissionState;
    }

    /**
     * Only stores the values and loads nothing. loadPermission reads them when it is called, so a
     * later setLesson affects only later loads.
     */
    public void setLesson(String id, int type) {
        this.lessonId = id;
        this.lessonType = type;
    }

    public void loadPermission() {
        addDisposable(repository.getTargetInfo(lessonId, lessonType)
                .subscribe(new Consumer<UIState<NoPermissionBean>>() {
                    @Override
                    public void accept(UIState<NoPermissionBean> state) throws Exception {
                        permissionState.postValue(state);
                    }
                }));
    }
}
