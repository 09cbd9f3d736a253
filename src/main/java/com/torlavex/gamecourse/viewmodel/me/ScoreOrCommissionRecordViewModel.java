/*
 * Loads two independent paged record lists, scores and commissions, from the remote API and posts
 * each response to its own LiveData. Each list has its own page cursor, sort type and filter. The
 * filter and sort setters store the new value and at once reload that list from its first page,
 * while setKeyword only stores the keyword for the next score load. Commission loads also carry a
 * course id that is captured only on a first-page load and reused for later pages.
 */
package com.torlavex.gamecourse.viewmodel.me;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.me.CommissionRecordBean;
import com.torlavex.gamecourse.data.entity.me.ScoreRecordBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.data.remote.AppRemoteApi;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ScoreOrCommissionRecordViewModel extends BaseViewModel {

    private AppRemoteApi repository;
    private String keyword;
    private int scoreSortType;
    private int commissionSortType;
    private int scorePageIndex;
    private int commissionPageIndex;
    private MutableLiveData<UIState<ScoreRecordBean>> scoreLiveData;
    private MutableLiveData<UIState<CommissionRecordBean>> commissionLiveData;
    private String commissionFilter;
    private String scoreFilter;
    /**
     * Course id used for commission requests. It is set only when loadCommissionRecords runs with
     * first as true.
     */
    private String courseId;

    @Inject
    public ScoreOrCommissionRecordViewModel(AppRemoteApi repository) {
        this.repository = repository;
        // Both sort types start at 3, and that value is sent until a sort setter replaces it.
        commissionSortType = 3;
        scoreSortType = 3;
        scoreLiveData = new MutableLiveData<>();
        commissionLiveData = new MutableLiveData<>();
    }

    public LiveData<UIState<ScoreRecordBean>> getScoreLiveData() {
        return scoreLiveData;
    }

    public LiveData<UIState<CommissionRecordBean>> getCommissionLiveData() {
        return commissionLiveData;
    }

    /**
     * The argument must not be null, since equals is called on it. The label compared here becomes
     * an empty filter before the score list is reloaded from page 1.
     */
    public void setScoreFilter(String scoreFilter) {
        if (scoreFilter.equals("全部")) {
            scoreFilter = "";
        }
        this.scoreFilter = scoreFilter;
        loadScoreRecords(true);
    }

    public void setCommissionFilter(String commissionFilter) {
        if (commissionFilter.equals("全部")) {
            commissionFilter = "";
        }
        this.commissionFilter = commissionFilter;
        // The stored courseId is passed back in, so the reload keeps the same course.
        loadCommissionRecords(true, courseId);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setCommissionSortType(int commissionSortType) {
        this.commissionSortType = commissionSortType;
        loadCommissionRecords(true, courseId);
    }

    public void setScoreSortType(int scoreSortType) {
        this.scoreSortType = scoreSortType;
        loadScoreRecords(true);
    }

    /**
     * When first is false, the courseId argument is ignored and the id captured by the last
     * first-page load is used, together with the next commission page.
     */
    public void loadCommissionRecords(final boolean first, String courseId) {
        if (first) {
            commissionPageIndex = 1;
            this.courseId = courseId;
        }
        addDisposable(repository.getCommissionRecords(this.courseId, commissionFilter, commissionPageIndex, commissionSortType)
                .subscribe(new Consumer<UIState<CommissionRecordBean>>() {
                    @Override
                    public void accept(UIState<CommissionRecordBean> commissionUIState) throws Exception {
                        if (commissionUIState.isSuccess()) {
                            PageBean<CommissionRecordBean.RecordInfo> pageBean = commissionUIState.getData().getRecordPageBean();
                            // Paging flags go on the nested record page, not on the outer
                            // response. Example: a first load with totalPage 3 moves the index to
                            // 2, and 2 > 3 is false, so more pages remain.
                            commissionPageIndex ++;
                            pageBean.setFirstPage(first);
                            pageBean.setLastPage(commissionPageIndex > pageBean.getTotalPage());
                        }
                        commissionLiveData.postValue(commissionUIState);
                    }
                }));
    }

    public void loadScoreRecords(final boolean first) {
        if (first) {
            scorePageIndex = 1;
        }
        addDisposable(repository.getScoreRecords(keyword, scoreFilter, scorePageIndex, scoreSortType)
                .subscribe(new Consumer<UIState<ScoreRecordBean>>() {
                    @Override
                    public void accept(UIState<ScoreRecordBean> scoreRecordBeanUIState) throws Exception {
                        if (scoreRecordBeanUIState.isSuccess()) {
                            // For scores only the page index is advanced; no first-page or
                            // last-page flags are set, and a failed load keeps the index on the
                            // same page.
                            scorePageIndex ++;
                        }
                        scoreLiveData.postValue(scoreRecordBeanUIState);
                    }
                }));
    }
}
