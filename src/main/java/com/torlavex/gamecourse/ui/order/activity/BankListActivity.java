/*
 * Shows the user's bank cards in a pull-to-refresh list backed by BankViewModel, and lets the user
 * unbind a card, add a new one, or pick a card when the screen was opened for a result. Every
 * reload goes through onRefresh, which asks the view model to load banks; the list observer ends
 * the refresh and feeds the adapter. Deleting a card or coming back from AddBankActivity with
 * RESULT_OK starts another automatic refresh, so the list is reloaded rather than edited in place.
 * The type extra decides whether tapping a row returns the card: startForResult sets it to 0,
 * while start leaves it absent so it reads -1.
 */
package com.torlavex.gamecourse.ui.order.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.payorder.BankBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.order.adapter.BankAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.order.BankViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.ToastUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import javax.inject.Inject;

import java.util.List;

public class BankListActivity extends BaseActivity implements OnRefreshListener {
    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;
    @BindView(R.id.header_back)
    public AppCompatImageView headerBack;

    @BindView(R.id.bank_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.bank_rv_content_list)
    public RecyclerView mRvContentList;
    @BindView(R.id.bank_btn_add_bank)
    public View mContainerAddBank;
    @BindView(R.id.bank_tv_empty_hint)
    public AppCompatTextView mTvEmptyHint;

    /**
     * -1 means the screen was not opened to choose a card; any other value makes a row tap return
     * that card.
     */
    public int type;
    public BankAdapter adapter;

    @Inject
    public ViewModelFactory viewModelFactory;
    public BankViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.order_activity_bank_list;
    }

    @Override
    public void onPostInit() {
        // autoRefresh shows the refresh animation and calls onRefresh, which uses viewModel, so
        // this must not run before initData has set it.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void initData() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BankViewModel.class);
        // In both branches the refresh state is checked before finishRefresh() is called, so the refresh
        // indicator is handled whether the load failed or succeeded.
        viewModel.getBankList().observe(this, new Observer<UIState<List<BankBean>>>() {

            @Override
            public void onChanged(UIState<List<BankBean>> state) {
                if (state.isError()) {
                    if (mRefreshLayout.isRefreshing()) {
                        mRefreshLayout.finishRefresh();
                    }
                    ToastUtils.showToast(state.getMessage());
                } else if (state.isSuccess()) {
                    if (mRefreshLayout.isRefreshing()) {
                        mRefreshLayout.finishRefresh();
                    }
                    List<BankBean> data = state.getData();
                    // An empty list shows the hint but is still handed to the adapter below.
                    if (data.isEmpty()) {
                        mTvEmptyHint.setVisibility(View.VISIBLE);
                    } else {
                        mTvEmptyHint.setVisibility(View.GONE);
                    }
                    adapter.setData(data);
                }
            }
        });
        // Tracks the unbind request started from the confirmation dialog; on success the whole
        // list is reloaded through onPostInit instead of removing the row from the adapter.
        viewModel.getCardIdState().observe(this, new Observer<UIState<Integer>>() {

            @Override
            public void onChanged(UIState<Integer> state) {
                if (state.isLoading()) {
                    showDialog();
                } else if (state.isError()) {
                    dismissDialog();
                    ToastUtils.showToast(state.getMessage());
                } else if (state.isSuccess()) {
                    dismissDialog();
                    ToastUtils.showToast("删除成功");
                    onPostInit();
                }
            }
        });
    }

    @Override
    public void initViews() {
        // Read here so that it is set before any row tap can reach onItemClick.
        type = getIntent().getIntExtra("type", -1);

        mTvEmptyHint.setVisibility(View.GONE);
        headerBack.setOnClickListener(view -> finish());

        headerTitle.setText("银行卡列表");

        adapter = new BankAdapter();
        mRvContentList.setAdapter(adapter);

        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(this);

        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) mRvContentList.getItemAnimator())
                .setSupportsChangeAnimations(false);
        // Child clicks inside a row open the unbind confirmation, while plain row taps are handled
        // by the item listener below.
        adapter.setOnItemChildClickListener(new LoveBaseAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(LoveBaseAdapter adapter, View view, final int position) {
                new AlertDialog.Builder(BankListActivity.this).setMessage("您确定解绑此银行卡么？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The card is read from the adapter when the user confirms, at the
                                // position saved when the dialog opened; its id and that position
                                // both go to loadCardId.
                                viewModel.loadCardId(BankListActivity.this.adapter.getItem(position).getId(), position);
                            }
                        }).setNegativeButton("取消", null)
                        .show();
            }
        });
        adapter.setOnItemClickListener(new LoveBaseAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(LoveBaseAdapter adapter, View view, int position) {
                // Outside of result mode a row tap does nothing.
                if (type != -1) {
                    BankBean item = BankListActivity.this.adapter.getItem(position);
                    Intent intent = new Intent();
                    // The whole BankBean goes back in the "bean" extra, so it must stay
                    // Serializable or Parcelable for putExtra to accept it.
                    intent.putExtra("bean", item);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        mContainerAddBank.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                AddBankActivity.startForResult(BankListActivity.this, REQUEST_CODE_ADD_BANK);
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Only full reloads happen here, since load-more is disabled in initViews.
        viewModel.loadBanks();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // AddBankActivity sets RESULT_OK only after a successful add, so backing out of it does
        // not reload the list.
        if (requestCode == REQUEST_CODE_ADD_BANK && resultCode == RESULT_OK) {
            mRefreshLayout.autoRefresh();
        }
    }

    /**
     * Passed to AddBankActivity and matched in onActivityResult to decide whether to reload.
     */
    public static final int REQUEST_CODE_ADD_BANK = 10;

    /**
     * Opens the list for browsing only: no type extra is added, so rows cannot be picked.
     */
    public static void start(Context context, String orderNumber) {
        Intent intent = new Intent(context, BankListActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        context.startActivity(intent);
    }

    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, BankListActivity.class);
        // Any value other than -1 enables picking; 0 is the value used here.
        intent.putExtra("type", 0);
        activity.startActivityForResult(intent, requestCode);
    }
}
