/*
 * Binds a CourseBean into the vertical course row layout. It toggles the new-course corner marker
 * and fills the title, a fixed entry prompt and a description capped at one line. It then rebuilds
 * the label strip from the course's tag and loads the cover with rounded corners and a
 * placeholder.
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

public class CourseItemDelegate extends BaseItemAdapter<CourseBean> {
    @Override
    public int getItemLayoutId() {
        return R.layout.home_item_vertical_course;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, CourseBean o, int type) {
        // Both branches set visibility explicitly, so a row recycled from a new course does not
        // keep the marker when it is bound to an older one.
        if (o.isNew()) {
            holder.setVisibility2(R.id.home_item_img_corner_marker, View.VISIBLE);
        } else {
            holder.setVisibility2(R.id.home_item_img_corner_marker, View.GONE);
        }
        holder.setText2(R.id.home_item_tv_course_title, o.getTitle())
                .setText2(R.id.home_item_tv_course_price, "进入学习")
                .setText2(R.id.home_item_tv_course_desc, o.getDesc())
                .setMaxLines(R.id.home_item_tv_course_desc, 1);

        AppCompatImageView imageView = holder.getView(R.id.home_item_img_course_cover);
        LabelLayout labelLayout = holder.getView(R.id.home_item_container_label);
        // setNewData replaces the strip's contents on every bind, with the items parsed from the
        // course's raw tag value.
        labelLayout.setNewData(LabelLayout.LabelItem.parseItems(o.getTag()));
        ImageLoadHelper.loadContextImageWithTransform(imageView.getContext(),
                R.drawable.ic_img_place_holder,
                new RoundedCorners(16),
                imageView, o.getCoverUrl());

    }
}
