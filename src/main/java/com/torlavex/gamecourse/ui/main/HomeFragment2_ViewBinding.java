package com.torlavex.gamecourse.ui.main;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.view.LineIndicator;
import com.torlavex.library.component.banner.LoveBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeFragment2_ViewBinding implements Unbinder {
    public HomeFragment2 target;

    public View goSearchView;
    public View noticeView;

    @UiThread
    public HomeFragment2_ViewBinding(HomeFragment2 target, View source) {
        this.target = target;

        target.mBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'mBanner'", LoveBanner.class);
        target.mHomeRadioGroup = Utils.findRequiredViewAsType(source, R.id.home_radio_group, "field 'mHomeRadioGroup'", RadioGroup.class);
        target.mVpContent = Utils.findRequiredViewAsType(source, R.id.home_vp_content, "field 'mVpContent'", ViewPager.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.homeRadioTabFirstLine = Utils.findRequiredView(source, R.id.home_radio_tab_first_line, "field 'homeRadioTabFirstLine'");
        target.homeRadioTabSecondLine = Utils.findRequiredView(source, R.id.home_radio_tab_second_line, "field 'homeRadioTabSecondLine'");
        target.homeRadioTabThirdLine = Utils.findRequiredView(source, R.id.home_radio_tab_third_line, "field 'homeRadioTabThirdLine'");
        target.radioIndicatorCourse = Utils.findRequiredView(source, R.id.home_radio_indicator_course, "field 'radioIndicatorCourse'");
        target.radioIndicatorGroup = Utils.findRequiredView(source, R.id.home_radio_indicator_group, "field 'radioIndicatorGroup'");
        target.radioIndicatorProduct = Utils.findRequiredView(source, R.id.home_radio_indicator_product, "field 'radioIndicatorProduct'");
        target.radioIndicatorWorkTogether = Utils.findRequiredView(source, R.id.home_radio_indicator_word_together, "field 'radioIndicatorWorkTogether'");
        target.mLineIndicator = Utils.findRequiredViewAsType(source, R.id.home_line_indicator2, "field 'mLineIndicator'", LineIndicator.class);
        target.mImgLogo = Utils.findRequiredViewAsType(source, R.id.main_home_img_logo, "field 'mImgLogo'", AppCompatImageView.class);
        target.mTvMessageNumber = Utils.findRequiredViewAsType(source, R.id.home_tv_message_number, "field 'mTvMessageNumber'", AppCompatTextView.class);
        target.mAppbarLayout = Utils.findRequiredViewAsType(source, R.id.home_container_app_bar_layout, "field 'mAppbarLayout'", AppBarLayout.class);

        View view = Utils.findRequiredView(source, R.id.main_home_tv_go_search, "field 'mTvGoSearch' and method 'onViewClicked'");
        target.mTvGoSearch = Utils.castView(view, R.id.main_home_tv_go_search, "field 'mTvGoSearch'", AppCompatTextView.class);
        goSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        noticeView = Utils.findRequiredView(source, R.id.home_img_notice, "method 'onViewClicked'");
        noticeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment2 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBanner = null;
        target.mHomeRadioGroup = null;
        target.mVpContent = null;
        target.mRefreshLayout = null;
        target.homeRadioTabFirstLine = null;
        target.homeRadioTabSecondLine = null;
        target.homeRadioTabThirdLine = null;
        target.radioIndicatorCourse = null;
        target.radioIndicatorGroup = null;
        target.radioIndicatorProduct = null;
        target.radioIndicatorWorkTogether = null;
        target.mLineIndicator = null;
        target.mImgLogo = null;
        target.mTvMessageNumber = null;
        target.mAppbarLayout = null;
        target.mTvGoSearch = null;

        goSearchView.setOnClickListener(null);
        goSearchView = null;
        noticeView.setOnClickListener(null);
        noticeView = null;
    }
}
