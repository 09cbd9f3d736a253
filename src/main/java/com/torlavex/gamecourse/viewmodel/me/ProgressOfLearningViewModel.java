/*
 * Loads the current user's courses for a learning-progress screen from the remote API into three
 * separate LiveData streams. loadByType sends a type code to one of three loaders: the paged
 * course list, a single batch of group courses, or a single batch of live courses. Every loader
 * queries by courseId, which starts as the last cached user's id and can be replaced with
 * setCourseId before loading. Only the paged list keeps a cursor, pageIndex; the other two mark
 * their result as a complete one-page set. Each subscription is handed to addDisposable, and its
 * state is posted whether or not it succeeded.
 */
package com.torlavex.gamecourse.viewmodel.me;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.me.BoughtCourseBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.AppRemoteApi;
import app.store.UserCache;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ProgressOfLearningViewModel extends BaseViewModel {

    private AppRemoteApi repository;
    private UserCache courseRepository;
    /**
     * Next page to request. It is 0 by Java default, so the first loadPage call should pass
     * refresh as true to set it to 1.
     */
    private int pageIndex;
    private MutableLiveData<UIState<PageBean<BoughtCourseBean>>> pageLiveData;
    private MutableLiveData<UIState<PageBean<BoughtCourseBean>>> topLiveData;
    private MutableLiveData<UIState<PageBean<BoughtCourseBean>>> bottomLiveData;
    private String courseId;

    @Inject
    public ProgressOfLearningViewModel(AppRemoteApi repository, UserCache courseRepository) {
        this.repository = repository;
        this.courseRepository = courseRepository;
        pageLiveData = new MutableLiveData<>();
        topLiveData = new MutableLiveData<>();
        bottomLiveData = new MutableLiveData<>();
        // The cached user's id seeds courseId, so any load made before setCourseId queries by that
        // id.
        this.courseId = courseRepository.getLastUser().getId();
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }


    public LiveData<UIState<PageBean<BoughtCourseBean>>> getTopLiveData() {
        return topLiveData;
    }

    public LiveData<UIState<PageBean<BoughtCourseBean>>> getBottomLiveData() {
        return bottomLiveData;
    }

    /**
     * Type 0 loads the first or next page of courses into pageLiveData, 1 the group courses into
     * topLiveData, and 2 the live courses into bottomLiveData; any other value does nothing.
     */
    public void loadByType(boolean refresh, int type) {
        switch (type) {
            case 0:
                loadPage(refresh);
                break;
            case 1:
                loadTopPage();
                break;
            case 2:
                loadBottomPage();
                break;
            default:
                break;
        }
    }

    private void loadTopPage() {
        addDisposable(repository.getGroupCourses(courseId).subscribe(new Consumer<UIState<PageBean<BoughtCourseBean>>>() {
            @Override
            public void accept(UIState<PageBean<BoughtCourseBean>> pageBeanUIState) throws Exception {
                if (pageBeanUIState.isSuccess()) {
                    PageBean<BoughtCourseBean> data = pageBeanUIState.getData();
                    // The group list comes in one response, so it is flagged as not a first page
                    // and as the last page, leaving nothing further to request.
                    data.setFirstPage(false);
                    data.setLastPage(true);
                }
                topLiveData.postValue(pageBeanUIState);
            }
        }));
    }

    private void loadBottomPage() {
        addDisposable(repository.getLiveCourses(courseId).subscribe(new Consumer<UIState<PageBean<BoughtCourseBean>>>() {
            @Override
            public void accept(UIState<PageBean<BoughtCourseBean>> pageBeanUIState) throws Exception {
                if (pageBeanUIState.isSuccess()) {
                    PageBean<BoughtCourseBean> data = pageBeanUIState.getData();
                    // The live list uses the same single-batch flags as the group list.
                    data.setFirstPage(false);
                    data.setLastPage(true);
                }
                bottomLiveData.postValue(pageBeanUIState);
            }
        }));
    }

    private void loadPage(final boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        }
        addDisposable(repository.getCourses(courseId, pageIndex).subscribe(new Consumer<UIState<PageBean<BoughtCourseBean>>>() {
            @Override
            public void accept(UIState<PageBean<BoughtCourseBean>> pageBeanUIState) throws Exception {
                if (pageBeanUIState.isSuccess()) {
                    // The cursor only advances on success, so a failed request leaves the same
                    // page to be asked for again. Example: refresh sets 1, success makes it 2, and
                    // with totalPage 1 the check 2 > 1 marks this as the last page.
                    pageIndex++;
                    PageBean<BoughtCourseBean> data = pageBeanUIState.getData();
                    // firstPage records whether this load started again from page 1 through
                    // refresh.
                    data.setFirstPage(refresh);
                    data.setLastPage(pageIndex > data.getTotalPage());
                }
                pageLiveData.postValue(pageBeanUIState);
            }
        }));
    }

    public LiveData<UIState<PageBean<BoughtCourseBean>>> getPageLiveData() {
        return this.pageLiveData;
    }
}
