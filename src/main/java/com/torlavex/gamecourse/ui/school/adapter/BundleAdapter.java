/*
 * Renders bundle items: a rounded cover, a description whose content count is enlarged and
 * coloured, the title, the price, and an old price struck through when it differs from the price.
 * The course-line divider is set to GONE on every bind.
 */
package com.torlavex.gamecourse.ui.school.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.BundleBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.image.loader.ImageLoadHelper;
import app.util2.ViewUtils;

public class BundleAdapter extends LoveBaseAdapter<BundleBean> {
  @Override
  public int getLayoutId() {
    return R.layout.school_item_bundle;
  }

  @Override
  public void convert(LoveBaseViewHolder holder, BundleBean item, int position) {
    AppCompatImageView cover = holder.getView(R.id.bundle_item_img_course_cover);
    ImageLoadHelper.loadContextImageWithTransform(holder.getContext(),
        R.drawable.ic_img_place_holder,
        new RoundedCorners(16),
        cover,
        item.getCoverUrl());
    // The styled span runs from just after "含" up to "个". For example, a total of 12 gives
    // "包含12个内容…" with indexes 2 to 4, so only "12" is drawn 1.7× larger in the primary-dark
    // colour.
    final String desc =
        String.format("包含%s个内容\t\t%s人购买", item.getTotalGift(), item.getSaleCount());
    SpannableString styledText = new SpannableString(desc);
    RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.7f);
    styledText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(holder.getContext(),
        R.color.colorPrimaryDark)),
        desc.indexOf("含") + 1,
        desc.indexOf("个"),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    styledText.setSpan(sizeSpan, desc.indexOf("含") + 1, desc.indexOf("个"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    holder.setText3(R.id.bundle_item_tv_course_desc, styledText)
        .setVisibility2(R.id.bundle_item_view_line_course, View.GONE)
        .setText2(R.id.bundle_item_tv_course_price, String.format("￥%.2f", item.getPrice()))
        .setText2(R.id.bundle_item_tv_course_title, item.getTitle());
    // The total-people view shows the old price only when it differs from the price by exact
    // comparison. Otherwise its text is cleared, so a recycled holder keeps no stale amount.
    if(item.getOldPrice() != item.getPrice()){
      holder.setText2(R.id.bundle_item_tv_course_total_people, String.format("￥%.2f", item.getOldPrice()));
      ViewUtils.toggleStrikeThrough((TextView) holder.getView(R.id.bundle_item_tv_course_total_people));
    }else {
      holder.setText2(R.id.bundle_item_tv_course_total_people, "");
    }
  }
}
