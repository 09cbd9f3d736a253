/*
 * Binds a CourseBean into one vertical course row. The row shows a corner marker only for new
 * courses, HTML-rendered title and summary text, a price line, a strip of tag labels and a rounded
 * cover image, all filled in each time convert runs.
 */
package app.home.item;

import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.CourseBean;
import com.torlavex.gamecourse.ui.view.LabelLayout;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.adapter.item.BaseItemAdapter;
import app.image.loader.ImageLoadHelper;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class CourseItemProvider extends BaseItemAdapter<CourseBean> {

    @Override
    public void convert(LoveBaseViewHolder helper, CourseBean data, int position) {
        // Visibility is set in both branches, so the marker follows only the current item's flag.
        if (data.isNew()) {
            helper.setVisibility(R.id.home_item_img_corner_marker, View.VISIBLE);
        } else {
            helper.setVisibility(R.id.home_item_img_corner_marker, View.GONE);
        }
        // A nonzero price is formatted to two decimals after a yuan sign, so 12.5 becomes ￥12.50;
        // a price of exactly 0 shows a fixed label instead.
        helper.setText(R.id.home_item_tv_course_title, Html.fromHtml(data.getTitle()))
                .setText(R.id.home_item_tv_course_price, data.getPrice() != 0 ? String.format("￥%.2f", data.getPrice()) : "免费")
                .setText(R.id.home_item_tv_course_desc, Html.fromHtml(data.getHighlightSummary()));

        ((LabelLayout) helper.getView(R.id.home_item_container_label)).setNewData(LabelLayout.LabelItem.parseItems(data.getTag()));

        AppCompatImageView courseCover = helper.getView(R.id.home_item_img_course_cover);

        // The placeholder drawable shows until the cover URL loads, and Glide's RoundedCorners
        // takes its radius of 16 in pixels.
        ImageLoadHelper.loadContextImageWithTransform(
                courseCover.getContext(),
                R.drawable.ic_img_place_holder,
                new RoundedCorners(16),
                courseCover,
                data.getCoverUrl()
        );
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.home_item_vertical_course;
    }

}
