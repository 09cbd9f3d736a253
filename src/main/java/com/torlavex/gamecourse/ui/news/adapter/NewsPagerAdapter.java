/*
 * Supplies the three fixed news tabs: a trade info fragment followed by two web view pages, with
 * tab titles taken from a list built in the constructor. As a FragmentStatePagerAdapter, it may
 * destroy off-screen fragments and recreate them later through getItem.
 */
package com.torlavex.gamecourse.ui.news.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torlavex.gamecourse.ui.news.fragment.TradeInfoFragment;
import com.torlavex.gamecourse.ui.news.fragment.WebViewFragment;

import java.util.ArrayList;
import java.util.List;

public class NewsPagerAdapter extends FragmentStatePagerAdapter {

	public List<String> titles;

	public NewsPagerAdapter(@NonNull FragmentManager fm) {
		super(fm);
		// Title order must match getItem: position 0 is trade info, 1 is live news and 2 is the
		// finance calendar.
		titles = new ArrayList<>();
		titles.add("行业资讯");
		titles.add("7x24资讯");
		titles.add("财经日历");
	}

	@NonNull
	@Override
	public Fragment getItem(int position) {
		if (position == 0) {
			return TradeInfoFragment.newInstance();
		} else if (position == 1) {
			return WebViewFragment.newInstance(WebViewFragment.PAGE_LIVE_NEWS);
		} else if (position == 2) {
			return WebViewFragment.newInstance(WebViewFragment.PAGE_FINANCE_CALENDAR);
		}
		// Not reached while getCount returns 3, since positions 0 to 2 are all handled above.
		return null;
	}

	@Nullable
	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}

	@Override
	public int getCount() {
		// The count is fixed at 3, matching both the title list and getItem's branches, so adding
		// a tab means changing all three.
		return 3;
	}
}
