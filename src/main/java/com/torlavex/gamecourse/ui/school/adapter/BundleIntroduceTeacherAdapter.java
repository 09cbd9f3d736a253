/*
 * Renders teacher cards for a bundle's teacher tab: circular head portrait, name, summary and tag
 * labels, with the show-all and follow controls hidden. The follow button is still registered as a
 * child click even though it is hidden.
 */
package com.torlavex.gamecourse.ui.school.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.TeacherBean;
import com.torlavex.gamecourse.ui.view.LabelLayout;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.image.loader.ImageLoadHelper;

public class BundleIntroduceTeacherAdapter extends LoveBaseAdapter<TeacherBean> {
  @Override
  public int getLayoutId() {
    return R.layout.school_layout_teacher_introduce;
  }

  @Override
  public void convert(LoveBaseViewHolder holder, TeacherBean item, int position) {


    // left margin and right margin
    ViewGroup.MarginLayoutParams layoutParams =
            (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
    // Clears all four margins of the item view. The item's layout params must be
    // MarginLayoutParams, or the cast above throws.
    layoutParams.setMargins(0, 0, 0,
            0);
    holder.itemView.setLayoutParams(layoutParams);




    AppCompatImageView imageView = holder.getView(R.id.course_details_img_teacher_head_portrait);
    LabelLayout labelLayout = holder.getView(R.id.course_details_container_teacher_label);
    holder.setVisibility2(R.id.course_details_tv_show_all_teacher, View.GONE)
            .setVisibility2(R.id.teacher_details_btn_follow, View.GONE)
            .setText2(R.id.course_details_tv_teacher_name, item.getName())
            .setChildClickListener(R.id.teacher_details_btn_follow)
            .setText2(R.id.course_details_tv_teacher_desc, item.getSummary());
    // Head portrait is circle-cropped, with the user placeholder shown while it loads.
    ImageLoadHelper.loadContextImageWithTransform(holder.getContext(),
            R.drawable.user_ic_placeholder,
            new CircleCrop(),
            imageView,
            item.getHeadPortrait());
    // The teacher's tag value is parsed by LabelLayout.LabelItem.parseItems and replaces the
    // labels the layout showed before.
    labelLayout.setNewData(LabelLayout.LabelItem.parseItems(item.getTag()));

  }
}
