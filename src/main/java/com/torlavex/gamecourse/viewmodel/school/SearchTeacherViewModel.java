/*
 * Drives a teacher search screen made of a root type list, sub-type lists and a paged teacher
 * result list. The root types are loaded with an "全部" entry prepended and mirrored into types, so
 * positions passed to selectType line up with the posted list. The fields typeId, categoryName,
 * sortMode and pageIndex carry the current filter and paging between calls. Each teacher request
 * therefore combines the stored selection with the page counter. loadRootTypes must succeed before
 * selectType is given a position above 0, and a refreshing call must set pageIndex before
 * load-more calls are meaningful.
 */
package com.torlavex.gamecourse.viewmodel.school;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.school.TeacherBean;
import com.torlavex.gamecourse.data.entity.school.TypeBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.SchoolRepository;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public class SearchTeacherViewModel extends BaseViewModel {

    /**
     * Mirror of the posted root list with "全部" at index 0; it is replaced only on a successful
     * load.
     */
    public List<TypeBean> types;
    public SchoolRepository repository;
    /**
     * 默认根分类树
     */
    public MutableLiveData<UIState<List<TypeBean>>> rootTypesState;
    public MutableLiveData<UIState<List<TypeBean>>> subTypesState;
    public MutableLiveData<UIState<PageBean<TeacherBean>>> teachersState;
    /**
     * Defaults to 1 and is read by refreshCategory; searchBySort uses its own argument without
     * storing it here.
     */
    public int sortMode;
    /**
     * An empty string means the "全部" type, with no type filter applied.
     */
    public String typeId;
    public String categoryName;

    /**
     * Next page to request. It stays 0 until the first refreshing load sets it to 1.
     */
    public int pageIndex;

    @Inject
    public SearchTeacherViewModel(SchoolRepository repository) {
        this.repository = repository;
        subTypesState = new MutableLiveData<>();
        teachersState = new MutableLiveData<>();
        rootTypesState = new MutableLiveData<>();
        types = new ArrayList<>();
        sortMode = 1;
    }


    public LiveData<UIState<List<TypeBean>>> getRootTypesState() {
        return rootTypesState;
    }

    public LiveData<UIState<List<TypeBean>>> getSubTypesState() {
        return subTypesState;
    }

    public LiveData<UIState<PageBean<TeacherBean>>> getTeachersState() {
        return teachersState;
    }

    /**
     * The "全部" entry is inserted into the response's own list before posting, so observers and
     * types both see it at index 0. A failure posts without touching types.
     */
    public void loadRootTypes() {
        addDisposable(repository.getTeacherTypes("root")
                .subscribe(new Consumer<UIState<List<TypeBean>>>() {
                    @Override
                    public void accept(UIState<List<TypeBean>> typeBeans) throws Exception {
                        // 请求成功时，在首位加入“全部”选项
                        if (typeBeans.isSuccess()) {
                            types.clear();
                            typeBeans.getData().add(0, new TypeBean("", "全部"));
                            types.addAll(typeBeans.getData());
                        }
                        rootTypesState.postValue(typeBeans);
                    }
                }));
    }

    /**
     * 按分类、类别、排序和关键字分页加载老师列表
     */
    private void loadTeachers(
            boolean refresh,
            String typeId,
            String category,
            int sort,
            String keyword
    ) {
        // A refresh restarts from page 1; otherwise the page left by the previous successful
        // request is used.
        if (refresh) {
            pageIndex = 1;
        }
        addDisposable(
                repository.searchTeachers(typeId, category, sort, keyword, pageIndex)
                        .subscribe(new Consumer<UIState<PageBean<TeacherBean>>>() {
                            @Override
                            public void accept(UIState<PageBean<TeacherBean>> teacherBeans) throws Exception {
                                if (teacherBeans.isSuccess()) {
                                    // The counter advances only on success, so a failed request
                                    // retries the same page. For example, with totalPage 3, a
                                    // refresh requests page 1, pageIndex becomes 2, and lastPage
                                    // is 2 > 3, which is false. Loading page 3 then moves
                                    // pageIndex to 4, and lastPage is 4 > 3, which is true.
                                    pageIndex++;
                                    PageBean<TeacherBean> bean = teacherBeans.getData();
                                    bean.setFirstPage(refresh);
                                    bean.setLastPage(pageIndex > bean.getTotalPage());
                                }
                                teachersState.postValue(teacherBeans);
                            }
                        }));
    }


    public void selectType(int position) {
        // Position 0 is the "全部" entry. It clears the type filter and reloads teachers at once,
        // with no sub-type request.
        if (position == 0) {
            typeId = "";
            refreshCategory(true, "全部");
        } else {
            // Throws if position is outside types, for example before loadRootTypes succeeds. This
            // branch loads only sub-types and does not reload teachers.
            typeId = types.get(position).getId();
            addDisposable(repository.getTeacherTypes(typeId)
                    .subscribe(new Consumer<UIState<List<TypeBean>>>() {
                        @Override
                        public void accept(UIState<List<TypeBean>> typeBeans) throws Exception {
                            subTypesState.postValue(typeBeans);
                        }
                    }));
        }
    }

    /**
     * firstTag means both "refresh from page 1" and "adopt this category". When it is false, the
     * stored categoryName is kept, the argument is ignored, and the next page loads. When it is
     * true, categoryName must not be null, because equals is called on it.
     */
    public void refreshCategory(boolean firstTag, String categoryName) {
        if (firstTag) {
            if (categoryName.equals("全部")) {
                this.categoryName = "";
            } else {
                this.categoryName = categoryName;
            }
        }
        loadTeachers(firstTag, typeId, this.categoryName, this.sortMode, null);
    }


    /**
     * Uses the stored type and category with the given sort for this request only, and passes no
     * keyword.
     */
    public void searchBySort(boolean refresh, int sortMode) {
        loadTeachers(refresh, typeId, this.categoryName, sortMode, null);
    }


    public List<TypeBean> getTypes() {
        return types;
    }

    @Deprecated
    private String[] getTypeTitles() {
        String[] titles = new String[types.size()];
        for (int index = 0; index < types.size(); index++) {
            titles[index] = types.get(index).getTitle();
        }
        return titles;
    }

}
