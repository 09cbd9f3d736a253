/*
 * Shows the signed-in user's points: a summary of current, total and redeemed points, plus a paged
 * list of records filtered by month and sort type. onPostInit sets the cached user's id as the
 * keyword on ScoreOrCommissionRecordViewModel and asks for the first page. Later pages come
 * through onLoadMore, because this class is itself the refresh layout's load-more listener. The
 * observer in initData places each posted state into the list and the placeholder controller in
 * dataSource, which initListeners assigns. Clicks on the back, rule, get-points and two filter
 * views all reach onViewClicked, where the pickers push the chosen month or sort value into the
 * view model.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.me.ScoreRecordBean;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.main.decoration.MarginDecoration;
import com.torlavex.gamecourse.ui.main.decoration.PaddingDecoration;
import com.torlavex.gamecourse.ui.main.decoration.ViewLineDecoration;
import com.torlavex.gamecourse.ui.me.adapter.ScoreRecordAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.me.ScoreOrCommissionRecordViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.util.ToastUtils;
import app.store.UserCache;
import app.filter.FilterDialog;
import order.dialog.RuleDialog;
import app.ui.placeholder.ListPlaceholder;
import app.ui.placeholder.EmptyNoResultPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;
import app.util2.ViewUtils;
import app.shared.library.widget.status.core.LoadSirBuilder;
import app.shared.library.widget.status.callback.BasePlaceholder.OnReloadListener;

import javax.inject.Inject;

import java.util.List;

/**
 * 我的积分
 */
public class MyScoreActivity extends BaseActivity implements OnLoadMoreListener {

    @Inject
    public ViewModelFactory viewModelFactory;
    /**
     * Provides the last signed-in user, whose id keys the record query.
     */
    @Inject
    public UserCache userManager;

    public ScoreOrCommissionRecordViewModel scoreViewModel;
    public ScoreRecordAdapter scoreAdapter;

    /**
     * Created on the first click of the question mark and reused for every later click.
     */
    public RuleDialog questionDialog;

    @BindView(R.id.score_tv_title)
    public AppCompatTextView mTvTitle;
    @BindView(R.id.score_tv_able_total_score)
    public AppCompatTextView mTvAbleTotalScore;
    @BindView(R.id.score_tv_total_score)
    public AppCompatTextView mTvTotalScore;
    @BindView(R.id.score_tv_deducted_score)
    public AppCompatTextView mTvDeductedScore;
    @BindView(R.id.score_tv_selected_date)
    public AppCompatTextView mTvSelectedDate;
    @BindView(R.id.score_tv_selected_sort_type)
    public AppCompatTextView mTvSelectedSortType;
    @BindView(R.id.score_tv_total_row)
    public AppCompatTextView mTvTotalRow;
    @BindView(R.id.common_rv_content_list)
    public RecyclerView mRvContentList;
    @BindView(R.id.common_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_my_score;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public void onPostInit() {
        // Expects a cached user; its id is set as the keyword before the first-page request, so
        // that request is made for this user.
        UserBean userBean = userManager.getLastUser();
        dataSource.showPlaceholder(ListPlaceholder.class);
        scoreViewModel.setKeyword(userBean.getId());
        scoreViewModel.loadScoreRecords(true);
    }

    @Override
    public void initListeners() {
        // Any click on a placeholder retries, without checking which view was tapped.
        dataSource = LoadSirBuilder.getDefault().register(mRefreshLayout, new OnReloadListener() {
            @Override
            public void onReload(View view) {
                // 加载数据
                onPostInit();
            }
        });
    }

    @Override
    public void initData() {
        scoreViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(ScoreOrCommissionRecordViewModel.class);
        scoreViewModel.getScoreLiveData()
                .observe(this, new Observer<UIState<ScoreRecordBean>>() {
                    @Override
                    public void onChanged(UIState<ScoreRecordBean> recordBeanUIState) {
                        if (recordBeanUIState.isLoading()) {
                            // A loading state only calls finishRefresh with false; the list and
                            // the placeholders stay as they are.
                            ViewUtils.finishRefresh(mRefreshLayout, false);
                        } else if (recordBeanUIState.isError()) {
                            // Rows already shown stay; only an empty list gets the error placeholder.
                            if (scoreAdapter.getItemCount() == 0) {
                                dataSource.showPlaceholder(ServerErrorPlaceholder.class);
                            }
                            ViewUtils.finishRefresh(mRefreshLayout, true);
                            ToastUtils.showToast(recordBeanUIState.getMessage());
                        } else if (recordBeanUIState.isSuccess()) {
                            // Content is shown first, so that if the empty placeholder is chosen
                            // below it is the view that remains.
                            dataSource.showContent();
                            ScoreRecordBean scoreRecordBean = recordBeanUIState.getData();
                            PageBean<ScoreRecordBean.RecordInfo> recordInfoPageBean = scoreRecordBean.getRecordInfos();
                            List<ScoreRecordBean.RecordInfo> recordInfos = recordInfoPageBean.getRows();
                            if (recordInfoPageBean.isFirstPage()) {
                                scoreAdapter.clearData();
                                // The summary and row count are refreshed only with a first page,
                                // using that page's total row count, after the old rows are
                                // cleared.
                                showAnalysis(scoreRecordBean.getAnalysisInfo(), recordInfoPageBean.getTotalRow());
                                if (recordInfos.isEmpty()) {
                                    dataSource.showPlaceholder(EmptyNoResultPlaceholder.class);
                                } else {
                                    // Scrolls back to the top so a new first page is seen from its
                                    // first row.
                                    mRvContentList.smoothScrollToPosition(0);
                                    scoreAdapter.setData(recordInfos);
                                }
                            } else {
                                // Later pages are appended, and an empty one adds nothing.
                                scoreAdapter.addAll(recordInfos);
                            }
                            // Runs last on every successful page, passing whether that page is the
                            // last one.
                            ViewUtils.finishRefresh(mRefreshLayout, recordInfoPageBean.isLastPage());
                        }
                    }
                });
    }

    @Override
    public void initViews() {
        mTvTitle.setText("我的积分");

        scoreAdapter = new ScoreRecordAdapter();
        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        mRvContentList.setAdapter(scoreAdapter);
        // Three decorations stack on each row: a divider line, then margins, then padding.
        mRvContentList.addItemDecoration(new ViewLineDecoration());
        mRvContentList.addItemDecoration(new MarginDecoration(this, 16, 0, 16, 0));
        mRvContentList.addItemDecoration(new PaddingDecoration(this, 0, 8, 0, 8));
        mRefreshLayout.setOnLoadMoreListener(this);
        // Pull-down refresh is off, so the refresh layout only drives load-more.
        mRefreshLayout.setEnableRefresh(false);
        // Both filters start labelled 全部, and a picker choice replaces the label.
        mTvSelectedSortType.setText("全部");
        mTvSelectedDate.setText("全部");
    }

    /**
     * 显示积分统计信息
     */
    private void showAnalysis(ScoreRecordBean.AnalysisInfo analysisInfo, int totalRecord) {
        mTvAbleTotalScore.setText(String.valueOf(analysisInfo.getCurrentScore()));
        // Formats the redeemed amount with two decimals, so an amount of 3.5 becomes 积分已抵扣消费3.50元.
        mTvDeductedScore.setText(String.format("积分已抵扣消费%.2f元", analysisInfo.getHistoricalAmount()));

        String totalScore = String.format("共%s积分", analysisInfo.getTotalScore());
        String totalRecordInfo = String.format("%s条", totalRecord);

        // For 35 records the text is 35条, and the span bounds are 0 and length-1 = 2, the index of
        // 条, which encloses the digits.
        mTvTotalRow.setText(ViewUtils.createColorSpan(totalRecordInfo, ContextCompat.getColor(this, R.color.colorPrimary), 0, totalRecordInfo.length() - 1));

        // For a total of 120 the text is 共120积分, which gives a start of 1 just after 共 and an end
        // of 4 at 积, so the span bounds enclose 120.
        int totalScoreIndex = totalScore.indexOf("共") + 1;
        int totalScoreEndIndex = totalScore.indexOf("积");

        mTvTotalScore.setText(ViewUtils.createColorSpan(totalScore, ContextCompat.getColor(this, R.color.colorPrimary), totalScoreIndex, totalScoreEndIndex));
    }

    @OnClick({R.id.score_img_back, R.id.score_tv_get_score_way
            , R.id.score_tv_selected_date, R.id.score_tv_selected_sort_type, R.id.score_header_tv_question_mark})
    public void onViewClicked(View view) {
        // Each id listed in @OnClick has its own branch, and the binding class forwards all five
        // clicks here.
        switch (view.getId()) {
            case R.id.score_header_tv_question_mark:
                if (questionDialog == null) {
                    questionDialog = new RuleDialog(this);
                }
                questionDialog.showType(5);
                break;
            case R.id.score_img_back:
                finish();
                break;
            case R.id.score_tv_get_score_way:
                launchActivity(GetScoreWayActivity.class);
                break;
            case R.id.score_tv_selected_date:
                FilterDialog.showDatePicker(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int index1, int index2, int index3, View view) {
                        // The month label shown to the user is also the input to formatMonth,
                        // which produces the value the view model filters by.
                        String dateTxt = FilterDialog.getMonthLabel(index1);
                        mTvSelectedDate.setText(dateTxt);
                        scoreViewModel.setScoreFilter(FilterDialog.formatMonth(dateTxt));
                    }
                });
                break;
            case R.id.score_tv_selected_sort_type:
                FilterDialog.showSortPicker(this, FilterDialog.TYPE_EXPENSE, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View view) {
                        // The label and the value come from the same option index, so the
                        // displayed sort always matches the one sent to the view model.
                        mTvSelectedSortType.setText(FilterDialog.getSortItemLabel(options1));
                        scoreViewModel.setScoreSortType(FilterDialog.getSortItemValue(options1));
                    }
                });
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Passes false to ask for the next page, where onPostInit passes true for the first one.
        scoreViewModel.loadScoreRecords(false);
    }
}
