/*
 * Supplies three fragment pages for one invited user: commission, consumption and course learning
 * progress. Each page is created with the same user id given to the constructor.
 */
package com.torlavex.gamecourse.ui.me.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torlavex.gamecourse.ui.me.fragment.CommissionFragment;
import com.torlavex.gamecourse.ui.me.fragment.ConsumeFragment;
import com.torlavex.gamecourse.ui.me.fragment.ProgressOfLearningFragment;

public class InvitedDetailsPageAdapter extends FragmentPagerAdapter {

    public String userId;

    public InvitedDetailsPageAdapter(@NonNull FragmentManager fm, String userId) {
        super(fm);
        this.userId = userId;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position order fixes the page order: 0 is commission, 1 is consume, 2 is course
        // progress. The 3 returned by getCount must match the number of cases here.
        switch (position){
            case 0:
                return CommissionFragment.newInstance(userId);
            case 1:
                return ConsumeFragment.newInstance(userId);
            case 2:
                return ProgressOfLearningFragment.newInstanceWithId(ProgressOfLearningFragment.TYPE_COURSE, userId);
        }
        return null;
    }

    @Override
    public int getCount() {
        return 3;
    }

}
