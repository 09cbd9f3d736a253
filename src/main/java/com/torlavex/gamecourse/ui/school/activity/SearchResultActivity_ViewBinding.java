/*
 * Binds the search-results activity's views: each required view is looked up by id in the given
 * root, the window's decor view by default, and stored in the activity field of the same name.
 * unbind nulls those fields and the target, and throws if called again.
 */
package com.torlavex.gamecourse.ui.school.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.torlavex.gamecourse.R;

public class SearchResultActivity_ViewBinding implements Unbinder {

    public SearchResultActivity target;

    @UiThread
    public SearchResultActivity_ViewBinding(SearchResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
        this.target = target;

        // Lookups throw when an id is missing or the view is not of the given class; the title
        // view here is expected to be a text view.
        target.mImgLogo = Utils.findRequiredViewAsType(source, R.id.search_result_img_logo, "field 'mImgLogo'",
                AppCompatTextView.class);
        target.mTvCondition = Utils.findRequiredViewAsType(source, R.id.search_result_tv_condition, "field 'mTvCondition'",
                AppCompatTextView.class);
        target.mImgNotice = Utils.findRequiredViewAsType(source, R.id.search_result_img_notice, "field 'mImgNotice'",
                AppCompatImageView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.search_result_tab_layout, "field 'mTabLayout'",
                TabLayout.class);
        target.mVpContent = Utils.findRequiredViewAsType(source, R.id.search_result_vp_content, "field 'mVpContent'",
                ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchResultActivity target = this.target;
        if (target == null) {
            // Because target is cleared on the first call, any second unbind fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mImgLogo = null;
        target.mTvCondition = null;
        target.mImgNotice = null;
        target.mTabLayout = null;
        target.mVpContent = null;
    }
}
