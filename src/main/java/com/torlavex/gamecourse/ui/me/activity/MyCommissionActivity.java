/*
 * Shows the signed-in user's commission summary and a paged list of commission records, with sort
 * and month filters, a rule dialog and a withdraw entry. onPostInit shows a loading placeholder
 * and requests the first page for the last user's id. The observer set up in initData fills the
 * summary and replaces the list on a first page, appends later pages, and ends the load-more
 * spinner. Scrolling to the end calls onLoadMore, pull-to-refresh is disabled, and a successful
 * return from the withdraw screen runs onPostInit again to reload from the first page.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.me.CommissionRecordBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.main.decoration.MarginDecoration;
import com.torlavex.gamecourse.ui.main.decoration.PaddingDecoration;
import com.torlavex.gamecourse.ui.main.decoration.ViewLineDecoration;
import com.torlavex.gamecourse.ui.me.adapter.CommissionRecordAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.me.ScoreOrCommissionRecordViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.ToastUtils;
import app.store.UserCache;
import app.filter.FilterDialog;
import order.dialog.RuleDialog;
import app.ui.placeholder.ListPlaceholder;
import app.ui.placeholder.EmptyNoResultPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;
import app.shared.library.widget.status.core.LoadSirBuilder;
import app.util2.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import javax.inject.Inject;

import java.util.List;

public class MyCommissionActivity extends BaseActivity implements OnLoadMoreListener {

    @Inject
    public ViewModelFactory viewModelFactory;
    @Inject
    public UserCache userManager;

    public ScoreOrCommissionRecordViewModel recordViewModel;
    public CommissionRecordAdapter recordAdapter;
    /**
     * Created on the first rule click and reused after that.
     */
    public RuleDialog rulePopup;
    /**
     * Holds the id used for the most recent first-page request.
     */
    public String userId;

    @BindView(R.id.commission_tv_title)
    public AppCompatTextView mTvTitle;
    @BindView(R.id.commission_tv_time_commission_month)
    public AppCompatTextView mTvTimeCommissionMonth;
    @BindView(R.id.commission_tv_total_commission)
    public AppCompatTextView mTvTotalCommission;
    @BindView(R.id.commission_tv_total_time_commission)
    public AppCompatTextView mTvTotalTimeCommission;
    @BindView(R.id.commission_tv_month_commission)
    public AppCompatTextView mTvMonthCommission;
    @BindView(R.id.commission_tv_text_total_commission)
    public AppCompatTextView mTvTextTotalCommission;
    @BindView(R.id.commission_tv_deducted_value)
    public AppCompatTextView mTvDeductedValue;
    @BindView(R.id.commission_tv_able_draw_commission)
    public AppCompatTextView mTvAbleDrawCommission;
    @BindView(R.id.commission_tv_selected_date)
    public AppCompatTextView mTvSelectedDate;
    @BindView(R.id.commission_tv_selected_sort_type)
    public AppCompatTextView mTvSelectedSortType;
    @BindView(R.id.common_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.common_rv_content_list)
    public RecyclerView mRvContentList;
    @BindView(R.id.commission_tv_total_summary)
    public AppCompatTextView mTvTotalSummary;

    @Override
    public void initImmersionBar() {
        // Applies the default immersive status bar setup with no extra styling.
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
    }

    @Override
    public void initListeners() {
        // Registers the refresh layout as the area that switches between the list and
        // placeholders. onPostInit and the observer depend on this having run.
        dataSource = LoadSirBuilder.getDefault().register(mRefreshLayout);
    }

    @Override
    public void onPostInit() {
        // Needs initListeners and initData to have run, since it uses dataSource and
        // recordViewModel. When called again after a withdraw, it resets the screen to the loading
        // placeholder before reloading.
        dataSource.showPlaceholder(ListPlaceholder.class);
        userId = userManager.getLastUser().getId();
        recordViewModel.loadCommissionRecords(true, userId);
    }

    @Override
    public void initData() {
        recordViewModel = ViewModelProviders.of(this, viewModelFactory).get(ScoreOrCommissionRecordViewModel.class);
        recordViewModel.getCommissionLiveData().observe(this, new Observer<UIState<CommissionRecordBean>>() {
            @Override
            public void onChanged(UIState<CommissionRecordBean> commissionRecordBeanUIState) {
                // Loading states are ignored, so the placeholder set by onPostInit stays until a
                // result arrives.
                if (commissionRecordBeanUIState.isLoading()) return;
                if (commissionRecordBeanUIState.isError()) {
                    dataSource.showPlaceholder(ServerErrorPlaceholder.class);
                    // Ends the load-more in progress. False is passed in the same slot where the
                    // success branch passes isLastPage, so more pages stay loadable after an
                    // error.
                    ViewUtils.finishRefresh(mRefreshLayout, false);
                    ToastUtils.showToast(commissionRecordBeanUIState.getMessage());
                } else if (commissionRecordBeanUIState.isSuccess()) {
                    dataSource.showContent();
                    CommissionRecordBean commissionRecord = commissionRecordBeanUIState.getData();
                    PageBean<CommissionRecordBean.RecordInfo> recordPageBean = commissionRecord.getRecordPageBean();
                    List<CommissionRecordBean.RecordInfo> recordInfos = recordPageBean.getRows();
                    // Only a first page refreshes the summary and replaces the list. Later pages
                    // are appended without touching the summary or the placeholder.
                    if (recordPageBean.isFirstPage()) {
                        recordAdapter.clearData();
                        showAnalysis(commissionRecord.getAnalysisInfo(), recordPageBean.getTotalRow());
                        // An empty first page overrides the earlier showContent with the empty
                        // placeholder, after the adapter has been cleared.
                        if (recordInfos.isEmpty()) {
                            dataSource.showPlaceholder(EmptyNoResultPlaceholder.class);
                        } else {
                            recordAdapter.setData(recordInfos);
                        }
                    } else {
                        recordAdapter.addAll(recordInfos);
                    }
                    timber.log.Timber.d(recordPageBean.toString(), new Object[0]);
                    // Passing isLastPage stops further load-more once the final page is shown.
                    ViewUtils.finishRefresh(mRefreshLayout, recordPageBean.isLastPage());
                }
            }
        });
    }

    @Override
    public void initViews() {
        mTvTitle.setText("我的佣金");
        recordAdapter = new CommissionRecordAdapter();
        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        mRvContentList.setAdapter(recordAdapter);
        mRvContentList.addItemDecoration(new ViewLineDecoration());
        // Three decorations are stacked on each row: a divider, then horizontal margins, then
        // vertical padding.
        mRvContentList.addItemDecoration(new MarginDecoration(this, 16, 0, 16, 0));
        mRvContentList.addItemDecoration(new PaddingDecoration(this, 0, 8, 0, 8));

        mRefreshLayout.setOnLoadMoreListener(this);
        // Only load-more is enabled. Fresh first-page loads come from onPostInit, not from a pull
        // gesture.
        mRefreshLayout.setEnableRefresh(false);

        // Both filter labels start with the same default text until a picker choice replaces it.
        mTvSelectedSortType.setText("全部");
        mTvSelectedDate.setText("全部");
    }


    @Override
    public int getLayoutId() {
        return R.layout.me_activity_my_commission;
    }

    @OnClick({R.id.commission_img_back,
            R.id.commission_tv_show_rule,
            R.id.commission_tv_selected_sort_type,
            R.id.commission_tv_selected_date,
            R.id.withdraw_tv_apply_withdraw})
    public void onViewClicked(View view) {
        // All five ids bound by the annotation arrive here and are told apart by view id.
        switch (view.getId()) {
            case R.id.commission_tv_selected_sort_type:
                FilterDialog.showSortPicker(MyCommissionActivity.this, FilterDialog.TYPE_INCOME, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int locationOption1, int locationOption2, int locationOption3, View v) {
                        // Ends any load-more in progress. It then shows the chosen label and
                        // passes the matching sort value, both looked up by the index chosen in
                        // the first picker column.
                        ViewUtils.finishRefresh(mRefreshLayout, false);
                        mTvSelectedSortType.setText(FilterDialog.getSortItemLabel(locationOption1));
                        recordViewModel.setCommissionSortType(FilterDialog.getSortItemValue(locationOption1));
                    }
                });
                break;
            case R.id.commission_tv_selected_date:
                FilterDialog.showDatePicker(MyCommissionActivity.this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int locationOption1, int locationOption2, int locationOption3, View v) {
                        // The label picked in the first column is shown as it is. formatMonth also
                        // converts it into the filter value handed to the view model.
                        String text = FilterDialog.getMonthLabel(locationOption1);
                        mTvSelectedDate.setText(text);
                        ViewUtils.finishRefresh(mRefreshLayout, false);
                        recordViewModel.setCommissionFilter(FilterDialog.formatMonth(text));
                    }
                });
                break;
            case R.id.commission_img_back:
                finish();
                break;
            case R.id.commission_tv_show_rule:
                // The dialog is built lazily on the first click and the same instance is shown
                // afterwards.
                if (rulePopup == null) rulePopup = new RuleDialog(this);
                rulePopup.showType(6);
                break;
            case R.id.withdraw_tv_apply_withdraw:
                // Starts the withdraw screen with requestCode so onActivityResult can recognise
                // its result.
                WithDrawActivity.start(this, requestCode);
                break;
        }
    }

    /**
     * Identifies the withdraw request and is compared in onActivityResult.
     */
    public final int requestCode = 10;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the withdraw screen triggers a full reload. Any other result
        // leaves the list as it is.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            onPostInit();
        }
    }

    private void showAnalysis(CommissionRecordBean.AnalysisInfo analysisInfo, int totalCount) {
        // All amounts are shown with two decimals, so 12.5 appears as 12.50.
        mTvAbleDrawCommission.setText(String.format("￥%.2f", analysisInfo.getCommission()));
        mTvDeductedValue.setText(String.format("佣金已经抵扣消费%.2f元", analysisInfo.getOut_amount()));

        String totalPaymentText = String.format("%.2f", analysisInfo.getTotalPayMoney());
        String monthPaymentText = String.format("%.2f", analysisInfo.getMonthAmountPayment());

        mTvTotalCommission.setText(totalPaymentText);
        mTvMonthCommission.setText(monthPaymentText);

        // Worked example: totalCount 5 and a total commission of 12.5 give 5条, two tabs, then
        // 共￥12.50. That string is 11 characters long, with end1 = 1 and start2 = 4. Both markers
        // are literals in the format, so indexOf always finds them.
        String summary = String.format("%s条\t\t共￥%.2f", totalCount, analysisInfo.getTotal_commission());
        int strLength = summary.length();
        int end1 = summary.indexOf("条");
        int start2 = summary.indexOf("共");
        int themeColor = ContextCompat.getColor(this, R.color.colorPrimary);

        SpannableString text = new SpannableString(summary);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(themeColor);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(themeColor);
        // The first span colors everything before the first marker, characters 0 to 1 in the
        // example, which is the count 5.
        text.setSpan(colorSpan, 0, end1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The second span starts one past the second marker, so it colors the currency sign and
        // the amount, characters 5 to 11 in the example.
        text.setSpan(colorSpan2, start2 + 1, strLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvTotalSummary.setText(text);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests another page with false where onPostInit passes true. The observer chooses
        // between appending and replacing from the returned page's isFirstPage, not from this
        // flag.
        recordViewModel.loadCommissionRecords(false, "");
    }
}
