/*
 * Binds a row that holds a nested five-column grid of function tabs. Each bind builds a new tab
 * adapter and gives it the constructor's click listener and the wrapper item's tab list. It then
 * attaches that adapter to the inner RecyclerView with a new GridLayoutManager.
 */
package app.home.item;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.main.FunTabWrapperBean;
import com.torlavex.gamecourse.data.entity.main.HomeFuncTabBean;
import com.torlavex.gamecourse.ui.main.adapter.HomeCourseFuncTabAdapter;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.adapter.item.BaseItemAdapter;

public class CourseFuncTabDelegate extends BaseItemAdapter<FunTabWrapperBean> {
	/**
	 * Handed to every tab adapter this delegate creates, so taps in every tab grid reach this one
	 * handler.
	 */
	public LoveBaseAdapter.OnItemClickListener listener;

	public CourseFuncTabDelegate(LoveBaseAdapter.OnItemClickListener listener) {
		this.listener = listener;
	}


	@Override
	public int getItemLayoutId() {
		return R.layout.home_item_course_func_tab_list;
	}

	@Override
	public void convert(LoveBaseViewHolder helper, FunTabWrapperBean item, int position) {
		RecyclerView tab = helper.getView(R.id.home_item_rv_course_func_tab);
		// With nested scrolling off, the inner grid does not take scroll gestures from the outer
		// list.
		tab.setNestedScrollingEnabled(false);
		LoveBaseAdapter<HomeFuncTabBean> tabAdapter = new HomeCourseFuncTabAdapter();
		tabAdapter.setOnItemClickListener(listener);
		tabAdapter.setData(item.getFuncTabBeans());
		// Five tabs fit in each grid row, so ten tabs fill two rows.
		tab.setLayoutManager(new GridLayoutManager(tab.getContext(), 5));
		tab.setAdapter(tabAdapter);
	}

}
