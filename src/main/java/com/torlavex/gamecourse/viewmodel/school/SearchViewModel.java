/*
 * Requests paged course search results and publishes them through coursesState. loadCourses resets
 * pageIndex to 1 when refresh is true and requests that page with the given filters. On status 0
 * it advances pageIndex and marks the page as first or last, then posts every outcome regardless
 * of status.
 */
package com.torlavex.gamecourse.viewmodel.school;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.school.CourseBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.SchoolRepository;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * 课程搜索列表
 */
public class SearchViewModel extends BaseViewModel {

    public SchoolRepository repository;
    public MutableLiveData<UIState<PageBean<CourseBean>>> coursesState;
    /**
     * Next page to request; it is 0 until a refreshing load sets it to 1.
     */
    public int pageIndex;
    public int pageSize;

    @Inject
    public SearchViewModel(SchoolRepository repository) {
        this.repository = repository;
        coursesState = new MutableLiveData<>();
    }


    public LiveData<UIState<PageBean<CourseBean>>> getCoursesState() {
        return coursesState;
    }


    private void loadCourses(
            boolean refresh,
            String keyword,
            String typeId,
            String category,
            int sort,
            int pageSize
    ) {
        if (refresh) {
            pageIndex = 1;
        }

        addDisposable(
                repository.searchCourses(keyword, typeId, category, sort, pageIndex)
                        .subscribe(new Consumer<UIState<PageBean<CourseBean>>>() {
                            @Override
                            public void accept(UIState<PageBean<CourseBean>> courseBeans) throws Exception {
                                // Success is judged here by status 0. When it fails, pageIndex is
                                // unchanged, so the same page is requested again. With totalPage
                                // 2, loading page 2 moves pageIndex to 3, which marks the page as
                                // last.
                                if (courseBeans.getStatus() == 0) {
                                    pageIndex++;
                                    PageBean<CourseBean> bean = courseBeans.getData();
                                    bean.setFirstPage(refresh);
                                    bean.setLastPage(pageIndex > bean.getTotalPage());
                                }
                                coursesState.postValue(courseBeans);
                            }
                        }));
    }

}
