/*
 * Connects MyScoreActivity to its layout. It assigns the activity's nine view fields from a root
 * view, by default the window's decor view, and routes clicks on five views to onViewClicked. The
 * date and sort views are both fields and click targets, so each is found once and then cast. The
 * back, question-mark and get-points views are only click targets. All five clickable views are
 * kept in fields so unbind can detach their listeners after it clears the activity's references,
 * and every lookup is required, so a missing id fails while binding.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyScoreActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled in unbind; a null value marks the bindings as already
     * cleared.
     */
    public MyScoreActivity activity;

    /**
     * These five views carry click listeners and are kept only so unbind can remove those
     * listeners and drop the views.
     */
    public View scoreWayView;
    public View questionMarkView;
    public View backView;
    public View dateView;
    public View sortTypeView;

    @UiThread
    public MyScoreActivity_ViewBinding(MyScoreActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MyScoreActivity_ViewBinding(MyScoreActivity activity, View rootView) {
        this.activity = activity;

        activity.mTvTitle = Utils.findRequiredViewAsType(rootView, R.id.score_tv_title, "field 'mTvTitle'", AppCompatTextView.class);
        activity.mTvAbleTotalScore = Utils.findRequiredViewAsType(rootView, R.id.score_tv_able_total_score
                , "field 'mTvAbleTotalScore'", AppCompatTextView.class);

        // Found untyped first because the same view also takes a click listener; the description
        // names both uses so a failure message points at each.
        dateView = Utils.findRequiredView(rootView, R.id.score_tv_selected_date
                , "field 'mTvSelectedDate' and method 'onViewClicked'");
        // castView checks that the found view is an AppCompatTextView before it is assigned to the
        // activity field.
        activity.mTvSelectedDate = Utils.castView(dateView, R.id.score_tv_selected_date
                , "field 'mTvSelectedDate'", AppCompatTextView.class);
        // DebouncingOnClickListener filters rapid repeat clicks and passes the rest to
        // onViewClicked, which tells the views apart by id.
        dateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Calls the constructor's activity parameter, not the field, so this listener
                // keeps reaching the activity until unbind removes it.
                activity.onViewClicked(view);
            }
        });

        // Same pattern as the date view: one lookup serves both the field and the click listener.
        sortTypeView = Utils.findRequiredView(rootView, R.id.score_tv_selected_sort_type
                , "field 'mTvSelectedSortType' and method 'onViewClicked'");
        activity.mTvSelectedSortType = Utils.castView(sortTypeView, R.id.score_tv_selected_sort_type
                , "field 'mTvSelectedSortType'", AppCompatTextView.class);
        sortTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        activity.mRvContentList = Utils.findRequiredViewAsType(rootView, R.id.common_rv_content_list
                , "field 'mRvContentList'", RecyclerView.class);
        activity.mRefreshLayout = Utils.findRequiredViewAsType(rootView, R.id.common_refresh_layout
                , "field 'mRefreshLayout'", SmartRefreshLayout.class);
        activity.mTvTotalRow = Utils.findRequiredViewAsType(rootView, R.id.score_tv_total_row
                , "field 'mTvTotalRow'", AppCompatTextView.class);
        activity.mTvTotalScore = Utils.findRequiredViewAsType(rootView, R.id.score_tv_total_score
                , "field 'mTvTotalScore'", AppCompatTextView.class);

        activity.mTvDeductedScore = Utils.findRequiredViewAsType(rootView, R.id.score_tv_deducted_score
                , "field 'mTvDeductedScore'", AppCompatTextView.class);

        // Bound only for clicks, so no activity field is set for this view.
        questionMarkView = Utils.findRequiredView(rootView, R.id.score_header_tv_question_mark, "method 'onViewClicked'");
        questionMarkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });

        backView = Utils.findRequiredView(rootView, R.id.score_img_back, "method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });

        scoreWayView = Utils.findRequiredView(rootView, R.id.score_tv_get_score_way, "method 'onViewClicked'");
        scoreWayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MyScoreActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first so a repeated unbind throws above instead of reaching the view fields,
        // which are already null after the first run.
        this.activity = null;

        activity.mTvTitle = null;
        activity.mTvAbleTotalScore = null;
        activity.mTvSelectedDate = null;
        activity.mTvSelectedSortType = null;
        activity.mRvContentList = null;
        activity.mRefreshLayout = null;
        activity.mTvTotalRow = null;
        activity.mTvTotalScore = null;
        activity.mTvDeductedScore = null;

        // Removing each listener ends the view's path into the activity before the view reference
        // itself is dropped.
        dateView.setOnClickListener(null);
        dateView = null;

        sortTypeView.setOnClickListener(null);
        sortTypeView = null;

        questionMarkView.setOnClickListener(null);
        questionMarkView = null;

        backView.setOnClickListener(null);
        backView = null;

        scoreWayView.setOnClickListener(null);
        scoreWayView = null;
    }
}
