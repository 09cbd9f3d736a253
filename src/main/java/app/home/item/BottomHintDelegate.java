/*
 * Shows the bottom hint row by writing the item's text into the layout's hint text view on each
 * bind. Nothing else in the row is touched.
 */
package app.home.item;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.main.HomeBottomHintBean;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.adapter.item.BaseItemAdapter;

/**
 * 底部提示
 */
public class BottomHintDelegate extends BaseItemAdapter<HomeBottomHintBean> {

	@Override
	public void convert(LoveBaseViewHolder helper, HomeBottomHintBean item, int position) {
		helper.setText2(R.id.homt_item_tv_bottom_hint, item.getText());
	}

	@Override
	public int getItemLayoutId() {
		return R.layout.home_item_bottom_hint;
	}

}
