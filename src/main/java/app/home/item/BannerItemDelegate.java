/*
 * Deprecated delegate that maps a function-tab wrapper item to the banner row layout. Its convert
 * body is empty, so the inflated layout gets no data from the item.
 */
package app.home.item;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.main.FunTabWrapperBean;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.adapter.item.BaseItemAdapter;

@Deprecated
public class BannerItemDelegate extends BaseItemAdapter<FunTabWrapperBean> {

	@Override
	public int getItemLayoutId() {
		return R.layout.main_home_item_banner;
	}

	@Override
	public void convert(LoveBaseViewHolder helper, FunTabWrapperBean item, int position) {
	}

}
