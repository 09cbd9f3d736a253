/*
 * Renders course items: title, description, rounded cover and price. A price of exactly 0 shows
 * the free label instead of an amount. When the old price differs from the price it is shown
 * struck through; otherwise its text is cleared.
 */
package com.torlavex.gamecourse.ui.school.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.CourseBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.image.loader.ImageLoadHelper;
import app.util2.ViewUtils;

public class CourseAdapter extends LoveBaseAdapter<CourseBean> {
  @Override
  public int getLayoutId() {
    return R.layout.school_item_course;
  }

  @Override
  public void convert(LoveBaseViewHolder holder, CourseBean item, int position) {
    // The item background is cleared on every binding.
    holder.itemView.setBackground(null);
    // For example, a price of 0 shows "免费", and 19.5 shows "￥19.50".
    holder.setText2(R.id.home_item_tv_course_title, item.getTitle())
            .setText2(R.id.home_item_tv_course_price,
                    item.getPrice() != 0 ? String.format("￥%.2f", item.getPrice()) : "免费")
            .setText2(R.id.home_item_tv_course_desc, item.getDesc());

    ImageView imageView = (AppCompatImageView) holder.getView(R.id.home_item_img_course_cover);
    ImageLoadHelper.loadContextImageWithTransform(imageView.getContext(),
            R.drawable.ic_img_place_holder,
            new RoundedCorners(16),
            imageView,
            item.getCoverUrl());
    // Uses exact comparison, so any difference in the stored values shows the old price.
    if(item.getOldPrice() != item.getPrice()){
      holder.setText2(R.id.home_item_tv_course_old_price, String.format("￥%.2f", item.getOldPrice()));
      ViewUtils.toggleStrikeThrough((TextView) holder.getView(R.id.home_item_tv_course_old_price));
    }else {
      holder.setText2(R.id.home_item_tv_course_old_price, "");
    }
  }
}
