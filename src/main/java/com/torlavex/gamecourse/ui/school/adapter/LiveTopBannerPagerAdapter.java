/*
 * Feeds a banner pager from a copied list of LiveBean items, and rebuilds every page whenever
 * setBanners supplies a new list.
 */
package com.torlavex.gamecourse.ui.school.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torlavex.gamecourse.data.entity.live.LiveBean;
import com.torlavex.gamecourse.ui.school.fragment.LiveTopBannerFragment;

import java.util.ArrayList;
import java.util.List;

public class LiveTopBannerPagerAdapter extends FragmentPagerAdapter {
    public List<LiveBean> banners = new ArrayList<>();
    private int generation;

    public LiveTopBannerPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public void setBanners(List<LiveBean> banners) {
        this.banners.clear();
        this.banners.addAll(banners);
        // The new generation changes every item id, so the fragment stored under an old id is not
        // reused for the new banner at that position.
        generation++;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public long getItemId(int position) {
        // The generation fills the high 32 bits and the position the low bits: generation 2 and
        // position 3 give 8589934595.
        return ((long) generation << 32) | position;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Tells the pager that every existing page is gone, so notifyDataSetChanged re-creates all
        // of them.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return LiveTopBannerFragment.newInstance(banners.get(position));
    }
}
