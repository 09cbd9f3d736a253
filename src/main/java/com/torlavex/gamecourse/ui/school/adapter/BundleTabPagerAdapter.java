/*
 * Supplies three tabs for a bundle details page: course introduction, teacher introduction, and
 * hot recommendations keyed by the bundle title, all built from the same details object. Only the
 * visible fragment is resumed, and the fragment most recently made primary is kept in
 * currentFragment.
 */
package com.torlavex.gamecourse.ui.school.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torlavex.gamecourse.data.entity.school.BundleDetailsBean;
import com.torlavex.gamecourse.ui.school.fragment.BundleIntroduceFragment;
import com.torlavex.gamecourse.ui.school.fragment.HotRecommendFragment;

public class BundleTabPagerAdapter extends FragmentPagerAdapter {
  /**
   * Null until the pager first calls setPrimaryItem.
   */
  public Fragment currentFragment;
  public BundleDetailsBean details;

  public BundleTabPagerAdapter(@NonNull FragmentManager fm, BundleDetailsBean details) {
    super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    this.details = details;
  }

  public Fragment getCurrentFragment() {
    return currentFragment;
  }

  @Override
  public void setPrimaryItem(@NonNull ViewGroup container,
                             int position,
                             @NonNull Object object) {
    // Recorded before super so getCurrentFragment reflects the page the pager has just selected.
    currentFragment = (Fragment) object;
    super.setPrimaryItem(container, position, object);
  }

  @NonNull
  @Override
  public Fragment getItem(int position) {
    // Positions 0 to 2 match the count of 3 returned by getCount.
    switch (position) {
      case 0:
        return BundleIntroduceFragment.newInstance(BundleIntroduceFragment.TYPE_COURSE, details);
      case 1:
        return BundleIntroduceFragment.newInstance(BundleIntroduceFragment.TYPE_TEACHER, details);
      case 2:
        return HotRecommendFragment.newInstance(details.getTitle());
    }
    return null;
  }

  @Override
  public int getCount() {
    return 3;
  }
}
