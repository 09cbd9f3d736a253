/*
 * Deprecated delegate for a home row that holds a tab strip over a view pager of course pages. The
 * constructor builds one pager adapter with four CourseFragment pages on the given fragment
 * manager. That adapter is reused on every bind, and convert does not read the String item.
 */
package app.home.item;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.main.fragment.CourseFragment;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;
import com.torlavex.library.component.viewpager.CommonFragmentPagerAdapter;

import app.adapter.item.BaseItemAdapter;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class HomeContentDelegate extends BaseItemAdapter<String> {

	/**
	 * The tab strip and pager that were last wired, compared on each bind to decide whether wiring
	 * must be redone.
	 */
	public TabLayout tabLayout;
	public ViewPager viewPager;
	public CommonFragmentPagerAdapter pagerAdapter;

	/**
	 * Creates four CourseFragment instances and builds the pager adapter from them once, so every
	 * bind shares the same pages.
	 */
	public HomeContentDelegate(FragmentManager manager) {
		List<Fragment> fragments = new ArrayList<>();
		fragments.add(new CourseFragment());
		fragments.add(new CourseFragment());
		fragments.add(new CourseFragment());
		fragments.add(new CourseFragment());
		pagerAdapter = new CommonFragmentPagerAdapter(manager);
		pagerAdapter.setFragments(fragments);
	}

	@Override
	public void convert(LoveBaseViewHolder helper, String item, int position) {
		// The views are wired whenever the holder's views differ from those last wired. Later
		// binds of the same holder keep the views and adapter already wired.
		TabLayout holderTabLayout = helper.getView(R.id.main_home_item_tab_layout);
		ViewPager holderViewPager = helper.getView(R.id.main_home_item_vp_content);
		if (tabLayout != holderTabLayout || viewPager != holderViewPager) {
			tabLayout = holderTabLayout;
			viewPager = holderViewPager;
			viewPager.setAdapter(pagerAdapter);
			// With a limit of 4 and only four pages, every page stays alive instead of being
			// destroyed when scrolled away.
			viewPager.setOffscreenPageLimit(4);
			tabLayout.setupWithViewPager(viewPager);
		}
	}

	@Override
	public int getItemLayoutId() {
		return R.layout.main_home_item_content;
	}

}
