/*
 * Connects MyCommissionActivity's view fields to views in a layout and sends clicks on five views
 * to its onViewClicked method. The constructor finds each view by id and assigns the typed views
 * to the activity's fields. For each of the five clickable views it also keeps the raw View in a
 * field of this class, so unbind can detach that view's listener later. Every click first passes
 * through DebouncingOnClickListener, and doClick then forwards the clicked view. unbind clears the
 * activity fields and the listeners, and it works only once: a second call throws.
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

public class MyCommissionActivity_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can reach the activity. It becomes null after unbind, and that is how a
     * repeated unbind is detected.
     */
    public MyCommissionActivity target;

    /**
     * These raw views are kept only so unbind can remove their click listeners. Three of them
     * (back, rule and withdraw) have no matching field in the activity.
     */
    public View viewSelectedDate;
    public View viewSelectedSortType;
    public View viewImgBack;
    public View viewShowRule;
    public View viewApplyWithdraw;

    @UiThread
    public MyCommissionActivity_ViewBinding(MyCommissionActivity target) {
        // The decor view is the root of the window, so the id lookups search the whole activity
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCommissionActivity_ViewBinding(final MyCommissionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted text names the field in that error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.commission_tv_title, "field 'mTvTitle'", AppCompatTextView.class);
        target.mTvTextTotalCommission = Utils.findRequiredViewAsType(source, R.id.commission_tv_text_total_commission, "field 'mTvTextTotalCommission'", AppCompatTextView.class);
        target.mTvAbleDrawCommission = Utils.findRequiredViewAsType(source, R.id.commission_tv_able_draw_commission, "field 'mTvAbleDrawCommission'", AppCompatTextView.class);
        target.mTvMonthCommission = Utils.findRequiredViewAsType(source, R.id.commission_tv_month_commission, "field 'mTvMonthCommission'", AppCompatTextView.class);
        target.mTvTimeCommissionMonth = Utils.findRequiredViewAsType(source, R.id.commission_tv_time_commission_month, "field 'mTvTimeCommissionMonth'", AppCompatTextView.class);
        target.mTvTotalCommission = Utils.findRequiredViewAsType(source, R.id.commission_tv_total_commission, "field 'mTvTotalCommission'", AppCompatTextView.class);
        target.mTvTotalTimeCommission = Utils.findRequiredViewAsType(source, R.id.commission_tv_total_time_commission, "field 'mTvTotalTimeCommission'", AppCompatTextView.class);
        // The view is looked up once as a plain View, so it can be cast into the field and also
        // given a listener. The description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.commission_tv_selected_date, "field 'mTvSelectedDate' and method 'onViewClicked'");
        target.mTvSelectedDate = Utils.castView(view, R.id.commission_tv_selected_date, "field 'mTvSelectedDate'", AppCompatTextView.class);
        viewSelectedDate = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession. The clicked view
        // is passed on so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.commission_tv_selected_sort_type, "field 'mTvSelectedSortType' and method 'onViewClicked'");
        target.mTvSelectedSortType = Utils.castView(view, R.id.commission_tv_selected_sort_type, "field 'mTvSelectedSortType'", AppCompatTextView.class);
        viewSelectedSortType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.common_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mTvTotalSummary = Utils.findRequiredViewAsType(source, R.id.commission_tv_total_summary, "field 'mTvTotalSummary'", AppCompatTextView.class);
        target.mTvDeductedValue = Utils.findRequiredViewAsType(source, R.id.commission_tv_deducted_value, "field 'mTvDeductedValue'", AppCompatTextView.class);
        // The back, rule and withdraw views are bound for clicks only and get no activity field.
        view = Utils.findRequiredView(source, R.id.commission_img_back, "method 'onViewClicked'");
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.commission_tv_show_rule, "method 'onViewClicked'");
        viewShowRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.withdraw_tv_apply_withdraw, "method 'onViewClicked'");
        viewApplyWithdraw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MyCommissionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later call stops at the guard above.
        this.target = null;

        target.mTvTitle = null;
        target.mTvTextTotalCommission = null;
        target.mTvAbleDrawCommission = null;
        target.mTvMonthCommission = null;
        target.mTvTimeCommissionMonth = null;
        target.mTvTotalCommission = null;
        target.mTvTotalTimeCommission = null;
        target.mTvSelectedDate = null;
        target.mTvSelectedSortType = null;
        target.mRvContentList = null;
        target.mRefreshLayout = null;
        target.mTvTotalSummary = null;
        target.mTvDeductedValue = null;

        // Each anonymous listener captures target, so it is removed before the reference is
        // dropped; otherwise the views would keep the activity reachable.
        viewSelectedDate.setOnClickListener(null);
        viewSelectedDate = null;
        viewSelectedSortType.setOnClickListener(null);
        viewSelectedSortType = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewShowRule.setOnClickListener(null);
        viewShowRule = null;
        viewApplyWithdraw.setOnClickListener(null);
        viewApplyWithdraw = null;
    }
}
