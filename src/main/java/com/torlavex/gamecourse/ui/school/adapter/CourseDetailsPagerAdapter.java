/*
 * Supplies a fragment pager with one page per entry in titles, three in all. getItem creates each
 * page's fragment from the course id, type and purchase flag passed to the constructor.
 * setPrimaryItem records whichever page the pager currently shows, so callers can reach it through
 * getCurrentFragment, which stays null until the pager first sets a primary item.
 */
package com.torlavex.gamecourse.ui.school.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torlavex.gamecourse.ui.school.fragment.ChapterFragment;
import com.torlavex.gamecourse.ui.school.fragment.CourseIntroduceFragment;
import com.torlavex.gamecourse.ui.school.fragment.HotRecommendFragment;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailsPagerAdapter extends FragmentPagerAdapter {

    public List<String> titles = new ArrayList<>();

    public Fragment currentFragment;

    public String courseId;
    public String courseTitle;
    public String courseType;
    public boolean isPurchased;


    public CourseDetailsPagerAdapter(@NonNull FragmentManager fm,
                                     String courseId,
                                     String courseTitle,
                                     String courseType,
                                     boolean isPurchased) {
        // With this behaviour only the page on screen is moved to the resumed state; the others
        // stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        titles.add("课程介绍");
        titles.add("课程目录");
        titles.add("热门推荐");
        this.courseId = courseId;
        this.courseTitle = courseTitle;
        this.courseType = courseType;
        this.isPurchased = isPurchased;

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
        // The pager calls this only when it has no fragment stored for the position, so field
        // changes made after a page is created do not reach that page. The three positions handled
        // here must match the three titles.
        if (position == 0)
            return CourseIntroduceFragment.newInstance();
        else if (position == 1)
            return ChapterFragment.newInstance(courseId,isPurchased);
        else if (position == 2)
            return HotRecommendFragment.newInstance(courseType);

        return null;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Stored before the superclass call and updated on every call, so it follows the last page
        // the pager marked as primary.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }
}
