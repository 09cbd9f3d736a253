/*
 * Shows one type of order as a paged list, with cancel and pay-again buttons on each row.
 * newInstance stores the type in the arguments, initViews reads it and wires the RecyclerView, and
 * initListeners creates the view model and observes its page and action states. loadData requests
 * the first page, and the refresh layout's load-more callback requests the following ones, both
 * through loadOrders with the same type. Both use viewModel, which is only assigned in
 * initListeners, so that method must run first. A cancel goes through executeAction with the row
 * position, and the action state later uses that position to update the same row.
 */
package com.torlavex.gamecourse.ui.order.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.data.entity.payorder.OrderBean;
import com.torlavex.gamecourse.ui.base.BaseFragment;
import com.torlavex.gamecourse.ui.order.activity.OrderPayActivity;
import com.torlavex.gamecourse.ui.order.adapter.OrderAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.order.OrderViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util2.ViewUtils;
import app.ui.placeholder.EmptyNoResultPlaceholder;
import app.ui.placeholder.ListPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;
import app.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import javax.inject.Inject;

import java.util.List;

public class OrderListFragment extends BaseFragment implements OnLoadMoreListener {

    @Inject public ViewModelFactory  viewModelFactory;
    public OrderViewModel viewModel;

    @BindView(R.id.order_refresh_layout) public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.order_rv_content) public RecyclerView                mRvContent;
    public OrderAdapter adapter;
    /**
     * Order type read from the "type" argument and sent unchanged with every loadOrders call.
     */
    public int orderType;

    /**
     * Stores the type under the "type" key that initViews reads; a fragment created without these
     * arguments would get null from getArguments there.
     */
    public static Fragment newInstance(int orderType) {
        OrderListFragment fragment = new OrderListFragment();

        Bundle args = new Bundle();
        args.putInt("type", orderType);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initViews() {
        orderType = getArguments().getInt("type");

        mRefreshLayout.setOnLoadMoreListener(this);

        adapter = new OrderAdapter();
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContent.setAdapter(adapter);

        // The lambda's own adapter parameter shadows the field, so the item is read through
        // this.adapter. The position is captured at click time and handed to executeAction.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderBean item = this.adapter.getItem(position);

            switch (view.getId()) {
                case R.id.order_item_btn_cancel:
                    new AlertDialog.Builder(getActivity()).setMessage(
                            getResources().getString(R.string.text_are_you_sure_you_want_to_cancel_the_order)).setPositiveButton(
                            "确定", (dialog1, which) -> viewModel.executeAction(item.getOrderNumber(), position)).setNegativeButton(
                            "取消", null).show();
                    break;
                case R.id.order_item_btn_again_pay:
                    // Opens the payment screen again with the order's id, amount and extra
                    // parameters.
                    OrderPayActivity.start(view.getContext(), item.getId(), item.getPaymentAmount(), item.getId(),
                            item.getHotParams(),-1);
                    break;
            }
        });
    }

    @Override
    public void initListeners() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OrderViewModel.class);
        viewModel.getOrdersState().observe(this, orderBeanPageBeanUIState -> {
            if (orderBeanPageBeanUIState.isError()) {
                // An error on a later page keeps the shown list and ends the load-more state;
                // otherwise the server-error placeholder replaces the list.
                if (adapter.getItemCount() > 0) {
                    mRefreshLayout.finishLoadMore(false);
                } else {
                    viewDelegate.showPlaceholder(ServerErrorPlaceholder.class);
                }
            } else if (orderBeanPageBeanUIState.isSuccess()) {
                PageBean<OrderBean> pageBean = orderBeanPageBeanUIState.getData();
                List<OrderBean>     data     = pageBean.getRows();
                // Runs for every successful page, first or later, with the last-page flag.
                ViewUtils.finishRefresh(mRefreshLayout, pageBean.isLastPage());
                // A first page replaces the list, and an empty one shows the no-result
                // placeholder. A later page appends, so an empty page 2 adds nothing and keeps the
                // list shown.
                if (pageBean.isFirstPage()) {
                    if (data.isEmpty()) {
                        viewDelegate.showPlaceholder(EmptyNoResultPlaceholder.class);
                    } else {
                        viewDelegate.showContent();
                        adapter.setData(data);
                    }
                } else {
                    viewDelegate.showContent();
                    adapter.addAll(data);
                }
            }
        });
        viewModel.getActionState().observe(this, actionStateResource -> {
            // Loading shows the dialog, and both error and success dismiss it.
            if (actionStateResource.isLoading()) {
                showDialog();
            } else if (actionStateResource.isError()) {
                dismissDialog();
                ToastUtils.showToast(actionStateResource.getMessage());
            } else if (actionStateResource.isSuccess()) {
                // The data is the adapter position passed to executeAction, so the same row is
                // changed and redrawn.
                int position = actionStateResource.getData();
                // mark the order as cancelled
                adapter.getItem(position).setState(3);
                dismissDialog();
                ToastUtils.showToast("取消成功");
                adapter.notifyItemChanged(actionStateResource.getData());
            }
        });
    }

    @Override
    public void loadData() {
        viewDelegate.showPlaceholder(ListPlaceholder.class);
        // true asks for the first page, whose result goes through the first-page branch of the
        // orders observer.
        viewModel.loadOrders(true, orderType);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadOrders(false, orderType);
    }
}
