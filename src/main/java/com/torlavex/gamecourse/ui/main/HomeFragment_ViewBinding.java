package com.torlavex.gamecourse.ui.main;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.main.view.RecyclerViewExParent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment target;

    public View imgSearchView;
    public View systemNoticeView;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        target.mFlipperNotice = Utils.findRequiredViewAsType(source, R.id.main_home_flipper_notice, "field 'mFlipperNotice'", ViewFlipper.class);

        View view = Utils.findRequiredView(source, R.id.main_home_img_search, "field 'mImgSearch' and method 'onViewClicked'");
        target.mImgSearch = Utils.castView(view, R.id.main_home_img_search, "field 'mImgSearch'", AppCompatImageView.class);
        imgSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.main_home_img_system_notice, "field 'mImgSystemNotice' and method 'onViewClicked'");
        target.mImgSystemNotice = Utils.castView(view, R.id.main_home_img_system_notice, "field 'mImgSystemNotice'", AppCompatImageView.class);
        systemNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.main_home_rv_content, "field 'mRvContent'", RecyclerViewExParent.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.main_home_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mFlipperNotice = null;
        target.mImgSearch = null;
        target.mImgSystemNotice = null;
        target.mRvContent = null;
        target.mRefreshLayout = null;

        imgSearchView.setOnClickListener(null);
        imgSearchView = null;
        systemNoticeView.setOnClickListener(null);
        systemNoticeView = null;
    }
}
