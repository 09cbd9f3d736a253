/*
 * Binds a course card of the vertical list with the same fields as the horizontal card. These are
 * the new marker, title, price or free text, description, a hidden head count, an old price when
 * it differs, tags and a rounded cover. Unlike the horizontal binder, it holds no padding state
 * and sets the old price before loading labels and the cover.
 */
package app.home.item;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.main.CourseVerticalBean;
import com.torlavex.gamecourse.data.entity.school.CourseBean;
import com.torlavex.gamecourse.ui.view.LabelLayout;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import java.util.List;

import app.adapter.item.BaseItemAdapter;
import app.image.loader.ImageLoadHelper;
import app.util2.ViewUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class VerticalCourseBinder extends BaseItemAdapter<CourseVerticalBean> {
   
    
    @Override
    public void convert(LoveBaseViewHolder holder, CourseVerticalBean data, int index) {
        
        CourseBean courseBean = data.getCourseBean();
        
        // Visibility is set in both branches because a recycled view may still show the marker
        // from a previous course.
        if (courseBean.isNew()) {
            holder.setVisibility2(R.id.home_item_img_corner_marker, View.VISIBLE);
        } else {
            holder.setVisibility2(R.id.home_item_img_corner_marker, View.GONE);
        }
        // A price of exactly 0 shows the free text; otherwise it has two decimals, so 5 becomes
        // "￥5.00". The head count is formatted as the number plus "人" even though the same chain
        // sets its view to GONE.
        holder
                .setText2(R.id.home_item_tv_course_title, courseBean.getTitle())
                .setText2(R.id.home_item_tv_course_price,
                        courseBean.getPrice() != 0 ? String.format("￥%.2f", courseBean.getPrice()) : "免费")
                .setText2(R.id.home_item_tv_course_desc, courseBean.getDesc())
                .setVisibility2(R.id.home_item_tv_total_people, View.GONE)
                .setText2(R.id.home_item_tv_total_people,
                String.format("%s人", courseBean.getTotalCount()));
    
        // The prices are compared with exact equality. When they match, the old-price text is
        // cleared so a recycled card does not keep an earlier course's old price.
        if (courseBean.getOldPrice() != courseBean.getPrice()) {
            holder.setText2(R.id.home_item_tv_course_old_price,
                    String.format("￥%.2f", courseBean.getOldPrice()));
            ViewUtils.toggleStrikeThrough(holder.getView(R.id.home_item_tv_course_old_price));
        } else {
            holder.setText2(R.id.home_item_tv_course_old_price, "");
        }
        
        AppCompatImageView ivCover = holder.getView(R.id.home_item_img_course_cover);
        LabelLayout labelLayout = holder.getView(R.id.home_item_container_label);
        List<LabelLayout.LabelItem> labels = LabelLayout.LabelItem.parseItems(courseBean.getTag());
    
        labelLayout.setNewData(labels);
        ImageLoadHelper.loadContextImageWithTransform(ivCover.getContext(),
                R.drawable.ic_img_place_holder,
                new RoundedCorners(16), ivCover, courseBean.getCoverUrl());
    }
    
    
    @Override
    public int getItemLayoutId() {
        return R.layout.home_item_vertical_course;
    }
}
