/*
 * Binds the payment result screen's views into the activity's fields and sends clicks on three
 * views to its onViewClicked. Unbind reverses this work. The constructor looks up each id under a
 * source view and fails with the given description when a required view is absent. Unbind clears
 * the same fields and detaches the listeners. It may run once, because it throws on a second call.
 */
package com.torlavex.gamecourse.ui.order.activity;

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

public class PayResultActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value marks the bindings as already cleared.
     */
    private PayResultActivity target;

    /**
     * The clickable views are kept here so unbind can detach their listeners; the back-home view
     * exists only here, because the activity has no field for it.
     */
    private View headerBackView;
    private View backCourseView;
    private View backHomeView;

    @UiThread
    public PayResultActivity_ViewBinding(PayResultActivity target) {
        // The window's decor view is the root of the whole window, so every id in the activity's
        // content layout can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
        this.target = target;

        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
        View view = Utils.findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
        target.headerBack = Utils.castView(view, R.id.header_back, "field 'headerBack'", AppCompatImageView.class);
        headerBackView = view;
        // Butter Knife's debouncing listener ignores a second click that arrives while the first
        // is still pending, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mImgHint = Utils.findRequiredViewAsType(source, R.id.pay_result_img_hint, "field 'mImgHint'", AppCompatImageView.class);
        target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.pay_result_tv_message, "field 'mTvMessage'", AppCompatTextView.class);
        target.mRvRecommend = Utils.findRequiredViewAsType(source, R.id.pay_result_rv_recommend, "field 'mRvRecommend'", RecyclerView.class);
        target.mRvHotRecommend = Utils.findRequiredViewAsType(source, R.id.pay_result_rv_hot_recommend, "field 'mRvHotRecommend'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.pay_result_btn_back_course, "field 'mBtnBackCourse' and method 'onViewClicked'");
        // This field is typed as a plain View, so it is assigned without a cast.
        target.mBtnBackCourse = view;
        backCourseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvHintRecommend = Utils.findRequiredViewAsType(source, R.id.pay_result_tv_hint_recommend, "field 'mTvHintRecommend'", AppCompatTextView.class);
        // Only a click listener is bound here; the description names a method and no field.
        view = Utils.findRequiredView(source, R.id.pay_result_btn_back_home, "method 'onViewClicked'");
        backHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PayResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeat call fails at the null check above instead of
        // touching views that were already released.
        this.target = null;

        target.headerTitle = null;
        target.headerBack = null;
        target.mImgHint = null;
        target.mTvMessage = null;
        target.mRvRecommend = null;
        target.mRvHotRecommend = null;
        target.mBtnBackCourse = null;
        target.mTvHintRecommend = null;

        // Removing the listeners drops the anonymous click handlers, which each hold a reference
        // to the activity.
        headerBackView.setOnClickListener(null);
        headerBackView = null;
        backCourseView.setOnClickListener(null);
        backCourseView = null;
        backHomeView.setOnClickListener(null);
        backHomeView = null;
    }
}
