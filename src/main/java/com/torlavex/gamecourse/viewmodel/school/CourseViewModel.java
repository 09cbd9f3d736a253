/*
 * Drives a course catalogue screen. Root types fill a tab list, picking a tab loads its child
 * types, and a paged list of either courses or bundles is fetched for the chosen type and
 * category. Paging lives in shared fields: typeId, categoryName, pageSize, pageIndex and
 * bundleMode. loadList, loadMore, setPageSize and the mode switches read these fields before
 * handing off to loadCourses or loadBundles. Each request posts its UIState to its own LiveData,
 * and successful list results get first-page and last-page flags before posting.
 */
package com.torlavex.gamecourse.viewmodel.school;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.school.BundleBean;
import com.torlavex.gamecourse.data.entity.school.CourseBean;
import com.torlavex.gamecourse.data.entity.school.TypeBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.SchoolRepository;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 课程类型 ViewModel
 */

public class CourseViewModel extends BaseViewModel {

    /**
     * Mirrors the root types from the last successful loadRootTypes, with the "全部" entry at index
     * 0, so selectType positions index straight into it.
     */
    private List<TypeBean> typeList = new ArrayList<>();

    private SchoolRepository repository;
    private MutableLiveData<UIState<List<TypeBean>>> rootTypesState;
    private MutableLiveData<UIState<List<TypeBean>>> childTypesState;
    private MutableLiveData<UIState<PageBean<BundleBean>>> bundleListState;
    private MutableLiveData<UIState<PageBean<CourseBean>>> courseListState;

    /**
     * pageIndex is the next page to request. pageSize stays 1 until setPageSize supplies the real
     * size.
     */
    private int pageIndex = 1, pageSize = 1;
    private boolean bundleMode = true; // 为 true 时加载课程列表，否则加载套餐列表
    private String typeId, categoryName = "";

    @Inject
    public CourseViewModel(SchoolRepository repository) {
        this.repository = repository;
        this.typeId = "";
        this.childTypesState = new MutableLiveData<>();
        this.rootTypesState = new MutableLiveData<>();
        this.courseListState = new MutableLiveData<>();
        this.bundleListState = new MutableLiveData<>();
    }

    public LiveData<UIState<List<TypeBean>>> getRootTypesLiveData() {
        return rootTypesState;
    }

    public LiveData<UIState<List<TypeBean>>> getChildTypesLiveData() {
        return childTypesState;
    }

    public LiveData<UIState<PageBean<CourseBean>>> getCourseListLiveData() {
        return courseListState;
    }

    public LiveData<UIState<PageBean<BundleBean>>> getBundleListLiveData() {
        return bundleListState;
    }

    /**
     * Only a first-page load changes the category. Null, empty and "全部" all clear the filter to
     * "", and later loadMore calls keep whatever category was set here.
     */
    public void loadList(boolean first, String name) {
        if (first) {
            if (TextUtils.isEmpty(name) || name.equals("全部")) {
                this.categoryName = "";
            } else {
                this.categoryName = name;
            }
        }
        if (bundleMode) {
            loadCourses(first, typeId, categoryName, null, pageSize);
        } else {
            loadBundles(first, typeId, categoryName, pageSize);
        }
    }

    public void loadRootTypes() {
        addDisposable(repository.getCourseTypes("root")
                .subscribe(new Consumer<UIState<List<TypeBean>>>() {
                    @Override
                    public void accept(UIState<List<TypeBean>> state) throws Exception {
                        if (state.isSuccess()) {
                            typeList.clear();
                            // The entry is inserted into the response list itself, so both
                            // typeList and rootTypesState observers see the all-types entry at
                            // position 0.
                            state.getData().add(0, new TypeBean("", "全部"));
                            typeList.addAll(state.getData());
                        }
                        rootTypesState.postValue(state);
                    }
                }));
    }

    public List<TypeBean> getTypeList() {
        return typeList;
    }

    /**
     * Changing the size restarts from page 1 in the current mode, because pages already fetched
     * used the old size.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        if (bundleMode) {
            loadCourses(true, typeId, categoryName, null, pageSize);
        } else {
            loadBundles(true, typeId, categoryName, pageSize);
        }
    }

    /**
     * Position 0 is the all entry: it clears the type and reloads the first page with no category.
     * Any other position stores that type's id and only fetches its child types; the list is not
     * reloaded here.
     */
    public void selectType(int position) {
        if (position == 0) {
            this.typeId = "";
            loadList(true, "全部");
        } else {
            this.typeId = typeList.get(position).getId();
            addDisposable(repository.getCourseTypes(typeId)
                    .subscribe(new Consumer<UIState<List<TypeBean>>>() {
                        @Override
                        public void accept(UIState<List<TypeBean>> state) throws Exception {
                            childTypesState.postValue(state);
                        }
                    }));
        }
    }

    public void loadMore() {
        if (bundleMode) {
            loadCourses(false, typeId, categoryName, null, pageSize);
        } else {
            loadBundles(false, typeId, categoryName, pageSize);
        }
    }

    /**
     * Sets the mode and reloads the first page with the current category. applyBundleMode below
     * only sets the flag and loads nothing.
     */
    public void switchBundleMode(boolean on) {
        this.bundleMode = on;
        loadList(true, categoryName);
    }

    public void applyBundleMode(boolean on) {
        this.bundleMode = on;
    }

    private void loadCourses(final boolean firstPage, String typeId, String categoryName, String keyword, int pageSize) {
        // A first-page request resets the counter, so the fetch below sends page 1.
        if (firstPage) {
            pageIndex = 1;
        }
        addDisposable(repository.searchCourses(typeId, categoryName, keyword, pageSize, pageIndex)
                .subscribe(new Consumer<UIState<PageBean<CourseBean>>>() {
                    @Override
                    public void accept(UIState<PageBean<CourseBean>> state) throws Exception {
                        if (state.getStatus() == 0) {
                            PageBean<CourseBean> data = state.getData();
                            // pageIndex advances only on status 0, so the next loadMore asks for a
                            // failed page again.
                            pageIndex++;
                            data.setFirstPage(firstPage);
                            // Example with totalPage 3: the first load sends page 1 and moves
                            // pageIndex to 2, and 2 > 3 is false, so it is not the last page. The
                            // third load moves pageIndex to 4, and 4 > 3 marks the last page.
                            data.setLastPage(pageIndex > data.getTotalPage());
                        }
                        courseListState.postValue(state);
                    }
                }));
    }

    private void loadBundles(final boolean firstPage, String typeId, String categoryName, int pageSize) {
        if (firstPage) {
            pageIndex = 1;
        }
        addDisposable(repository.searchBundles(typeId, categoryName, null, null, pageSize)
                .subscribe(new Consumer<UIState<PageBean<BundleBean>>>() {
                    @Override
                    public void accept(UIState<PageBean<BundleBean>> state) throws Exception {
                        // Status 0 results get the same first-page and last-page flags as in
                        // loadCourses, computed from the shared pageIndex.
                        if (state.getStatus() == 0) {
                            PageBean<BundleBean> data = state.getData();
                            pageIndex++;
                            data.setFirstPage(firstPage);
                            data.setLastPage(pageIndex > data.getTotalPage());
                        }
                        bundleListState.postValue(state);
                    }
                }));
    }
}
