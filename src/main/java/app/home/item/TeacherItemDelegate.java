/*
 * Binds a teacher row. The tag string is parsed into label items for the label layout, and the
 * head portrait is cropped to a circle with the user placeholder. The name is shown, and the
 * highlight summary is rendered from HTML.
 */
package app.home.item;

import android.text.Html;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.TeacherBean;
import com.torlavex.gamecourse.ui.view.LabelLayout;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.adapter.item.BaseItemAdapter;
import app.image.loader.ImageLoadHelper;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.List;

public class TeacherItemDelegate extends BaseItemAdapter<TeacherBean> {

	@Override
	public void convert(LoveBaseViewHolder helper, TeacherBean item, int position) {
		AppCompatImageView headerPortrait = helper.getView(R.id.teacher_item_img_header_portrait);
		LabelLayout labelLayout = helper.getView(R.id.teacher_item_container_label);
		// LabelLayout's parser turns the tag string into label items, which go to the layout
		// through setNewData on each bind.
		List<LabelLayout.LabelItem> labelData = LabelLayout.LabelItem.parseItems(item.getTag());
		labelLayout.setNewData(labelData);
		String headerPortraitStr = item.getHeadPortrait();
		// CircleCrop shapes the portrait into a circle, and the user placeholder appears while it
		// loads.
		ImageLoadHelper.loadContextImageWithTransform(helper.getContext(), R.drawable.user_ic_placeholder, new CircleCrop(), headerPortrait, headerPortraitStr);
		helper.setText2(R.id.teacher_item_tv_teacher_name, item.getName())
				.setText3(R.id.teacher_item_tv_teacher_desc, Html.fromHtml(item.getHighlightSummary()));
	}

	@Override
	public int getItemLayoutId() {
		return R.layout.school_item_teacher;
	}

}
