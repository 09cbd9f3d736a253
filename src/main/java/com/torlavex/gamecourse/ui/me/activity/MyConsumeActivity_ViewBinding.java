/*
 * Binds MyConsumeActivity's annotated view fields to views found by id, and sends clicks on the
 * back image and the date label to onViewClicked through DebouncingOnClickListener. Those two
 * clickable views are also kept in fields of this class so unbind can remove their listeners.
 * unbind nulls each activity field and throws if it is called a second time.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyConsumeActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and the guard in unbind uses that to reject a second call.
     */
    public MyConsumeActivity target;

    /**
     * Kept only so unbind can detach the listeners set on these two views.
     */
    public View viewImgBack;
    public View viewSelectedDate;

    @UiThread
    public MyConsumeActivity_ViewBinding(MyConsumeActivity target) {
        // Searches the whole window starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyConsumeActivity_ViewBinding(final MyConsumeActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.consume_tv_title, "field 'mTvTitle'", AppCompatTextView.class);
        // Found as a plain View so it can be cast into mImgBack and also given the click listener.
        // If the id is missing, the lookup throws with this description.
        view = Utils.findRequiredView(source, R.id.consume_img_back, "field 'mImgBack' and method 'onViewClicked'");
        target.mImgBack = Utils.castView(view, R.id.consume_img_back, "field 'mImgBack'", AppCompatImageView.class);
        viewImgBack = view;
        // doClick forwards the clicked view so onViewClicked can pick the action by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvTotalConsume = Utils.findRequiredViewAsType(source, R.id.consume_tv_total_consume, "field 'mTvTotalConsume'", AppCompatTextView.class);
        target.mTvTotalTimeOfConsume = Utils.findRequiredViewAsType(source, R.id.consume_tv_total_time_of_consume, "field 'mTvTotalTimeOfConsume'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.consume_tv_selected_date, "field 'mTvSelectedDate' and method 'onViewClicked'");
        target.mTvSelectedDate = Utils.castView(view, R.id.consume_tv_selected_date, "field 'mTvSelectedDate'", AppCompatTextView.class);
        viewSelectedDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.common_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mTvDeductedTotalConsume = Utils.findRequiredViewAsType(source, R.id.consume_tv_deducted_total_consume, "field 'mTvDeductedTotalConsume'", AppCompatTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyConsumeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeated call fail at the guard.
        this.target = null;

        target.mTvTitle = null;
        target.mImgBack = null;
        target.mTvTotalConsume = null;
        target.mTvTotalTimeOfConsume = null;
        target.mTvSelectedDate = null;
        target.mRvContentList = null;
        target.mRefreshLayout = null;
        target.mTvDeductedTotalConsume = null;

        // Detaching the listeners drops the views' references to the anonymous handlers, which
        // hold the activity.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewSelectedDate.setOnClickListener(null);
        viewSelectedDate = null;
    }
}
