/*
 * Connects ChannelManagerActivity to its layout. It looks up each bound view by id in a root view
 * and stores it in the activity's matching field. It also routes taps on the header back button
 * and the right header text to onViewClicked. unbind undoes all of this once; a second call
 * throws.
 */
package com.torlavex.gamecourse.ui.main.activity;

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

public class ChannelManagerActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses the null value to detect that it has
     * already run.
     */
    public ChannelManagerActivity target;

    /**
     * Kept so unbind can detach the click listener. The activity's own headerBack field is cleared
     * at the same time.
     */
    public View headerBackView;

    public View headerTextRightView;

    @UiThread
    public ChannelManagerActivity_ViewBinding(ChannelManagerActivity target) {
        // Without an explicit root, views are searched in the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChannelManagerActivity_ViewBinding(final ChannelManagerActivity target, View source) {
        this.target = target;

        // Fails at once if the id is missing or the view is not an AppCompatTextView. The quoted
        // text names the field in that error.
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
        View view = Utils.findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
        target.headerBack = Utils.castView(view, R.id.header_back, "field 'headerBack'", AppCompatImageView.class);
        this.headerBackView = view;
        // The debouncing listener drops a repeat tap that arrives before the first one is
        // processed. This keeps one quick double tap from opening the save dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The same local variable is reused for the second clickable view. It is stored before it
        // is overwritten.
        view = Utils.findRequiredView(source, R.id.header_text_right, "field 'headerTextRight' and method 'onViewClicked'");
        target.headerTextRight = Utils.castView(view, R.id.header_text_right, "field 'headerTextRight'", AppCompatTextView.class);
        this.headerTextRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mRvContentManager = Utils.findRequiredViewAsType(source, R.id.channel_rv_content_manager, "field 'mRvContentManager'", RecyclerView.class);
        target.mRvMoreContent = Utils.findRequiredViewAsType(source, R.id.channel_rv_more_content, "field 'mRvMoreContent'", RecyclerView.class);
        target.mTvEmptyMore = Utils.findRequiredViewAsType(source, R.id.channel_tv_empty_more, "field 'mTvEmptyMore'", AppCompatTextView.class);
    }

    @CallSuper
    public void unbind() {
        ChannelManagerActivity channelManagerActivity = this.target;
        if (channelManagerActivity != null) {
            // The target is cleared first, so a second unbind reaches the throw below.
            this.target = null;

            channelManagerActivity.headerTitle = null;
            channelManagerActivity.headerBack = null;
            channelManagerActivity.headerTextRight = null;
            channelManagerActivity.mRvContentManager = null;
            channelManagerActivity.mRvMoreContent = null;
            channelManagerActivity.mTvEmptyMore = null;

            // Detaching the listeners stops them from holding on to the activity after unbind.
            this.headerBackView.setOnClickListener((View.OnClickListener) null);
            this.headerBackView = null;

            this.headerTextRightView.setOnClickListener((View.OnClickListener) null);
            this.headerTextRightView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
