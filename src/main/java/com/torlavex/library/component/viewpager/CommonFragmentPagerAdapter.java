/*
 * Feeds a pager from two parallel lists, fragments and their page titles, on a
 * FragmentStatePagerAdapter, so pages off screen may be destroyed with their state saved. Each
 * mutator replaces or appends to the lists and then calls notifyDataSetChanged, so the pager
 * queries getCount and getItem again. Titles are optional: an empty title list gives a blank title
 * for every page.
 */
package com.torlavex.library.component.viewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommonFragmentPagerAdapter extends FragmentStatePagerAdapter
{
    public List<Fragment> fragments = new ArrayList<>();
    public List<String>   titles    = new ArrayList<>();

    public CommonFragmentPagerAdapter(FragmentManager fm)
    {
        // Only the visible page is moved to the resumed lifecycle state; its neighbours stop at
        // STARTED.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setFragments(List<Fragment> fragments)
    {
        this.fragments.clear();
        // Titles are cleared as well, so after this call getPageTitle returns an empty string for
        // every page.
        this.titles.clear();
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position)
    {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        return titles.isEmpty() ? "" : titles.get(position);
    }

    public void setFragmentsAndTitles(final List<Fragment> fragments, final List<String> titles)
    {
        this.fragments.clear();
        this.titles.clear();
        this.fragments.addAll(fragments);
        this.titles.addAll(titles);
        notifyDataSetChanged();
    }

    public void addFragment(Fragment fragment, String title)
    {
        fragments.add(fragment);
        titles.add(title);
        notifyDataSetChanged();
    }

    public List<Fragment> getFragments()
    {
        return fragments;
    }
}
