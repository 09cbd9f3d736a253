/*
 * Provides the three VIP details tabs: an introduction, then the course list and the teacher list,
 * with the two lists built from the same detail id. As a FragmentPagerAdapter, it keeps its
 * fragments in the FragmentManager. It also records whichever page the ViewPager makes primary, so
 * that callers can reach it through getCurrentFragment.
 */
package com.torlavex.gamecourse.ui.news.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torlavex.gamecourse.ui.news.fragment.VipDetailsContentListFragment;
import com.torlavex.gamecourse.ui.school.fragment.CourseIntroduceFragment;

public class VipDetailsTabPagerAdapter extends FragmentPagerAdapter {

    public String detailId;

    /**
     * Stays null until the ViewPager first calls setPrimaryItem, so getCurrentFragment can return
     * null before the first page is shown.
     */
    public Fragment currentFragment;

    public VipDetailsTabPagerAdapter(@NonNull FragmentManager fm, int behavior, String id) {
        super(fm, behavior);
        this.detailId = id;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }
    
    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return CourseIntroduceFragment.newInstance();
            case 1:
                // Both list tabs use the same fragment class. The first argument, TYPE_COURSE or
                // TYPE_TEACHER, is what makes them differ.
                return VipDetailsContentListFragment.newInstance(VipDetailsContentListFragment.TYPE_COURSE, detailId);
            case 2:
                return VipDetailsContentListFragment.newInstance(VipDetailsContentListFragment.TYPE_TEACHER, detailId);
        }
        // Not reached while getCount returns 3, since positions 0 to 2 all return a fragment.
        return null;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The ViewPager calls this whenever the primary page changes, so currentFragment always
        // follows the page being shown.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getCount() {
        return 3;
    }
}
