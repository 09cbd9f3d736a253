/*
 * Binds course rows showing a rounded cover, the title, a current price that is always ￥0.00 and
 * the course's own price as the old price, both printed with two decimals.
 */
package com.torlavex.gamecourse.ui.school.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.CourseBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.image.loader.ImageLoadHelper;

public class GiveCourseAdapter extends LoveBaseAdapter<CourseBean> {
    @Override
    public int getLayoutId() {
        return R.layout.school_layout_course_prepay;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, CourseBean item, int position) {
        AppCompatImageView imgCourseCover = holder.getView(R.id.course_prepay_img_cover);

        ImageLoadHelper.loadContextImageWithTransform(holder.getContext(), R.drawable.ic_img_place_holder, new RoundedCorners(16), imgCourseCover, item.getCoverUrl());

        // Prices use %.2f, so a price of 19.9 becomes ￥19.90. The current price is the constant
        // 0.0, not a value taken from the item.
        holder.setText2(R.id.course_prepay_tv_title, item.getTitle())
                .setText2(R.id.course_prepay_tv_price, String.format("￥%.2f", 0.0))
                .setText2(R.id.course_prepay_tv_old_price, String.format("￥%.2f", item.getPrice()));
    }
}
