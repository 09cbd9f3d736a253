/*
 * Fills each recommended course card with a cover image that has rounded corners and the course
 * title. The show-details text is registered as a child click, so opening a course is left to the
 * adapter's child-click listener.
 */
package com.torlavex.gamecourse.ui.order.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.CourseBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.image.loader.ImageLoadHelper;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class PaymentRecommendAdapter extends LoveBaseAdapter<CourseBean> {
    @Override
    public int getLayoutId() {
        return R.layout.order_item_payment_recommend;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, CourseBean item, int position) {
        AppCompatImageView coverUrl = holder.getView(R.id.pay_result_item_img_cover);
        // The placeholder stays in place until the cover URL has loaded, and also remains if
        // loading fails.
        ImageLoadHelper.loadContextImageWithTransform(holder.getContext(), R.drawable.ic_img_place_holder,
                new RoundedCorners(16), coverUrl, item.getCoverUrl());

        holder.setText2(R.id.pay_result_item_tv_title, item.getTitle())
                .setChildClickListener(R.id.pay_result_item_tv_show_details);
    }
}
