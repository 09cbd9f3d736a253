/*
 * Binds a course card in the horizontal course block. A marker shows for new courses, and title,
 * price, description and head count are set. Tags fill the label row, the cover loads with rounded
 * corners, and an old price is shown when it differs from the current one. Paddings for outer
 * edges and inner gaps are read once in the constructor from dimension resources.
 */
package app.home.item;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.App;
import com.torlavex.gamecourse.data.entity.main.CourseHorizontalBean;
import com.torlavex.gamecourse.data.entity.school.CourseBean;
import com.torlavex.gamecourse.ui.view.LabelLayout;
import com.torlavex.library.R;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import java.util.List;

import app.adapter.item.BaseItemAdapter;
import app.image.loader.ImageLoadHelper;
import app.util2.ViewUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class HorizontalCourseBinder extends BaseItemAdapter<CourseHorizontalBean> {
    /**
     * Outer padding in whole pixels, taken from the library's dp_16 dimension.
     */
    public int edgePadding;
    /**
     * Inner padding in whole pixels, taken from the app's dp_4 dimension.
     */
    public int innerPadding;
    
    public HorizontalCourseBinder() {
        // getDimensionPixelSize converts the dimension to whole pixels for the current display
        // density, resolved through the application context rather than a view.
        this.edgePadding = App.getAppContext().getResources().getDimensionPixelSize(R.dimen.dp_16);
        this.innerPadding = App.getAppContext().getResources()
                .getDimensionPixelSize(com.torlavex.gamecourse.R.dimen.dp_4);
    }
    
    @Override
    public void convert(LoveBaseViewHolder holder, CourseHorizontalBean data, int index) {
        CourseBean courseBean = data.getCourseBean();
        // Both branches set visibility, because a recycled view may still show the marker from an
        // earlier course.
        if (courseBean.isNew()) {
            holder.setVisibility2(com.torlavex.gamecourse.R.id.home_item_img_corner_marker, View.VISIBLE);
        } else {
            holder.setVisibility2(com.torlavex.gamecourse.R.id.home_item_img_corner_marker, View.GONE);
        }
        // A price of exactly 0 shows the free text; any other value is formatted with two
        // decimals, so 19.9 becomes "￥19.90". The head count is formatted as the number plus "人"
        // in the same chain that sets its view to GONE.
        holder
                .setText2(com.torlavex.gamecourse.R.id.home_item_tv_course_title, courseBean.getTitle())
                .setText2(com.torlavex.gamecourse.R.id.home_item_tv_course_price,
                        courseBean.getPrice() != 0 ? String.format("￥%.2f", courseBean.getPrice()) : "免费")
                .setText2(com.torlavex.gamecourse.R.id.home_item_tv_course_desc, courseBean.getDesc())
                .setVisibility2(com.torlavex.gamecourse.R.id.home_item_tv_total_people, View.GONE)
                .setText2(com.torlavex.gamecourse.R.id.home_item_tv_total_people,
                        String.format("%s人", courseBean.getTotalCount()));
        LabelLayout labelLayout = holder.getView(com.torlavex.gamecourse.R.id.home_item_container_label);
        
        List<LabelLayout.LabelItem> labels = LabelLayout.LabelItem.parseItems(courseBean.getTag());
        
        labelLayout.setNewData(labels);
        
        
        AppCompatImageView ivCover = holder.getView(com.torlavex.gamecourse.R.id.home_item_img_course_cover);
    
        ImageLoadHelper.loadContextImageWithTransform(ivCover.getContext(),
                com.torlavex.gamecourse.R.drawable.ic_img_place_holder,
                new RoundedCorners(16), ivCover, courseBean.getCoverUrl());
        
        // The two prices are compared with exact equality. When they match, the old-price text is
        // cleared so a recycled card shows no stale value.
        if (courseBean.getOldPrice() != courseBean.getPrice()) {
            holder.setText2(com.torlavex.gamecourse.R.id.home_item_tv_course_old_price,
                    String.format("￥%.2f", courseBean.getOldPrice()));
            ViewUtils.toggleStrikeThrough(holder.getView(com.torlavex.gamecourse.R.id.home_item_tv_course_old_price));
        } else {
            holder.setText2(com.torlavex.gamecourse.R.id.home_item_tv_course_old_price, "");
        }
    }
    
    /**
     * Picks left and right padding from the parity of index and position; top is always
     * edgePadding and bottom 0. When both are even or both odd, the view gets inner padding on the
     * left and edge padding on the right, otherwise the reverse. For example, index 2 with
     * position 3 gives edge left and inner right.
     */
    private void setItemPadding(int index, int dataLength, int position, View holderView) {
        if (index % 2 == 0) {
            if (position % 2 == 0) {
                holderView.setPadding(innerPadding, edgePadding, edgePadding, 0);
            } else {
                holderView.setPadding(edgePadding, edgePadding, innerPadding, 0);
            }
        } else {
            if (position % 2 == 0) {
                holderView.setPadding(edgePadding, edgePadding, innerPadding, 0);
            } else {
                holderView.setPadding(innerPadding, edgePadding, edgePadding, 0);
            }
        }
    }
    
    @Override
    public int getItemLayoutId() {
        return com.torlavex.gamecourse.R.layout.home_item_horizontal_course;
    }
}
