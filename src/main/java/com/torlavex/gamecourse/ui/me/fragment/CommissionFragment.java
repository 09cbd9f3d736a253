/*
 * Shows a paged list of commission income records for one target ID, with a colored summary line
 * and month and sort filters above it. loadData reads the ID stored by newInstance and asks the
 * ViewModel for the first page. Each result reaches the observer set up in initListeners: a first
 * page clears the list, rebuilds the summary and shows rows or an empty placeholder, while later
 * pages are appended. Load-more requests further pages. viewDelegate, created in initViews, draws
 * the loading, empty and error placeholders, so initViews has to run before loadData or any result
 * arrives.
 */
package com.torlavex.gamecourse.ui.me.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.me.CommissionRecordBean;
import com.torlavex.gamecourse.ui.base.BaseFragment;
import com.torlavex.gamecourse.ui.main.decoration.MarginDecoration;
import com.torlavex.gamecourse.ui.main.decoration.PaddingDecoration;
import com.torlavex.gamecourse.ui.main.decoration.ViewLineDecoration;
import com.torlavex.gamecourse.ui.me.adapter.CommissionRecordAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.me.ScoreOrCommissionRecordViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.filter.FilterDialog;
import app.ui.placeholder.EmptyNoResultPlaceholder;
import app.ui.placeholder.ListPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;
import app.util.ToastUtils;
import app.util2.ViewUtils;
import app.shared.library.widget.status.callback.BasePlaceholder;
import app.shared.library.widget.status.core.LoadSirBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import javax.inject.Inject;
import timber.log.Timber;

import java.util.List;

/**
 * 佣金收入记录
 */
public class CommissionFragment extends BaseFragment implements OnLoadMoreListener {

    /**
     * These views are assigned by CommissionFragment_ViewBinding when onCreateView binds the
     * layout, and set back to null when the binding is released.
     */
    @BindView(R.id.commission_tv_selected_date)
    public AppCompatTextView mTvSelectedDate;
    @BindView(R.id.commission_tv_selected_sort_type)
    public AppCompatTextView mTvSelectedSortType;
    @BindView(R.id.common_rv_content_list)
    public RecyclerView mRvContentList;
    @BindView(R.id.common_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.commission_tv_total_summary)
    public AppCompatTextView mTvTotalSummary;
    //ViewModel工厂
    @Inject
    public ViewModelFactory viewModelFactory;

    //积分或佣金记录ViewModel对象
    public ScoreOrCommissionRecordViewModel viewModel;

    //佣金记录列表Adapter
    public CommissionRecordAdapter recordAdapter;

    // 查询目标ID
    public String targetId;

    /**
     * Stores targetId under the "id" key that loadData reads back, so the fragment is expected to
     * be created through this method.
     */
    public static Fragment newInstance(String targetId) {
        Fragment recordFragment = new CommissionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", targetId);
        recordFragment.setArguments(bundle);
        return recordFragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.me_fragment_commission;
    }

    @Override
    public void initListeners() {

        // The ViewModel is built by the injected factory and scoped to this fragment, so
        // viewModelFactory has to be injected before this runs.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ScoreOrCommissionRecordViewModel.class);
        viewModel.getCommissionLiveData().observe(this, new Observer<UIState<CommissionRecordBean>>() {
            @Override
            public void onChanged(UIState<CommissionRecordBean> commissionRecordBeanUIState) {
                // Loading states change nothing here; the loading placeholder is already shown by
                // loadData.
                if (commissionRecordBeanUIState.isLoading()) {
                    return;
                }
                if (commissionRecordBeanUIState.isError()) {
                    // On error the list is left as it was; the error placeholder shows only when
                    // no rows are loaded.
                    if (recordAdapter.getItemCount() == 0) {
                        viewDelegate.showPlaceholder(ServerErrorPlaceholder.class);
                    }
                    // The second argument is the no-more-pages flag, as in the success path, so
                    // false leaves load-more usable for another attempt.
                    ViewUtils.finishRefresh(mRefreshLayout, false);
                    ToastUtils.showToast(commissionRecordBeanUIState.getMessage());
                } else if (commissionRecordBeanUIState.isSuccess()) {
                    // Content is shown first; an empty first page replaces it with the empty
                    // placeholder just below.
                    viewDelegate.showContent();
                    // 已完成数据加载状态切换(Loading->Complete)
                    final CommissionRecordBean data = commissionRecordBeanUIState.getData();
                    PageBean<CommissionRecordBean.RecordInfo> recordPageBean = data.getRecordPageBean();
                    List<CommissionRecordBean.RecordInfo> rows = recordPageBean.getRows();
                    // A first page starts a fresh result set, so old rows are dropped and the
                    // summary is rebuilt from this response; without clearing, rows from an
                    // earlier query would stay above the new ones.
                    if (recordPageBean.isFirstPage()) {
                        recordAdapter.clearData();
                        //更新当前的汇总信息
                        showSummary(data.getAnalysisInfo(), recordPageBean.getTotalRow());
                        if (rows.isEmpty()) {
                            viewDelegate.showPlaceholder(EmptyNoResultPlaceholder.class);
                        } else {
                            recordAdapter.setData(rows);
                        }
                    } else {
                        //非首页，追加数据
                        recordAdapter.addAll(rows);
                    }
                    Timber.d(recordPageBean.toString());
                    // Passing isLastPage tells the layout whether more pages remain, so it can
                    // stop offering load-more after the final page.
                    ViewUtils.finishRefresh(mRefreshLayout, recordPageBean.isLastPage());
                }
            }
        });
    }

    @Override
    public void initViews() {
        recordAdapter = new CommissionRecordAdapter();
        // Rows are laid out in a vertical list, then a divider, a margin and a padding decoration
        // are added in that order.
        mRvContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContentList.setAdapter(recordAdapter);
        //添加分隔线
        mRvContentList.addItemDecoration(new ViewLineDecoration());
        //外边距
        mRvContentList.addItemDecoration(new MarginDecoration(getContext(), 16, 0, 16, 0));
        //上下内边距
        mRvContentList.addItemDecoration(new PaddingDecoration(getContext(), 0, 16, 0, 16));
        // Paging works only through load-more; pull-to-refresh is switched off, so the user cannot
        // pull to reload page one.
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setEnableRefresh(false);
        //默认筛选条件为全部
        mTvSelectedSortType.setText("全部");
        mTvSelectedDate.setText("全部");
        // Placeholders are swapped in over mRefreshLayout, and the reload button routes to
        // onRetry.
        viewDelegate = LoadSirBuilder.getDefault().register(mRefreshLayout, new BasePlaceholder.OnReloadListener() {
            @Override
            public void onReload(View v) {
                CommissionFragment.this.onRetry(v);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container, then binds the annotated fields; the
        // returned Unbinder is kept in unbinder for releasing the bindings later.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.commission_tv_selected_date, R.id.commission_tv_selected_sort_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commission_tv_selected_date:
                //筛选时间条件
                FilterDialog.showDatePicker(getContext(), new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View view) {
                        // The picker's first-column index becomes the month label shown on screen,
                        // and that same label is converted into the filter value sent to the
                        // ViewModel.
                        String monthLabel = FilterDialog.getMonthLabel(options1);
                        mTvSelectedDate.setText(monthLabel);
                        // The refresh layout is reset with the no-more-pages flag off before the
                        // filter changes.
                        ViewUtils.finishRefresh(mRefreshLayout, false);
                        viewModel.setCommissionFilter(FilterDialog.formatMonth(monthLabel));
                    }
                });
                break;

            case R.id.commission_tv_selected_sort_type:
                //筛选排序类型
                FilterDialog.showSortPicker(getContext(), FilterDialog.TYPE_INCOME, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View view) {
                        ViewUtils.finishRefresh(mRefreshLayout, false);
                        mTvSelectedSortType.setText(FilterDialog.getSortItemLabel(options1));
                        viewModel.setCommissionSortType(FilterDialog.getSortItemValue(options1));
                    }
                });
                break;
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Passing false asks for a following page rather than the first; the ID argument is empty
        // here, unlike the first-page call in loadData.
        viewModel.loadCommissionRecords(false, "");
    }

    @Override
    public void loadData() {
        viewDelegate.showPlaceholder(ListPlaceholder.class);
        final Bundle bundle = getArguments();
        // The ID is kept in targetId and passed with true to request the first page.
        targetId = bundle.getString("id");
        viewModel.loadCommissionRecords(true, targetId);
    }


    /**
     * 更新汇总信息
     *
     * @param analysisInfo   统计信息
     * @param totalCommisson 记录总条数
     */
    private void showSummary(CommissionRecordBean.AnalysisInfo analysisInfo, int totalCommisson) {
        // The text is the record count, the word 条, three tabs, then 共 and the total to two
        // decimals: 12 records and 3.5 give "12条\t\t\t共3.50", eleven characters long.
        final String placeholder = String.format("%s条\t\t\t共%.2f", totalCommisson, analysisInfo.getTotal_commission());
        int placeholderLen = placeholder.length();
        //计算切割下标
        int firstDashPos = placeholder.indexOf("条");
        int secondDashPos = placeholder.indexOf("共");

        // In that example 条 sits at index 2 and 共 at index 6, so the spans color "12" (0 to 2) and
        // "3.50" (7 to 11), leaving the words and tabs uncolored.
        final int colorPrimary = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        final SpannableString ss = new SpannableString(placeholder);
        // Two span objects are needed even with one color, since setting the same span object
        // again would only move it to the second range.
        final ForegroundColorSpan forecolorSpanBlue = new ForegroundColorSpan(colorPrimary);
        final ForegroundColorSpan forecolorSpanRed = new ForegroundColorSpan(colorPrimary);
        ss.setSpan(forecolorSpanBlue, 0, firstDashPos, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(forecolorSpanRed, secondDashPos + 1, placeholderLen, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvTotalSummary.setText(ss);
    }

}
