/*
 * Drives a group browsing screen. loadRecommend and loadTypes fetch a recommended list and the
 * group categories. selectType and setPageSize page through groups of the chosen category via
 * loadGroups. The chosen type id, page size and next page index are shared fields: a first-page
 * call resets paging, and later calls continue from the last successful page. Each request posts
 * its UIState, success or failure, to its own LiveData.
 */
package com.torlavex.gamecourse.viewmodel.school;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.gamecourse.data.entity.school.TypeBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.SchoolRepository;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class GroupViewModel extends BaseViewModel {

    private SchoolRepository repository;
    private MutableLiveData<UIState<List<Object>>> recommendState;
    private MutableLiveData<UIState<List<TypeBean>>> typesState;
    private MutableLiveData<UIState<PageBean<GroupBean>>> groupListState;

    /**
     * Holds the types from the last successful loadTypes; selectType reads ids from it by
     * position.
     */
    private List<TypeBean> typeList;
    private String selectedTypeId;
    /**
     * pageIndex is the next page to request and starts at 1. pageSize stays 1 until setPageSize is
     * called.
     */
    private int pageIndex, pageSize;

    @Inject
    public GroupViewModel(SchoolRepository repository) {
        this.repository = repository;
        this.typesState = new MutableLiveData<>();
        this.groupListState = new MutableLiveData<>();
        this.recommendState = new MutableLiveData<>();
        this.typeList = new ArrayList<>();

        pageIndex = 1;
        pageSize = 1;
    }

    public LiveData<UIState<List<Object>>> getRecommendLiveData() {
        return recommendState;
    }

    public LiveData<UIState<List<TypeBean>>> getTypesLiveData() {
        return typesState;
    }

    public LiveData<UIState<PageBean<GroupBean>>> getGroupListLiveData() {
        return groupListState;
    }

    public void loadRecommend() {
        addDisposable(repository.getAllGroups()
                .subscribe(new Consumer<UIState<List<Object>>>() {
                    @Override
                    public void accept(UIState<List<Object>> state) throws Exception {
                        recommendState.postValue(state);
                    }
                }));
    }

    public void loadTypes() {
        addDisposable(repository.getGroupTypes()
                .subscribe(new Consumer<UIState<List<TypeBean>>>() {
                    @Override
                    public void accept(UIState<List<TypeBean>> state) throws Exception {
                        if (state.isSuccess()) {
                            typeList.clear();
                            typeList.addAll(state.getData());
                        }
                        typesState.postValue(state);
                    }
                }));
    }

    public List<TypeBean> getTypes() {
        return typeList;
    }

    /**
     * Restarts from page 1 with the current type, because the earlier pages used the old size.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        loadGroups(true, selectedTypeId, null, pageSize);
    }

    /**
     * Only a first call changes the selection: position 0 clears the filter to "", and any other
     * position takes that type's id. A call with first false keeps the stored type and loads the
     * next page.
     */
    public void selectType(boolean first, int position) {
        if (first) {
            if (position == 0) {
                this.selectedTypeId = "";
            } else {
                this.selectedTypeId = typeList.get(position).getId();
            }
        }
        loadGroups(first, selectedTypeId, null, pageSize);
    }

    /**
     * Both callers pass null for dateMode.
     */
    private void loadGroups(final boolean firstPage, String typeId, String dateMode, int pageSize) {
        if (firstPage) {
            pageIndex = 1;
        }
        addDisposable(repository.searchGroups(typeId, pageSize, dateMode, pageIndex)
                .subscribe(new Consumer<UIState<PageBean<GroupBean>>>() {
                    @Override
                    public void accept(UIState<PageBean<GroupBean>> state) throws Exception {
                        if (state.getStatus() == 0) {
                            PageBean<GroupBean> data = state.getData();
                            // Example with totalPage 2: the first page moves pageIndex to 2, which
                            // is not above 2, and the second moves it to 3, which marks the last
                            // page. pageIndex advances only on status 0, so a failed page is
                            // requested again.
                            pageIndex++;
                            data.setFirstPage(firstPage);
                            data.setLastPage(pageIndex > data.getTotalPage());
                        }
                        groupListState.postValue(state);
                    }
                }));
    }
}
