/*
 * Shows course search results in a refreshable list, driven by a view model's LiveData of UIState
 * values that wrap a PageBean page. newInstance stores the type and search condition in the
 * arguments bundle, and loadData copies them into fields. initViews creates the adapter and
 * registers the fragment as the refresh and load-more listener, while initListeners gets the view
 * model and observes its course state. On each success the observer closes the refresh spinners,
 * then either replaces the list with a first page or appends a later page.
 */
package com.torlavex.gamecourse.ui.school.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.school.CourseBean;
import com.torlavex.gamecourse.ui.base.BaseFragment;
import com.torlavex.gamecourse.ui.school.adapter.CourseAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.SearchViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.placeholder.EmptyNoResultPlaceholder;
import app.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import javax.inject.Inject;

import java.util.List;

public class SearchedCourseFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    /**
     * These are the values the observer compares with UIState.getStatus(): a loading status starts
     * the refresh animation and an error status shows the message.
     */
    public static final int statusError = 1;
    public static final int statusLoading = 2;
    public static final int statusSuccess = 3;

    /**
     * loadData fills this from the arguments bundle; until then it is null.
     */
    public String type;
    public String searchCondition;

    /**
     * Created in initViews. The observer dereferences it, so a success state must not arrive
     * before initViews has run.
     */
    public CourseAdapter courseAdapter;
    @Inject
    public ViewModelFactory viewModelFactory;
    public SearchViewModel searchViewModel;
    @BindView(R.id.search_result_rv_course_list)
    public RecyclerView mRvCourseList;
    @BindView(R.id.search_result_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;

    public SearchedCourseFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.school_fragment_searched_course;
    }

    @Override
    public void loadData() {
        searchCondition = getArguments().getString("searchCondition");
        type = getArguments().getString("type");
    }

    @Override
    public void initListeners() {

        searchViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(SearchViewModel.class);

        //请求条目回调。
        //回调分为 执行中、失败、成功（有数据、无数据）。
        searchViewModel.getCoursesState().observe(this, new Observer<UIState<PageBean<CourseBean>>>() {
            @Override
            public void onChanged(UIState<PageBean<CourseBean>> courseBeanPageBeanUIState) {
                if (courseBeanPageBeanUIState.getStatus() == statusLoading) {
                    // autoRefresh shows the pull-down refresh animation from code when the status
                    // is loading.
                    mRefreshLayout.autoRefresh();
                } else if (courseBeanPageBeanUIState.getStatus() == statusError) {
                    ToastUtils.showToast(courseBeanPageBeanUIState.getMessage());
                    // Passing true after an error also puts load-more into its no-more-data state,
                    // so the footer stops asking for further pages.
                    updateRefreshLayout(true);
                } else if (courseBeanPageBeanUIState.isSuccess()) {

                    PageBean<CourseBean> data = courseBeanPageBeanUIState.getData();

                    // The spinners are closed before the rows are applied, and a last page also
                    // turns off further load-more.
                    updateRefreshLayout(data.isLastPage());

                    List<CourseBean> bean = data.getRows();
                    // Only an empty first page switches to the no-result placeholder.
                    if (bean.isEmpty() && data.isFirstPage()) {
                        viewDelegate.showPlaceholder(EmptyNoResultPlaceholder.class);
                    } else {
                        viewDelegate.showContent();
                        // A first page with rows replaces the adapter contents. A later page, even
                        // an empty one, is appended, so the current rows stay visible.
                        if (data.isFirstPage()) {
                            courseAdapter.setData(bean);
                        } else {
                            courseAdapter.addAll(bean);
                        }
                    }
                }
            }
        });

    }

    @Override
    public void initViews() {
        courseAdapter = new CourseAdapter();
        mRvCourseList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvCourseList.setAdapter(courseAdapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Clicks on these three views arrive here through the debouncing listeners that the binding
     * class sets up.
     */
    @OnClick({R.id.search_result_tv_combine, R.id.search_result_tv_latest, R.id.search_result_tv_sales_value})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            //综合
            case R.id.search_result_tv_combine:
                break;
            //最新
            case R.id.search_result_tv_latest:
                break;
            //销量
            case R.id.search_result_tv_sales_value:
                break;
            default:
                break;
        }
    }

    /**
     * Closes whichever of the refresh or load-more animations is running. For example, lastPage
     * false after page 2 only stops the footer spinner, while true also switches the footer to
     * no-more-data.
     */
    private void updateRefreshLayout(boolean lastPage) {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadMore();
        }
        if (lastPage) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Puts type and searchCondition in the arguments under the keys that loadData reads back, so
     * renaming a key on one side breaks the lookup.
     */
    public static Fragment newInstance(String type, String searchCondition) {
        Fragment fragment = new SearchedCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("searchCondition", searchCondition);
        fragment.setArguments(bundle);
        return fragment;
    }
}
