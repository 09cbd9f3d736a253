/*
 * Supplies an order-list tab strip with five fixed titles and creates one order list fragment per
 * tab. The tab's position is passed to the fragment's factory. The titles list sets both the page
 * count and each title, so adding a title also adds a page that receives the next index.
 */
package com.torlavex.gamecourse.ui.order.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torlavex.gamecourse.ui.order.fragment.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderPagerAdapter extends FragmentPagerAdapter {

    private List<String> titles;

    public OrderPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("课程");
        titles.add("社群");
        titles.add("套餐");
        titles.add("课程VIP");
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only for pages the fragment manager does not already
        // hold, so each tab's fragment is normally created once.
        return OrderListFragment.newInstance(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
