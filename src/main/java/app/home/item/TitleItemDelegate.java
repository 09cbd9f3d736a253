/*
 * Binds a search section title row: the title text and a "共N条" count line in the primary color.
 * The count view is registered for child clicks.
 */
package app.home.item;

import androidx.core.content.ContextCompat;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.main.TitleBean;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.adapter.item.BaseItemAdapter;
import app.util2.ViewUtils;

public class TitleItemDelegate extends BaseItemAdapter<TitleBean> {
	@Override
	public void convert(LoveBaseViewHolder helper, TitleBean item, int position) {
		//		只给"共%s条"中的数字着色
		String spannableText = String.format("共%s条", item.getTotalRow());
		helper.setText2(R.id.search_item_tv_title, item.getTitle())
				.setChildClickListener(R.id.search_item_tv_total_row)
				.setText3(R.id.search_item_tv_total_row
						, ViewUtils.createColorSpan(spannableText
								, ContextCompat.getColor(helper.getContext(), R.color.colorPrimary), 1, spannableText.length() - 1));
	}

	@Override
	public int getItemLayoutId() {
		return R.layout.main_item_search_title;
	}

}
