/*
 * Supplies a two-page fragment pager whose pages match the two titles added in the constructor.
 * getItem builds page 0 with no arguments and page 1 from the group id. setPrimaryItem records the
 * page the pager currently shows for getCurrentFragment, which is null until the first call.
 */
package com.torlavex.gamecourse.ui.school.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torlavex.gamecourse.ui.school.fragment.CourseIntroduceFragment;
import com.torlavex.gamecourse.ui.school.fragment.HotRecommendFragment;

import java.util.ArrayList;
import java.util.List;

public class GroupDetailsPagerAdapter extends FragmentPagerAdapter {

    public List<String> titles = new ArrayList<>();
    public Fragment currentFragment;

    public String groupId;

    public GroupDetailsPagerAdapter(@NonNull FragmentManager fm, String groupId) {
        // Under this behaviour only the visible page reaches the resumed state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        titles.add("社群介绍");
        titles.add("热门推荐");
        this.groupId = groupId;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Called only when the pager has no fragment for the position yet; positions beyond 1 fall
        // through to the final return.
        if (position == 0)
            return CourseIntroduceFragment.newInstance();
        else if (position == 1)
            return HotRecommendFragment.newInstance(groupId);

        return null;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }
}
