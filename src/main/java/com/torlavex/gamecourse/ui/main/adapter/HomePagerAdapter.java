/*
 * Supplies the four home pages to a ViewPager and builds a new fragment whenever the pager asks
 * for a position. Page titles come from a parallel list. FragmentStatePagerAdapter may destroy
 * off-screen fragments and save their state, so getItem must return a fresh instance each time.
 */
package com.torlavex.gamecourse.ui.main.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torlavex.gamecourse.ui.main.fragment.CourseFragment;
import com.torlavex.gamecourse.ui.main.fragment.ProductFragment;
import com.torlavex.gamecourse.ui.main.fragment.WorkTogetherFragment;
import com.torlavex.gamecourse.ui.school.fragment.GroupListFragment;

import java.util.ArrayList;
import java.util.List;

public class HomePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The index of each title must line up with the fragment chosen for the same position in
     * getItem.
     */
    public List<String> titles;

    public HomePagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
        titles = new ArrayList<>();
        titles.add("课程");
        titles.add("社群");
        titles.add("产品");
        titles.add("合作");
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Index 0 is the course page, 1 the group list, 2 products and 3 cooperation; this order
        // must match the titles list.
        return position == 0 ? new CourseFragment()
                : position == 1 ? new GroupListFragment()
                : position == 2 ? new ProductFragment()
                : position == 3 ? new WorkTogetherFragment()
                : null;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        // The count is fixed at 4 and does not follow titles.size(); getPageTitle reads titles by
        // the same position.
        return 4;
    }
}
