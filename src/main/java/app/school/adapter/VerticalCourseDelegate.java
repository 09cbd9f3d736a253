/*
 * Binds a CourseBean into the vertical course row. It loads the rounded cover, fills the label
 * strip from the tag, and sets the title and a description capped at a configurable number of
 * lines. It also hides the divider and shows a fixed entry prompt.
 */
package app.school.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.CourseBean;
import com.torlavex.gamecourse.ui.view.LabelLayout;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.adapter.item.BaseItemAdapter;
import app.image.loader.ImageLoadHelper;

public class VerticalCourseDelegate extends BaseItemAdapter<CourseBean> {

    /**
     * Maximum number of description lines, two by default, read again on every bind.
     */
    public int descMaxLines = 2;

    @Override
    public int getItemLayoutId() {
        return R.layout.home_item_vertical_course;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, CourseBean o, int type) {
        AppCompatImageView coverView = holder.getView(R.id.home_item_img_course_cover);
        ImageLoadHelper.loadContextImageWithTransform(holder.getContext(),
                R.drawable.ic_img_place_holder,
                new RoundedCorners(16),
                coverView, o.getCoverUrl());
        LabelLayout labelLayout = holder.getView(R.id.home_item_container_label);
        labelLayout.setNewData(LabelLayout.LabelItem.parseItems(o.getTag()));

        holder.setText2(R.id.home_item_tv_course_title, o.getTitle())
                .setText2(R.id.home_item_tv_course_desc, o.getDesc())
                .setMaxLines(R.id.home_item_tv_course_desc,descMaxLines)
                .setVisibility2(R.id.home_item_view_line_course, View.GONE)
                .setText2(R.id.home_item_tv_course_price, "进入学习");
    }

    /**
     * Only rows bound after this call use the new limit; rows already on screen keep their old
     * limit until they are bound again.
     */
    public void setDescMaxLines(int descMaxLines) {
        this.descMaxLines = descMaxLines;
    }
}
