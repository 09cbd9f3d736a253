/*
 * Picks its layout when data is loaded, based on the app_type string resource. The value "0"
 * inflates a stub holding a tab layout and pager; any other value inflates an information-only
 * stub. Both stubs are bound by the generated binding.
 */
package com.torlavex.gamecourse.ui.news;

import android.view.View;
import android.view.ViewStub;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.base.BaseNoInjectFragment;
import com.torlavex.gamecourse.ui.news.adapter.NewsPagerAdapter;

public class NewsFragment extends BaseNoInjectFragment {

    @BindView(R.id.news_view_contain_jinshi)
    public ViewStub mViewContainJinShi;
    @BindView(R.id.news_view_only_information)
    public ViewStub mViewOnlyInformation;

    @Override
    public int getLayoutId() {
        return R.layout.news_fragment_news;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
    }

    @Override
    public void loadData() {
        // A ViewStub can be inflated only once, so loadData must not run twice on the same view.
        if (getResources().getString(R.string.app_type).equals("0")) {
            View view = mViewContainJinShi.inflate();
            ViewPager viewPager = view.findViewById(R.id.news_vp_content);
            TabLayout tabLayout = view.findViewById(R.id.news_tab_layout);
            // Keeps two pages on each side of the current page alive.
            viewPager.setOffscreenPageLimit(2);
            viewPager.setAdapter(new NewsPagerAdapter(getChildFragmentManager()));
            // The tabs take their labels and count from the pager's adapter.
            tabLayout.setupWithViewPager(viewPager);
        } else {
            mViewOnlyInformation.inflate();
        }
    }

}
