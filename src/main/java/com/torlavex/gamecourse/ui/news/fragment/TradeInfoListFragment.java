/*
 * Shows a paged, pull-to-refresh list of trade-info items for one category id, which is passed in
 * the arguments. Refresh and the initial load request with true and load-more requests with false,
 * both through TradeInfoViewModel. The single observer set up in initListeners handles every
 * response: it ends the running gesture and then shows a placeholder, replaces the rows or appends
 * them. initListeners must run before loadData, which uses viewModel, and initViews must run
 * before any response arrives, because the observer uses adapter and mRefreshLayout. Tapping a row
 * opens its details URL in WebViewActivity.
 */
package com.torlavex.gamecourse.ui.news.fragment;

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
import com.torlavex.gamecourse.data.entity.news.TradeInfoBean;
import com.torlavex.gamecourse.ui.base.BaseFragment;
import com.torlavex.gamecourse.ui.main.activity.WebViewActivity;
import com.torlavex.gamecourse.ui.news.adapter.TradeInfoAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.news.TradeInfoViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.placeholder.EmptyNoResultPlaceholder;
import app.ui.placeholder.ListPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;
import app.util.ToastUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import javax.inject.Inject;

import java.util.List;

public class TradeInfoListFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @Inject
    public ViewModelFactory viewModelFactory;
    public TradeInfoViewModel viewModel;
    public TradeInfoAdapter adapter;

    /**
     * Category id sent with every request; it is null until loadData reads it.
     */
    public String typeId;

    @BindView(R.id.news_rv_trade_info)
    public RecyclerView mRvTradeInfo;
    @BindView(R.id.news_refresh_layout_trade_info)
    public SmartRefreshLayout mRefreshLayout;

    /**
     * Puts both values in the fragment's arguments, so they stay with the fragment when it is
     * re-created.
     */
    public static Fragment newInstance(int type, String id) {
        TradeInfoListFragment fragment = new TradeInfoListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.news_fragment_trade_info_list;
    }

    @Override
    public void loadData() {
        // typeId must be read before onRefresh() runs, because onRefresh() passes it on. The initial load goes
        // through onRefresh(), so it requests with true.
        typeId = getArguments().getString("id");
        // This placeholder stays until a status 0 or 1 response replaces it with content or
        // another placeholder.
        viewDelegate.showPlaceholder(ListPlaceholder.class);
        onRefresh((RefreshLayout) mRefreshLayout);
    }

    @Override
    public void initListeners() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TradeInfoViewModel.class);
        viewModel.getTradeInfoLiveData().observe(this, new Observer<UIState<PageBean<TradeInfoBean>>>() {
            @Override
            public void onChanged(UIState<PageBean<TradeInfoBean>> pageBeanUIState) {
                // Status 2 is ignored; 1 is an error that carries a message, and 0 carries a page
                // of data.
                if (pageBeanUIState.getStatus() == 2) {

                } else if (pageBeanUIState.getStatus() == 1) {
                    ToastUtils.showToast(pageBeanUIState.getMessage());
                    // Passing false skips the no-more-data state, so load-more stays available
                    // after a failure.
                    finishRefreshAndLoad(false);
                    // An error keeps the rows already shown; only an empty list gets the
                    // server-error placeholder.
                    if (adapter.getItemCount() == 0) {
                        viewDelegate.showPlaceholder(ServerErrorPlaceholder.class);
                    }
                } else if (pageBeanUIState.getStatus() == 0) {
                    PageBean<TradeInfoBean> tradeInfoBeanPageBean = pageBeanUIState.getData();
                    finishRefreshAndLoad(tradeInfoBeanPageBean.isLastPage());
                    List<TradeInfoBean> tradeInfoBeans = tradeInfoBeanPageBean.getRows();
                    // Only an empty first page gets the empty placeholder. An empty later page
                    // falls to the else branch, shows content and appends nothing. For example, a
                    // first page of 10 rows goes through setData, and a second page of 10 goes
                    // through addAll, which leaves 20 rows.
                    if (tradeInfoBeans.isEmpty() && tradeInfoBeanPageBean.isFirstPage()) {
                        viewDelegate.showPlaceholder(EmptyNoResultPlaceholder.class);
                    } else {
                        viewDelegate.showContent();
                        if (tradeInfoBeanPageBean.isFirstPage()) {
                            adapter.setData(tradeInfoBeans);
                        } else {
                            adapter.addAll(tradeInfoBeans);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initViews() {
        adapter = new TradeInfoAdapter();
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRvTradeInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvTradeInfo.setAdapter(adapter);
        adapter.setOnItemClickListener(new LoveBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoveBaseAdapter adapter, View view, int position) {
                // Reads the fragment's own adapter field, because the parameter named adapter
                // hides it and is typed as the base adapter.
                TradeInfoBean bean = TradeInfoListFragment.this.adapter.getItem(position);
                WebViewActivity.startWithUrl(view.getContext(), bean.getDetailsUrl(), "资讯详情");
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests with false. onRefresh() below makes the request with true, and loadData uses it too.
        viewModel.loadTradeInfo(typeId, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Runs for the pull gesture and when loadData calls it directly; the refreshLayout
        // argument is not used.
        viewModel.loadTradeInfo(typeId, true);
    }

    /**
     * 更新刷新过程 及 是否最后一页状态
     *
     * @param isLastPage true表示最后一页，否则，false
     */
    private void finishRefreshAndLoad(boolean isLastPage) {
        // Each finish call is made only while that gesture is running, so a response to loadData's
        // direct onRefresh call, which is not started through the layout, ends nothing here.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadMore();
        }
        // finishLoadMoreWithNoMoreData() runs only for the last page. The two guarded calls above run whatever isLastPage is.
        if (isLastPage) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
