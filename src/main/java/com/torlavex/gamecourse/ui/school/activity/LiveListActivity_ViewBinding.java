/*
 * Finds the seven views of the live list screen by id and stores them in the activity's fields,
 * and clears those fields again on unbind. Each lookup is required, so a missing view or one of
 * the wrong type fails during binding instead of leaving a null field.
 */
package com.torlavex.gamecourse.ui.school.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.torlavex.library.component.banner.LoveCircularIndicator;
import com.torlavex.library.component.viewpager.ViewPagerNotSlide;

public class LiveListActivity_ViewBinding implements Unbinder {
    public LiveListActivity target;

    @UiThread
    public LiveListActivity_ViewBinding(LiveListActivity target) {
        // Searches the whole window from its decor view, so any view in the activity's layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveListActivity_ViewBinding(LiveListActivity target, View source) {
        this.target = target;

        // The description string is used only in the exception message when the id is missing or
        // its view cannot be cast to the given class.
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
        target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", AppCompatImageView.class);
        target.mVpBannerOfLiveInfo = Utils.findRequiredViewAsType(source, R.id.live_vp_banner_of_live_info, "field 'mVpBannerOfLiveInfo'", ViewPager.class);
        target.mContainerRadioTab = Utils.findRequiredViewAsType(source, R.id.live_container_radio_tab, "field 'mContainerRadioTab'", RadioGroup.class);
        target.mVpContent = Utils.findRequiredViewAsType(source, R.id.live_vp_content, "field 'mVpContent'", ViewPagerNotSlide.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.live_view_indicator, "field 'mIndicator'", LoveCircularIndicator.class);
        target.mTvHintNoLiveData = Utils.findRequiredViewAsType(source, R.id.live_tv_hint_no_live_data, "field 'mTvHintNoLiveData'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveListActivity target = this.target;
        // target is cleared before the fields, so a second unbind call reaches this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the activity holding no references to its views after unbind.
        target.headerTitle = null;
        target.headerBack = null;
        target.mVpBannerOfLiveInfo = null;
        target.mContainerRadioTab = null;
        target.mVpContent = null;
        target.mIndicator = null;
        target.mTvHintNoLiveData = null;
    }
}
