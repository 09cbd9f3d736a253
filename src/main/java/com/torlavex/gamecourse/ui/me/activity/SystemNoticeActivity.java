/*
 * Shows a paged, pull-to-refresh list of system notices and opens a notice's details when one is
 * tapped. The initial load, pull refresh, load-more and placeholder reload all become
 * SystemNoticeViewModel.loadPage calls. A single page LiveData observer then uses the UIState and
 * the page flags to show a loading, error or empty placeholder, replace the adapter's rows, or
 * append to them. The observer reads dataSource and adapter, so initListeners and initViews must
 * have run before the first state arrives. initData must create viewModel before onPostInit is
 * called.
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
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.main.SystemNoticeBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.main.decoration.PaddingDecoration;
import com.torlavex.gamecourse.ui.main.decoration.ViewLineDecoration;
import com.torlavex.gamecourse.ui.me.adapter.SystemNoticeAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.me.SystemNoticeViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.ToastUtils;
import app.util2.ViewUtils;
import app.shared.library.widget.status.LoadSirUtils;
import app.shared.library.widget.status.callback.BasePlaceholder;
import app.shared.library.widget.status.core.LoadSirBuilder;
import app.ui.placeholder.EmptyNoResultPlaceholder;
import app.ui.placeholder.ListPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;

import javax.inject.Inject;

import java.util.List;

public class SystemNoticeActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @Inject
    public ViewModelFactory viewModelFactory;
    /**
     * Created in initData from the injected factory and null until then.
     */
    public SystemNoticeViewModel viewModel;

    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;
    @BindView(R.id.header_back)
    public AppCompatImageView headerBack;

    @BindView(R.id.notice_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.notice_rv_content_list)
    public RecyclerView mRvContentList;

    public SystemNoticeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_system_notice;
    }

    @Override
    public void onPostInit() {
        // Passes true, as onRefresh does through this method; onLoadMore is the only caller that
        // passes false.
        viewModel.loadPage(true);
    }

    @Override
    public void initListeners() {
        // Wraps the refresh layout in a placeholder container; tapping reload on a placeholder
        // repeats the same load as the first one.
        dataSource = LoadSirBuilder.getDefault().register(mRefreshLayout, new BasePlaceholder.OnReloadListener() {
            @Override
            public void onReload(View view) {
                onPostInit();
            }
        });
    }

    @OnClick({R.id.header_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void initData() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SystemNoticeViewModel.class);
        viewModel.getPageLiveData().observe(this, new Observer<UIState<PageBean<SystemNoticeBean>>>() {
            @Override
            public void onChanged(UIState<PageBean<SystemNoticeBean>> state) {
                // The list placeholder is shown for every loading state, including one started by
                // a pull refresh.
                if (state.isLoading()) {
                    dataSource.showPlaceholder(ListPlaceholder.class);
                } else if (state.isError()) {
                    // On failure, finishRefresh gets false for its second argument, and the error
                    // placeholder covers any rows already shown.
                    ToastUtils.showToast(state.getMessage());
                    dataSource.showPlaceholder(ServerErrorPlaceholder.class);
                    ViewUtils.finishRefresh(mRefreshLayout, false);
                } else if (state.isSuccess()) {
                    final PageBean<SystemNoticeBean> bean = state.getData();
                    final List<SystemNoticeBean> list = bean.getRows();
                    // The last-page flag goes to finishRefresh along with the result of this page.
                    ViewUtils.finishRefresh(mRefreshLayout, bean.isLastPage());
                    // A first page replaces the rows through setData; an empty first page shows
                    // the empty placeholder and leaves the adapter untouched.
                    if (bean.isFirstPage()) {
                        if (list.isEmpty()) {
                            dataSource.showPlaceholder(EmptyNoResultPlaceholder.class);
                        } else {
                            LoadSirUtils.showContent(dataSource);
                            adapter.setData(list);
                        }
                    } else {
                        // A later page is appended even when it is empty, and content is shown
                        // again in case a placeholder was up.
                        LoadSirUtils.showContent(dataSource);
                        adapter.addAll(list);
                    }
                }
            }
        });
    }

    @Override
    public void initViews() {
        headerTitle.setText("系统通知");
        adapter = new SystemNoticeAdapter();

        // The activity itself handles both pull-down refresh and load-more.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        mRvContentList.setAdapter(adapter);
        mRvContentList.addItemDecoration(new ViewLineDecoration());
        mRvContentList.addItemDecoration(new PaddingDecoration(this, 16, 0, 16, 0));

        adapter.setOnItemClickListener(new LoveBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoveBaseAdapter adapter, View view, int position) {
                // The qualified SystemNoticeActivity.this.adapter is needed because the callback's
                // own adapter parameter shadows the field; the notice id goes to the details
                // screen as its "id" extra.
                SystemNoticeDetailsActivity.start(view.getContext(),
                        SystemNoticeActivity.this.adapter.getItem(position).getId());
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onPostInit();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The only caller that passes false; the observer appends the resulting page unless it
        // reports itself as the first page.
        viewModel.loadPage(false);
    }

}
