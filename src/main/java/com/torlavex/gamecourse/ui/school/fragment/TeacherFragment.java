/*
 * Lists the teachers of one category in a paged list with load-more, driven by a view model's
 * LiveData of UIState values that hold a PageBean. newInstance puts the category type in the
 * arguments. loadData makes the first request with refreshCategory(true, type), and onLoadMore
 * asks for further pages with refreshCategory(false, type). The observer switches between the
 * loading, server-error and empty placeholders, replaces the adapter rows on a first page and
 * appends rows on later pages. Tapping a row opens the teacher details screen with that row's id.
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

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.school.TeacherBean;
import com.torlavex.gamecourse.ui.base.BaseFragment;
import com.torlavex.gamecourse.ui.main.decoration.ViewLineDecoration;
import com.torlavex.gamecourse.ui.school.activity.TeacherDetailsActivity;
import com.torlavex.gamecourse.ui.school.adapter.TeacherAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.SearchTeacherViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util2.ViewUtils;
import app.ui.placeholder.EmptyNoResultPlaceholder;
import app.ui.placeholder.ListPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import javax.inject.Inject;

public class TeacherFragment extends BaseFragment implements OnLoadMoreListener {

    /**
     * Created in initViews; both the observer and the item click listener use it.
     */
    public TeacherAdapter teacherAdapter;
    @Inject
    public ViewModelFactory viewModelFactory;
    public SearchTeacherViewModel teacherViewModel;
    @BindView(R.id.common_rv_content_list)
    public RecyclerView mRvContentList;
    @BindView(R.id.common_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.layout_common_list;
    }

    @Override
    public void initListeners() {

        // loadData and onLoadMore call this view model, so initListeners must run before either of
        // them.
        teacherViewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchTeacherViewModel.class);

        teacherViewModel.getTeachersState().observe(this, new Observer<UIState<PageBean<TeacherBean>>>() {
            @Override
            public void onChanged(UIState<PageBean<TeacherBean>> teacherBeanPageBeanUIState) {
                if (teacherBeanPageBeanUIState.isLoading()) {
                    //请求中
                    viewDelegate.showPlaceholder(ListPlaceholder.class);
                } else if (teacherBeanPageBeanUIState.isError()) {
                    viewDelegate.showPlaceholder(ServerErrorPlaceholder.class);
                    // On error the refresh state is closed with the last-page flag set to true,
                    // and the server-error placeholder replaces the list.
                    ViewUtils.finishRefresh(mRefreshLayout, true);
                } else if (teacherBeanPageBeanUIState.isSuccess()) {
                    //请求成功
                    PageBean<TeacherBean> data = teacherBeanPageBeanUIState.getData();
                    // The refresh state is closed before the rows are applied, passing whether
                    // this page is the last one.
                    ViewUtils.finishRefresh(mRefreshLayout, data.isLastPage());
                    //根据是否是第一页来分页
                    if (data.isFirstPage()) {
                        // Only an empty first page shows the no-result placeholder. An empty later
                        // page appends nothing and keeps the content visible.
                        if (data.getRows().isEmpty()) {
                            viewDelegate.showPlaceholder(EmptyNoResultPlaceholder.class);
                        } else {
                            viewDelegate.showContent();
                            teacherAdapter.setData(data.getRows());
                        }
                    } else {
                        viewDelegate.showContent();
                        teacherAdapter.addAll(data.getRows());
                    }
                }
            }
        });

    }

    @Override
    public void initViews() {
        teacherAdapter = new TeacherAdapter();
        mRvContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContentList.setAdapter(teacherAdapter);
        mRvContentList.addItemDecoration(new ViewLineDecoration());
        // Only load-more has a listener; nothing is registered for pull-to-refresh.
        mRefreshLayout.setOnLoadMoreListener(this);
        teacherAdapter.setOnItemClickListener(new LoveBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoveBaseAdapter adapter, View view, int position) {
                // position indexes the adapter's rows, which are the teachers that the observer
                // set or appended.
                TeacherBean teacherBean = teacherAdapter.getItem(position);
                TeacherDetailsActivity.start(view.getContext(),teacherBean.getId());
            }
        });
    }

    @Override
    public void loadData() {
        // The type comes from the bundle written by newInstance. This first request passes true,
        // while onLoadMore passes false.
        String type = getArguments().getString("type");
        teacherViewModel.refreshCategory(true, type);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The load-more callback requests the next page with the argument's type.
        teacherViewModel.refreshCategory(false, getArguments().getString("type"));
    }

    /**
     * Stores type under the key that loadData and onLoadMore read back.
     */
    public static Fragment newInstance(String type) {
        Fragment fragment = new TeacherFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
}
