/*
 * Shows a paged list of AnalysisBean entries from AnalysisViewModel, with a placeholder layer over
 * the refresh layout for the loading, empty and error states. onPostInit shows the loading
 * placeholder and asks for the first page. Each result arrives as a UIState on the view model's
 * LiveData, and one observer either replaces the adapter rows (first page) or appends them (later
 * pages). Reaching the list end calls onLoadMore for the next page. onPostInit and the observer
 * use dataSource, analysisViewModel and analysisAdapter, so initListeners, initData and initViews
 * must all have run before the first load.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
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
import com.torlavex.gamecourse.data.entity.school.AnalysisBean;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.media.activity.PlayVideoViewActivity;
import com.torlavex.gamecourse.ui.school.adapter.AnalysisAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.me.AnalysisViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.store.UserCache;
import app.ui.placeholder.EmptyNoResultPlaceholder;
import app.ui.placeholder.ListPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;
import app.util.ToastUtils;
import app.util2.ViewUtils;
import app.shared.library.widget.status.callback.BasePlaceholder;
import app.shared.library.widget.status.core.LoadSirBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import javax.inject.Inject;

import java.util.List;

/**
 * desc：每日分析
 */
public class DailyAnalysisListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;
    @BindView(R.id.header_back)
    public AppCompatImageView headerBack;
    @BindView(R.id.header_text_right)
    public AppCompatTextView headerTextRight;
    @BindView(R.id.analysis_rv_content_list)
    public RecyclerView mRvContentList;
    @BindView(R.id.analysis_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    /**
     * Read only in initData, where it builds analysisViewModel.
     */
    @Inject
    public ViewModelFactory viewModelFactory;
    /**
     * Read once in initData to decide whether the publish action appears. A null last user counts
     * as not a teacher.
     */
    @Inject
    public UserCache userManager;
    /**
     * Assigned in initData and then used by onPostInit, onLoadMore and onRefresh.
     */
    public AnalysisViewModel analysisViewModel;
    /**
     * Created in initViews. The observer reads its item count to tell an empty list from a partly
     * loaded one.
     */
    public AnalysisAdapter analysisAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_daily_analysis_list;
    }

    /**
     * Also the reload target. Any reload callback from the placeholder layer calls this again,
     * which restarts from the first page behind the loading placeholder.
     */
    @Override
    public void onPostInit() {
        dataSource.showPlaceholder(ListPlaceholder.class);
        // true asks for the first page, so a successful result replaces the adapter rows instead
        // of appending them.
        analysisViewModel.loadMyAnalysisPage(true);
    }

    @Override
    public void initListeners() {
        // Wraps mRefreshLayout so placeholders cover the list. Unlike HierarchicalActivity,
        // onReload here does not check which view was tapped.
        dataSource = LoadSirBuilder.getDefault()
                .register(mRefreshLayout, new BasePlaceholder.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        onPostInit();
                    }
                });
    }

    @Override
    public void initData() {
        // ViewModelProviders scopes the view model to this activity, so the same instance is
        // returned after a configuration change.
        analysisViewModel = ViewModelProviders.of(this, viewModelFactory).get(AnalysisViewModel.class);
        // The observer is tied to this activity's lifecycle. Loading states match neither branch
        // below, so they change nothing on screen.
        analysisViewModel.getPageLiveData().observe(this, new Observer<UIState<PageBean<AnalysisBean>>>() {
            @Override
            public void onChanged(UIState<PageBean<AnalysisBean>> state) {
                // On error the toast shows the server message and the error placeholder is shown
                // only when no rows are loaded yet.
                if (state.isError()) {
                    ToastUtils.showToast(state.getMessage());
                    if (analysisAdapter.getItemCount() > 0) {
                        // Ends the footer's load-more as failed and leaves the rows already shown
                        // in place.
                        mRefreshLayout.finishLoadMore(false);
                    } else {
                        dataSource.showPlaceholder(ServerErrorPlaceholder.class);
                    }
                } else if (state.isSuccess()) {
                    PageBean<AnalysisBean> data = state.getData();
                    // Runs before the empty-page return, so every success passes isLastPage to the
                    // layout, including an empty first page.
                    ViewUtils.finishRefresh(mRefreshLayout, data.isLastPage());
                    List<AnalysisBean> rows = data.getRows();
                    // An empty first page shows the no-result placeholder. An empty later page
                    // keeps the rows already shown.
                    if (rows.isEmpty() && data.isFirstPage()) {
                        dataSource.showPlaceholder(EmptyNoResultPlaceholder.class);
                        return;
                    }
                    // Reached for any non-empty page and for an empty later page. The empty later
                    // page calls addAll with no rows.
                    dataSource.showContent();
                    // Example: a first page of 10 rows goes to setData and the list holds 10. A
                    // second page of 10 goes to addAll and the list holds 20.
                    if (data.isFirstPage()) {
                        analysisAdapter.setData(rows);
                    } else {
                        analysisAdapter.addAll(rows);
                    }
                }
            }
        });
        // Only a teacher gets the publish action. For anyone else headerTextRight keeps its layout
        // text and gets no click listener.
        UserBean lastUser = userManager.getLastUser();
        if (lastUser != null && lastUser.getIsTeacher()) {
            headerTextRight.setText("发布");
            headerTextRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item order fixes the which index used below: the first string is index 0
                    // and the second is index 1.
                    String[] items = {"发布图文", "发布视频"};
                    // The cancel button is given a null listener, so it only dismisses the dialog.
                    new AlertDialog.Builder(DailyAnalysisListActivity.this)
                            .setItems(items, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Index 0 maps to TYPE_DEFAULT and any other index maps to TYPE_SINGLE.
                                    SendDailyAnalysisActivity.start(DailyAnalysisListActivity.this, which == 0 ? SendDailyAnalysisActivity.TYPE_DEFAULT : SendDailyAnalysisActivity.TYPE_SINGLE);
                                }
                            })
                            .setPositiveButton("取消", null)
                            .show();
                }
            });
        }
    }

    @Override
    public void initViews() {
        headerTitle.setText("每日分析");
        headerBack.setOnClickListener(v -> finish());

        analysisAdapter = new AnalysisAdapter();
        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        mRvContentList.setAdapter(analysisAdapter);
        // Pull-down refresh is switched off, which leaves load-more as the only gesture the layout
        // reports.
        mRefreshLayout.setEnableRefresh(false);
        // The activity itself is the OnRefreshLoadMoreListener, so the overrides onLoadMore and onRefresh below receive its
        // callbacks.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Child clicks are filtered by view id. Only the video cover opens the player, and other
        // child views do nothing.
        analysisAdapter.setOnItemChildClickListener(new LoveBaseAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(LoveBaseAdapter adapter, View view, int position) {
                if (view.getId() == R.id.home_item_container_video_cover) {
                    AnalysisBean item = analysisAdapter.getItem(position);
                    // The cover image URL is the video URL with a fixed query suffix appended. The
                    // item title is passed through as the last argument.
                    PlayVideoViewActivity.start(view.getContext(),
                            item.getVideoUrl(),
                            item.getVideoUrl() + "?vframe/jpg/offset/5",
                            1,
                            item.getTitle());
                }
            }
        });

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // false means not the first page, so a successful result is appended through addAll.
        analysisViewModel.loadMyAnalysisPage(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Makes the same first-page request as onPostInit but does not show the loading
        // placeholder.
        analysisViewModel.loadMyAnalysisPage(true);
    }

    /**
     * Starts the screen with no extras, because the list loads its own data.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, DailyAnalysisListActivity.class));
    }
}
