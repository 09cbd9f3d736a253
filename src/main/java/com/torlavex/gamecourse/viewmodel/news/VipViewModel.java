/*
 * Loads a VIP's details and pages of VIP courses and course teachers from NewsCourseApi, posting
 * each UIState to its own LiveData. loadCourses and loadTeachers share one pageIndex and one
 * stored category. A fresh call to either one resets paging for both, and a non-fresh call
 * continues from wherever the last call of either left the cursor.
 */
package com.torlavex.gamecourse.viewmodel.news;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.news.VipDetailsBean;
import com.torlavex.gamecourse.data.entity.school.CourseBean;
import com.torlavex.gamecourse.data.entity.school.TeacherBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.NewsCourseApi;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class VipViewModel extends BaseViewModel {
    private NewsCourseApi repository;
    /**
     * Starts at 0, and every fresh load sets it to 1. A non-fresh load made before any fresh one
     * requests page 0.
     */
    private int pageIndex = 0;

    @Inject
    public VipViewModel(NewsCourseApi repository) {
        this.repository = repository;
        detailsState = new MutableLiveData<>();
        coursesState = new MutableLiveData<>();
        teachersState = new MutableLiveData<>();
    }

    private MutableLiveData<UIState<VipDetailsBean>> detailsState;
    private MutableLiveData<UIState<PageBean<CourseBean>>> coursesState;
    private MutableLiveData<UIState<PageBean<TeacherBean>>> teachersState;
    /**
     * Category saved by the last fresh load. Non-fresh loads use it and ignore their own category
     * argument.
     */
    private String category;

    public LiveData<UIState<VipDetailsBean>> getDetailsLiveData() {
        return detailsState;
    }

    public LiveData<UIState<PageBean<CourseBean>>> getCoursesLiveData() {
        return coursesState;
    }

    public void loadVipDetails(String vipId) {
        addDisposable(repository.getVipDetails(vipId).subscribe(new Consumer<UIState<VipDetailsBean>>() {
            @Override public void accept(UIState<VipDetailsBean> vipDetailsBeanCallbackMessage) throws Exception {
                detailsState.postValue(vipDetailsBeanCallbackMessage);
            }
        }));
    }


    /**
     * When fresh is true, paging restarts at page 1 with the given category. Otherwise the next
     * page of the saved category is fetched.
     */
    public void loadCourses(boolean fresh, String category) {
        if (fresh) {
            pageIndex = 1;
            this.category = category;
        }
        addDisposable(repository.getVipCourses(this.category, pageIndex).subscribe(new Consumer<UIState<PageBean<CourseBean>>>() {
            @Override public void accept(UIState<PageBean<CourseBean>> pageBeanCallbackMessage) throws Exception {
                if (pageBeanCallbackMessage.isSuccess()) {
                    PageBean<CourseBean> pageBean = pageBeanCallbackMessage.getData();
                    pageIndex++;
                    pageBean.setFirstPage(fresh);
                    // After page 2 of 2 the cursor is 3, which exceeds totalPage and flags the
                    // last page.
                    pageBean.setLastPage(pageIndex > pageBean.getTotalPage());
                }
                coursesState.postValue(pageBeanCallbackMessage);
            }
        }));
    }

    public LiveData<UIState<PageBean<TeacherBean>>> getTeachersLiveData() {
        return teachersState;
    }

    public void loadTeachers(boolean fresh, String category) {
        if (fresh) {
            pageIndex = 1;
            this.category = category;
        }
        addDisposable(repository.getVipCourseTeachers(this.category, pageIndex).subscribe(new Consumer<UIState<PageBean<TeacherBean>>>() {
            @Override public void accept(UIState<PageBean<TeacherBean>> pageBeanCallbackMessage) throws Exception {
                // Same paging rule as loadCourses, on the shared cursor. A failed response leaves
                // pageIndex unchanged and is still posted.
                if (pageBeanCallbackMessage.isSuccess()) {
                    PageBean<TeacherBean> pageBean = pageBeanCallbackMessage.getData();
                    pageIndex++;
                    pageBean.setFirstPage(fresh);
                    pageBean.setLastPage(pageIndex > pageBean.getTotalPage());
                }
                teachersState.postValue(pageBeanCallbackMessage);
            }
        }));
    }
}
