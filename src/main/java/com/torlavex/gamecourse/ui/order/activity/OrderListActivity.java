/*
 * Hosts the user's order list as tabs over a pager, and both the header back button and the system
 * back key lead to MainActivity.
 */
package com.torlavex.gamecourse.ui.order.activity;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.base.BaseNoInjectActivity;
import com.torlavex.gamecourse.ui.main.activity.MainActivity;
import com.torlavex.gamecourse.ui.order.adapter.OrderPagerAdapter;

public class OrderListActivity extends BaseNoInjectActivity {

    @BindView(R.id.header_back)
    public AppCompatImageView headerBack;
    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;

    @BindView(R.id.order_tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.order_view_pager)
    public ViewPager mViewPager;

    @Override
    public void onBackPressed() {
        // Back calls launchActivity with MainActivity instead of using the default back behavior.
        launchActivity(MainActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_activity_order_list;
    }

    @Override
    public void initViews() {
        headerTitle.setText("我的订单");
        // Routing the header button through onBackPressed makes both back paths behave the same.
        headerBack.setOnClickListener(v -> onBackPressed());

        // Tabs take their titles from the pager adapter. Linking before the adapter is set still
        // works because TabLayout follows the pager's adapter changes.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void initData() {

    }
}
