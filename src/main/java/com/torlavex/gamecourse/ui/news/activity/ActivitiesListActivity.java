/*
 * Shows a screen listing activities loaded through a view model, with pull-to-refresh and a status
 * placeholder wrapped around the refresh layout. The view model comes from the injected factory
 * and publishes UIState values through LiveData. The observer turns a loading state into a list
 * placeholder, an error into a toast plus a server-error placeholder, and a success into visible
 * content with the adapter filled. A pull-to-refresh calls onPostInit, which asks for the same
 * list again. Tapping an item checks login first, then opens one of two detail screens depending
 * on the item's type.
 */
package com.torlavex.gamecourse.ui.news.activity;

import android.content.Context;
import android.content.Intent;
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
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.news.ActivitiesBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.news.adapter.ActivitiesAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.news.ActivitiesViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.ToastUtils;
import app.store.UserCache;
import app.ui.placeholder.ListPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;
import app.shared.library.widget.status.core.LoadSirBuilder;
import app.util2.ViewUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

public class ActivitiesListActivity extends BaseActivity {

    @Inject
    public ViewModelFactory viewModelFactory;

    public ActivitiesViewModel viewModel;

    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;

    @BindView(R.id.header_back)
    public AppCompatImageView headerBack;

    @BindView(R.id.common_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.common_rv_content_list)
    public RecyclerView mRvContentList;

    public ActivitiesAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.news_fragment_activities;
    }

    @Override
    public void onPostInit() {
        viewModel.loadActivities();
    }

    @Override
    public void initListeners() {
        // The dataSource returned here is what the observer later uses to switch between
        // placeholders and the real content.
        dataSource = LoadSirBuilder.getDefault().register(mRefreshLayout);
    }

    @Override
    public void initData() {
        // viewModel must be assigned before onPostInit runs, because onPostInit dereferences it;
        // ViewModelProviders scopes it to this activity, so it outlives configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ActivitiesViewModel.class);
        viewModel.getActivitiesLiveData().observe(this, new Observer<UIState<List<ActivitiesBean>>>() {
            @Override
            public void onChanged(UIState<List<ActivitiesBean>> uiState) {
                // Error and success both call finishRefresh on the refresh layout, so a
                // pull-to-refresh gesture is closed by whichever result arrives; loading only
                // swaps in the list placeholder.
                if (uiState.isLoading()) {
                    dataSource.showPlaceholder(ListPlaceholder.class);
                } else if (uiState.isError()) {
                    ViewUtils.finishRefresh(mRefreshLayout, true);
                    ToastUtils.showToast(uiState.getMessage());
                    dataSource.showPlaceholder(ServerErrorPlaceholder.class);
                } else if (uiState.isSuccess()) {
                    ViewUtils.finishRefresh(mRefreshLayout, true);
                    dataSource.showContent();
                    // The whole list from the state replaces the adapter data; this relies on the
                    // adapter already having been created in initViews.
                    adapter.setData(uiState.getData());
                }
            }
        });
    }

    @Override
    public void initViews() {
        headerTitle.setText("活动");
        headerBack.setOnClickListener(v -> finish());

        adapter = new ActivitiesAdapter();
        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        mRvContentList.setAdapter(adapter);
        // Adds a top gap of the dp_16 dimension above the first item, with no side or bottom
        // padding.
        mRvContentList.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.dp_16), 0, 0);

        adapter.setOnItemClickListener(new LoveBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoveBaseAdapter adapter, View v, int position) {
                // When requireLogin returns true, the tap ends here and no detail screen opens.
                if (UserCache.requireLogin(v.getContext())) {
                    return;
                }
                // Reads from the activity's own adapter field rather than the callback parameter
                // of the same name, which has the raw LoveBaseAdapter type.
                ActivitiesBean bean = ActivitiesListActivity.this.adapter.getItem(position);
                // Type 1 opens ActivityDetailsActivity; every other type value, including
                // unexpected ones, opens VipDetailsActivity, both given the item's id.
                if (bean.getType() == 1) {
                    ActivityDetailsActivity.launch(v.getContext(), bean.getId());
                } else {
                    VipDetailsActivity.start(v.getContext(), bean.getId());
                }
            }
        });
        mRefreshLayout.setEnableRefresh(true);
        // Only pull-down refresh is enabled; loadActivities takes no page argument, so there is no
        // load-more.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull reruns the initial load, and its result reaches the observer above, which
                // ends the refresh.
                onPostInit();
            }
        });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ActivitiesListActivity.class));
    }

}
