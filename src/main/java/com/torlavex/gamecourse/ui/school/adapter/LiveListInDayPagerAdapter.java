package com.torlavex.gamecourse.ui.school.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torlavex.gamecourse.data.entity.live.LiveTimeInMonthBean;
import com.torlavex.gamecourse.ui.school.fragment.LiveInfoListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per day entry. The page behavior is chosen by the caller.
 */
public class LiveListInDayPagerAdapter extends FragmentPagerAdapter {

    public List<LiveTimeInMonthBean> liveTimes = new ArrayList<>();

    private long generation;

    public LiveListInDayPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /**
     * Copies the list, so later edits to the caller's list do nothing until this is called again.
     * Each call starts a new generation of item ids, so pages are created again from the new list.
     */
    public void setLiveTimes(List<LiveTimeInMonthBean> liveTimes) {
        this.liveTimes.clear();
        this.liveTimes.addAll(liveTimes);
        generation++;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return (generation << 32) + position;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return liveTimes.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return LiveInfoListFragment.newInstance(liveTimes.get(position));
    }
}
