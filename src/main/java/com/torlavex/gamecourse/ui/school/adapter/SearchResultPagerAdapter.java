/*
 * Supplies one search-result page per TypeBean. Each page is built from the type's id and the
 * shared keyword and is titled with the type's title.
 */
package com.torlavex.gamecourse.ui.school.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torlavex.gamecourse.data.entity.school.TypeBean;
import com.torlavex.gamecourse.ui.school.fragment.SearchedCourseFragment;

import java.util.List;

public class SearchResultPagerAdapter extends FragmentStatePagerAdapter {

    public List<TypeBean> types;
    public String keyword;

    public SearchResultPagerAdapter(@NonNull FragmentManager fm, List<TypeBean> types, String keyword) {
        // The state adapter keeps the saved state of pages it removes, and this behaviour resumes
        // only the visible page.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The list is kept as passed, not copied, so the page count and the titles follow later
        // edits to it.
        this.types = types;
        this.keyword = keyword;
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return SearchedCourseFragment.newInstance(types.get(position).getId(), keyword);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return types.get(position).getTitle();
    }
}
