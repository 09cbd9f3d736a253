/*
 * Handles teacher requests: loading one teacher's details, sending follow-related requests, and
 * paging the teachers the user follows, each into its own LiveData. The two toggle methods do not
 * compute the new value. They post the repository outcome cloned with the int their caller
 * supplied, so the caller decides what the UI shows. pageIndex is the only state kept between
 * calls, and it is shared across successive loadTeachers calls.
 */
package com.torlavex.gamecourse.viewmodel.school;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.school.TeacherBean;
import com.torlavex.gamecourse.data.entity.school.TeacherDetailsBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.SchoolRepository;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * 老师
 * <p>
 * 老师收藏标志
 * 老师关注标志
 * 老师详情
 * 关注的老师分页列表
 */
public class TeacherViewModel extends BaseViewModel {

    public SchoolRepository repository;
    public MutableLiveData<UIState<Integer>> followState;
    public MutableLiveData<UIState<Integer>> favoriteState;
    public MutableLiveData<UIState<PageBean<TeacherBean>>> teachersState;
    public MutableLiveData<UIState<TeacherDetailsBean>> detailsState;
    /**
     * Next page of followed teachers to request; it is 0 until a refreshing load sets it to 1.
     */
    public int pageIndex;

    @Inject
    public TeacherViewModel(SchoolRepository repository) {
        this.repository = repository;
        followState = new MutableLiveData<>();
        favoriteState = new MutableLiveData<>();
        teachersState = new MutableLiveData<>();
        detailsState = new MutableLiveData<>();
    }


    public LiveData<UIState<Integer>> getFollowState() {
        return followState;
    }

    public LiveData<UIState<Integer>> getFavoriteState() {
        return favoriteState;
    }

    public LiveData<UIState<PageBean<TeacherBean>>> getTeachersState() {
        return teachersState;
    }

    public LiveData<UIState<TeacherDetailsBean>> getDetailsState() {
        return detailsState;
    }

    /**
     * Posts the details state as emitted, success or failure, without caching it.
     */
    public void loadDetails(String teacherId) {
        addDisposable(repository.getTeacherDetails(teacherId).subscribe(
                new Consumer<UIState<TeacherDetailsBean>>() {
                    @Override
                    public void accept(UIState<TeacherDetailsBean> bean) throws Exception {
                        detailsState.postValue(bean);
                    }
                }
        ));
    }

    /**
     * 关注
     */
    public void toggleFollow(String teacherId, int follow) {
        addDisposable(repository.followTeacher(teacherId)
                .subscribe(new Consumer<UIState<Object>>() {
                    @Override
                    public void accept(UIState<Object> uiState) throws Exception {
                        // The request's own data is replaced by the caller's follow value, which
                        // is not interpreted here.
                        followState.postValue(uiState.clone(follow));
                    }
                }));
    }

    public void toggleFavorite(String teacherId, int favorite) {
        // Sends the unfollowTeacher request and posts its outcome cloned with the caller's
        // favorite value.
        addDisposable(repository.unfollowTeacher(teacherId)
                .subscribe(new Consumer<UIState<Object>>() {
                    @Override
                    public void accept(UIState<Object> uiState) throws Exception {
                        favoriteState.postValue(uiState.clone(favorite));
                    }
                }));
    }

    /**
     * Paging follows the search screens: refresh restarts at 1, and only success advances the
     * counter. Each successful page is flagged first when refresh is true and last once pageIndex
     * exceeds totalPage.
     */
    public void loadTeachers(boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        }
        addDisposable(repository.getFollowedTeachers(pageIndex)
                .subscribe(new Consumer<UIState<PageBean<TeacherBean>>>() {
                    @Override
                    public void accept(UIState<PageBean<TeacherBean>> bean) throws Exception {
                        // 请求成功时才增加分页
                        if (bean.isSuccess()) {
                            pageIndex++;
                            PageBean<TeacherBean> data = bean.getData();
                            data.setFirstPage(refresh);
                            data.setLastPage(pageIndex > data.getTotalPage());
                        }
                        teachersState.postValue(bean);
                    }
                }));
    }

}
