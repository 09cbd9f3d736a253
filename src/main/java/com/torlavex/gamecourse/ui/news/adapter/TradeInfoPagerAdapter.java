/*
 * Creates one list tab per TypeBean, taking each tab's title and its fragment's type id from that
 * entry, so the tab count follows the list's size.
 */
package com.torlavex.gamecourse.ui.news.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torlavex.gamecourse.data.entity.school.TypeBean;
import com.torlavex.gamecourse.ui.news.fragment.TradeInfoListFragment;

import java.util.List;

public class TradeInfoPagerAdapter extends FragmentStatePagerAdapter {

	public List<TypeBean> types;

	public TradeInfoPagerAdapter(@NonNull FragmentManager fm, List<TypeBean> types) {
		super(fm);
		// The list is stored by reference, not copied, and getCount calls size on it, so a null
		// list fails as soon as the pager asks for the count.
		this.types = types;
	}

	@Override
	public int getCount() {
		return types.size();
	}

	@NonNull
	@Override
	public Fragment getItem(int position) {
		// Each list fragment receives both its tab position and the id of the type at that
		// position.
		return TradeInfoListFragment.newInstance(position, types.get(position).getId());
	}

	@Nullable
	@Override
	public CharSequence getPageTitle(int position) {
		return types.get(position).getTitle();
	}
}
