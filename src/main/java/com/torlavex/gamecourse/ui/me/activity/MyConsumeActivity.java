/*
 * Shows the current user's consumption records as a paged list, with a month filter and a summary
 * header. Records are requested from ConsumeRecordViewModel in three places: onPostInit asks for
 * the first page, the date picker asks for a filtered search, and onLoadMore asks for following
 * pages. Each result arrives through the LiveData observer set up in initData, which fills or
 * extends the adapter and updates the placeholders and the refresh layout. dataSource is created
 * in initListeners over the refresh layout, and its reload action runs onPostInit again. The
 * observer uses consumeAdapter, mRefreshLayout and dataSource, so initViews and initListeners must
 * have set them before the first result arrives.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.me.ConsumeRecordBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.main.decoration.MarginDecoration;
import com.torlavex.gamecourse.ui.main.decoration.PaddingDecoration;
import com.torlavex.gamecourse.ui.main.decoration.ViewLineDecoration;
import com.torlavex.gamecourse.ui.me.adapter.MyConsumeAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.me.ConsumeRecordViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.ToastUtils;
import app.store.UserCache;
import app.filter.FilterDialog;
import app.ui.placeholder.EmptyNoResultPlaceholder;
import app.ui.placeholder.ListPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;
import app.shared.library.widget.status.callback.BasePlaceholder;
import app.shared.library.widget.status.core.LoadSirBuilder;
import app.util2.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import javax.inject.Inject;

import java.util.List;

/**
 * Shows a user's consumption records with paging, a month filter and a summary header. It
 * registers itself on the refresh layout through setOnLoadMoreListener(this).
 */
public class MyConsumeActivity extends BaseActivity implements OnLoadMoreListener {

    @Inject public ViewModelFactory viewModelFactory;
    /**
     * Supplies the id of the last user, which is used for the first-page and month-filtered
     * requests.
     */
    @Inject public UserCache userManager;

    @BindView(R.id.consume_img_back) public AppCompatImageView mImgBack;
    @BindView(R.id.consume_tv_title) public AppCompatTextView mTvTitle;
    @BindView(R.id.consume_tv_total_consume) public AppCompatTextView mTvTotalConsume;
    @BindView(R.id.consume_tv_total_time_of_consume) public AppCompatTextView mTvTotalTimeOfConsume;
    @BindView(R.id.consume_tv_selected_date) public AppCompatTextView mTvSelectedDate;
    @BindView(R.id.common_refresh_layout) public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.common_rv_content_list) public RecyclerView mRvContentList;
    @BindView(R.id.consume_tv_deducted_total_consume) public AppCompatTextView mTvDeductedTotalConsume;

    public ConsumeRecordViewModel consumeRecordViewModel;
    public MyConsumeAdapter consumeAdapter;
    public String userId;

    @Override
    public void initImmersionBar() {
        //不处理
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_me_consume;
    }

    @Override
    public void onPostInit() {
        // The id is read again on every call, including reloads started from the error
        // placeholder.
        userId = userManager.getLastUser().getId();
        // The list placeholder stays in place until the observer reports success or an error.
        dataSource.showPlaceholder(ListPlaceholder.class);
        // Passes false, the value the observer uses for a page that is not the last, so load-more
        // stays available for the new query.
        ViewUtils.finishRefresh(mRefreshLayout, false);
        // true requests the first page. The observer then clears the adapter and redraws the
        // summary.
        consumeRecordViewModel.loadRecords(true, userId);
    }

    @Override
    public void initData() {
        // ViewModelProviders keeps one instance per activity across configuration changes, and the
        // factory supplies its dependencies.
        consumeRecordViewModel = ViewModelProviders.of(this, viewModelFactory).get(ConsumeRecordViewModel.class);
        consumeRecordViewModel.getRecordLiveData().observe(this, new Observer<UIState<ConsumeRecordBean>>() {
            @Override
            public void onChanged(UIState<ConsumeRecordBean> UIState) {
                // Loading states are ignored, since the placeholder from onPostInit already covers
                // the first load.
                if (UIState.isLoading()) {
                    return;
                }
                if (UIState.isError()) {
                    // An error on a later page keeps the shown rows and ends the load-more state.
                    if (consumeAdapter.getItemCount() > 0) {
                        mRefreshLayout.finishLoadMore(false);
                    } else {
                        dataSource.showPlaceholder(ServerErrorPlaceholder.class);
                    }
                    // The error message is shown as a toast in both error cases.
                    ToastUtils.showToast(UIState.getMessage());
                } else if (UIState.isSuccess()) {
                    // Content is shown before the page is inspected. An empty first page then puts
                    // the empty placeholder over it.
                    dataSource.showContent();
                    ConsumeRecordBean recordBean = UIState.getData();
                    PageBean<ConsumeRecordBean.RecordInfo> pageBean = recordBean.getRecordPageBean();
                    List<ConsumeRecordBean.RecordInfo> rowDatas = pageBean.getRows();
                    // On the first page the rows are replaced and the summary is redrawn with the
                    // total row count; later pages only append. For example, a first page with no
                    // rows clears the adapter, shows a count of 0 and displays the empty
                    // placeholder.
                    if (pageBean.isFirstPage()) {
                        consumeAdapter.clearData();
                        showAnalysisInfo(recordBean.getAnalysisInfo(), pageBean.getTotalRow());
                        if (rowDatas.isEmpty()) {
                            dataSource.showPlaceholder(EmptyNoResultPlaceholder.class);
                        } else {
                            consumeAdapter.setData(rowDatas);
                        }
                    } else {
                        consumeAdapter.addAll(rowDatas);
                    }
                    // Passes whether this was the last page, so load-more stops once no further
                    // rows exist.
                    ViewUtils.finishRefresh(mRefreshLayout, pageBean.isLastPage());
                }
            }
        });
    }

    @Override
    public void initViews() {
        mTvTitle.setText("我的消费");
        // Pull-to-refresh is off. New queries start only from onPostInit, the date picker or a
        // reload.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        consumeAdapter = new MyConsumeAdapter();
        mRvContentList.setAdapter(consumeAdapter);
        mRvContentList.addItemDecoration(new ViewLineDecoration());
        mRvContentList.addItemDecoration(new MarginDecoration(this, 16, 0, 16, 0));
        mRvContentList.addItemDecoration(new PaddingDecoration(this, 0, 8, 0, 8));
        // Starts on the unfiltered label, matching the first request, which carries no month.
        mTvSelectedDate.setText("全部");
    }

    @Override
    public void initListeners() {
        // The placeholders replace the refresh layout, which holds the list. Reloading from a
        // placeholder repeats the whole first-page load.
        dataSource = LoadSirBuilder.getDefault().register(mRefreshLayout, new BasePlaceholder.OnReloadListener() {
            @Override
            public void onReload(View view) {
                onPostInit();
            }
        });
    }

    @OnClick({R.id.consume_img_back, R.id.consume_tv_selected_date})
    public void onViewClicked(View view) {
        // A repeated tap on the same view within the fast-click window is ignored, on top of the
        // binder's debouncing.
        if (ViewUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.consume_img_back:
                finish();
                break;
            case R.id.consume_tv_selected_date:
                FilterDialog.showDatePicker(this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int option1, int option2, int option3, View v) {
                        // option1 is the index of the picked row. Its month label is shown, then
                        // formatted again to build the search argument.
                        String yearMonth = FilterDialog.getMonthLabel(option1);
                        mTvSelectedDate.setText(yearMonth);
                        // Resets the load-more state before the filtered search, the same way
                        // onPostInit does.
                        ViewUtils.finishRefresh(mRefreshLayout, false);
                        consumeRecordViewModel.searchByType(FilterDialog.formatMonth(yearMonth), userId);
                    }
                });
                break;
        }
    }

    // Loads the next page of records
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // false requests a following page rather than the first, and the observer appends the
        // returned rows.
        consumeRecordViewModel.loadRecords(false, "");
    }

    /**
     * Fills the three summary views from the analysis data and colors the count and the amount in
     * the count line.
     */
    private void showAnalysisInfo(ConsumeRecordBean.AnalysisInfo analysisInfo, int totalTimeOfConsume) {
        mTvDeductedTotalConsume.setText(String.format("共为您节省了%.2f元", analysisInfo.getAmount_commission()));
        mTvTotalConsume.setText(String.format("￥%.2f", analysisInfo.getTotal_amount()));
        // Example: 12 records with an amount of 34.5 give "12条\t\t共￥34.50". The index of "条" is 2,
        // so the first span colors "12". The index of "共" is 5, so the second span runs from 6 to
        // the end and colors "￥34.50".
        String total = String.format("%s条\t\t共￥%.2f", totalTimeOfConsume,  analysisInfo.getAmount());
        int endTimeSplit = total.length();
        int startTimeSplit = total.indexOf("条");
        int startTotalSplit = total.indexOf("共");
        int color =  ContextCompat.getColor(this, R.color.colorPrimary);
        SpannableString ss = new SpannableString(total);
        ForegroundColorSpan colorSpanTime = new ForegroundColorSpan(color);
        ForegroundColorSpan colorSpanTotal = new ForegroundColorSpan(color);
        // Each range gets its own span object, because a single span instance can hold only one
        // range in a Spannable.
        ss.setSpan(colorSpanTime , 0, startTimeSplit , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(colorSpanTotal , startTotalSplit + 1, endTimeSplit , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvTotalTimeOfConsume.setText(ss);
    }
}
