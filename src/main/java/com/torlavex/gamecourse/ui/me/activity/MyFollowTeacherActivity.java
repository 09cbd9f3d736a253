/*
 * Shows a paged list of teachers loaded through TeacherViewModel, with a refresh layout that pages
 * further rows on pull-up and placeholders for loading, empty and error states. The teachers
 * observer turns each finished load into either a placeholder, a replaced list for the first page
 * or appended rows for later pages. Each row has a child action that calls toggleFavorite. While
 * that call is running, the tapped view is disabled and held in pendingFavoriteView. When the
 * favorite observer gets a result, it re-enables that view and, on success, removes the row. The
 * adapter from initViews and dataSource from initListeners must both exist before onPostInit or
 * any observer runs.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.school.TeacherBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.main.decoration.MarginDecoration;
import com.torlavex.gamecourse.ui.me.adapter.FollowTeacherAdapter;
import com.torlavex.gamecourse.ui.school.activity.TeacherDetailsActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.TeacherViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.ToastUtils;
import app.ui.placeholder.EmptyNoResultPlaceholder;
import app.ui.placeholder.ListPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;
import app.util2.ViewUtils;

import app.shared.library.widget.status.callback.BasePlaceholder;
import app.shared.library.widget.status.core.LoadSirBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import javax.inject.Inject;

import java.util.List;

public class MyFollowTeacherActivity extends BaseActivity {


    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;
    @BindView(R.id.header_back)
    public AppCompatImageView headerBack;
    @BindView(R.id.common_rv_content_list)
    public RecyclerView mRvContentList;
    @BindView(R.id.common_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    /**
     * Created in initViews and shared by both observers and both click listeners; setData replaces
     * rows, addAll appends them and removeItem drops one after a successful favorite toggle.
     */
    public FollowTeacherAdapter followTeacherAdapter;
    public TeacherViewModel teacherViewModel;
    /**
     * The child view disabled by the last row action. It is held until the favorite observer
     * reports an error or success, then re-enabled and cleared by restoreFavoriteView.
     */
    private View pendingFavoriteView;

    @Inject
    public ViewModelFactory viewModelFactory;


    /**
     * Shows the list placeholder and requests the first page (true). The reload listener calls
     * this again, so a retry starts over from page one.
     */
    @Override
    public void onPostInit() {
        dataSource.showPlaceholder(ListPlaceholder.class);
        teacherViewModel.loadTeachers(true);
    }

    @Override
    public void initListeners() {
        // Wraps mRefreshLayout so placeholders can replace it. Only a tap inside the error
        // container retries; taps on other placeholders are ignored.
        dataSource = LoadSirBuilder.getDefault().register(mRefreshLayout, new BasePlaceholder.OnReloadListener() {
            @Override
            public void onReload(View v) {
                if (v.getId() == R.id.loading_container_error) {
                    onPostInit();
                }
            }
        });
    }

    @Override
    public void initData() {
        // The provider keys the view model to this activity, so the instance and its LiveData are
        // reused across configuration changes instead of being rebuilt.
        teacherViewModel = ViewModelProviders.of(this, viewModelFactory).get(TeacherViewModel.class);
        teacherViewModel.getTeachersState().observe(this, new Observer<UIState<PageBean<TeacherBean>>>() {
            @Override
            public void onChanged(UIState<PageBean<TeacherBean>> state) {
                // Loading states need no work here: onPostInit already shows the list placeholder,
                // and the refresh layout shows its own load-more indicator.
                if (!state.isLoading()) {
                    if (state.isError()) {
                        // Passes true where success passes isLastPage, so an error ends the
                        // refresh the same way the last page does. The error placeholder then
                        // shows only when no rows are loaded; rows already shown stay.
                        ViewUtils.finishRefresh(mRefreshLayout, true);
                        ToastUtils.showToast(state.getMessage());
                        if (followTeacherAdapter.getItemCount() == 0) {
                            dataSource.showPlaceholder(ServerErrorPlaceholder.class);
                        }
                    } else if (state.isSuccess()) {
                        dataSource.showContent();
                        PageBean<TeacherBean> data = state.getData();
                        List<TeacherBean> rows = data.getRows();
                        // For example, a first page with zero rows shows the empty placeholder,
                        // and a first page with 10 rows replaces the adapter contents. A later
                        // page is appended even when it is empty.
                        if (data.isFirstPage()) {
                            if (rows.isEmpty()) {
                                dataSource.showPlaceholder(EmptyNoResultPlaceholder.class);
                            } else {
                                followTeacherAdapter.setData(rows);
                            }
                        } else {
                            followTeacherAdapter.addAll(rows);
                        }

                        // Runs for every successful page, including an empty first page, and
                        // passes whether the server marked this page as the last.
                        ViewUtils.finishRefresh(mRefreshLayout, data.isLastPage());
                    }
                }
            }
        });

        // Loading shows a blocking dialog. Both error and success dismiss it and re-enable the
        // pending view. Success then passes the state's Integer to removeItem, which drops that
        // row from the list.
        teacherViewModel.getFavoriteState().observe(this, new Observer<UIState<Integer>>() {
            @Override
            public void onChanged(UIState<Integer> state) {
                if (state.isLoading()) {
                    showDialog();
                } else if (state.isError()) {
                    restoreFavoriteView();
                    ToastUtils.showToast(state.getMessage());
                    dismissDialog();
                } else if (state.isSuccess()) {
                    restoreFavoriteView();
                    dismissDialog();
                    ToastUtils.showToast("取关成功");
                    //更新列表数据
                    followTeacherAdapter.removeItem(state.getData());
                }
            }
        });
    }

    @Override
    public void initViews() {
        headerTitle.setText("我的关注");
        // Back only finishes this activity; it passes no result.
        headerBack.setOnClickListener(v -> finish());
        followTeacherAdapter = new FollowTeacherAdapter();

        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        mRvContentList.setAdapter(followTeacherAdapter);

        mRvContentList.addItemDecoration(new MarginDecoration(this, 16, 16, 16, 0));

        // Passing false asks the view model for the next page rather than page one; the result
        // arrives through the teachers observer above.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载列表数据
                teacherViewModel.loadTeachers(false);
            }
        });

        // Disabling the tapped view before the request starts blocks repeat taps on it. The row
        // position goes with the id so the success result can identify the row to remove.
        followTeacherAdapter.setOnItemChildClickListener(new LoveBaseAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(LoveBaseAdapter adapter, View view, int position) {
                TeacherBean teacherBean = followTeacherAdapter.getItem(position);
                view.setEnabled(false);
                view.setClickable(false);
                pendingFavoriteView = view;
                teacherViewModel.toggleFavorite(teacherBean.getId(), position);
            }
        });

        // A tap on the row body, rather than its child action, opens the detail screen for that
        // teacher's id.
        followTeacherAdapter.setOnItemClickListener(new LoveBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoveBaseAdapter adapter, View view, int position) {
                TeacherBean teacherBean = followTeacherAdapter.getItem(position);
                TeacherDetailsActivity.start(view.getContext(), teacherBean.getId());
            }
        });
    }

    /**
     * Does nothing when no view is pending, so a result that arrives without a prior tap causes no
     * problem.
     */
    private void restoreFavoriteView() {
        if (pendingFavoriteView != null) {
            pendingFavoriteView.setEnabled(true);
            pendingFavoriteView.setClickable(true);
            pendingFavoriteView = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_my_follow_teacher;
    }
}
