/*
 * Binds a live-session search result. It shows the teacher name and a fixed "老师" label, and parses
 * both the title and the highlight summary as HTML so their markup renders as styled text.
 */
package app.home.item;

import android.text.Html;

import androidx.appcompat.widget.AppCompatTextView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.live.LiveBean;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.adapter.item.BaseItemAdapter;

public class LiveItemDelegate extends BaseItemAdapter<LiveBean> {

	@Override
	public void convert(LoveBaseViewHolder helper, LiveBean item, int position) {
		AppCompatTextView textDesc = helper.getView(R.id.home_item_live_item_tv_desc);
		// Multi-line mode with a two-line cap lets the summary wrap instead of staying on one
		// line.
		textDesc.setSingleLine(false);
		textDesc.setMaxLines(2);
		helper.setText2(R.id.home_item_live_item_teacher_name, item.getTeacherName())
				.setText3(R.id.home_item_live_item_tv_title, Html.fromHtml(item.getTitle()))
				.setText2(R.id.home_item_live_item_tv_text_teacher, "老师")
				.setText3(R.id.home_item_live_item_tv_desc, Html.fromHtml(item.getHighlightSummary()));
	}

	@Override
	public int getItemLayoutId() {
		return R.layout.main_item_search_live;
	}

}
