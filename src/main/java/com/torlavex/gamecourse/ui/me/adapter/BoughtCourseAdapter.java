/*
 * Fills one row of a bought-course list, choosing which bean fields to show by the course type
 * fixed in the constructor. Type 0 shows the title, a watched percentage and the section count.
 * Types 1 and 2 show group or room fields with the remaining days. After that, the expiry time
 * decides the row's state. Without one, the progress area is hidden and labelled permanent; with
 * one, the progress area is shown with a ring scaled out of 360.
 */
package com.torlavex.gamecourse.ui.me.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.me.BoughtCourseBean;
import com.torlavex.gamecourse.ui.view.ProgressTextView;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.image.loader.ImageLoadHelper;
import app.util.DateUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class BoughtCourseAdapter extends LoveBaseAdapter<BoughtCourseBean> {

    /**
     * Set once in the constructor and read on every bind. A value other than 0, 1 or 2 leaves the
     * title, description and cover untouched by this adapter.
     */
    public int courseType;

    public BoughtCourseAdapter(int courseType) {
        this.courseType = courseType;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, BoughtCourseBean boughtCourseBean, int position) {
        AppCompatImageView imgCover = holder.getView(R.id.bought_item_img_cover);
        switch (courseType) {
            case 0:
                // Duration is treated as a fraction. For example, 0.42 becomes (int)42.0, so the
                // row shows 42 followed by a percent sign on the line under the label.
                holder.setText2(R.id.bought_item_tv_title, boughtCourseBean.getTitle())
                        .setText2(R.id.bought_item_tv_progress_text, String.format("已观看\n%s%s", (int)(boughtCourseBean.getDuration()*100),"%"))
                        .setText2(R.id.bought_item_tv_desc, String.format("%s\t总共%s节",boughtCourseBean.getTeacherName(),boughtCourseBean.getTotalSectionNumber()));
                ImageLoadHelper.loadContextImageWithTransform(holder.getContext(), R.drawable.ic_img_place_holder, new RoundedCorners(16),imgCover, boughtCourseBean.getCoverUrl());
                break;
            case 1:
                holder.setText2(R.id.bought_item_tv_title, boughtCourseBean.getGroupTitle())
                        .setText2(R.id.bought_item_tv_progress_text, String.format("剩余\n%s天", boughtCourseBean.getSurplusDays()))
                        .setText2(R.id.bought_item_tv_desc, String.format("%s",boughtCourseBean.getTeacherName() ));
                ImageLoadHelper.loadContextImageWithTransform(holder.getContext(), R.drawable.ic_img_place_holder, new RoundedCorners(16),imgCover, boughtCourseBean.getGroupCover());
                break;
            case 2:
                holder.setText2(R.id.bought_item_tv_title, boughtCourseBean.getRoomTitle())
                        .setText2(R.id.bought_item_tv_progress_text, String.format("剩余\n%s天", boughtCourseBean.getSurplusDays()))
                        .setText2(R.id.bought_item_tv_desc, String.format("%s",boughtCourseBean.getTeacherName()));
                ImageLoadHelper.loadContextImageWithTransform(holder.getContext(), R.drawable.ic_img_place_holder, new RoundedCorners(16),imgCover, boughtCourseBean.getTeacherPortrait());
                break;
        }
        ProgressTextView progressTextView = holder.getView(R.id.bought_item_progress);
        // This runs after the switch for every type. With no expiry time, it overwrites the
        // progress text set above with the permanent label and draws the ring full at 360.
        if (TextUtils.isEmpty(boughtCourseBean.getExpireTime())) {
            holder.setText2(R.id.bought_item_tv_progress_text, "永久")
            .setVisibility2(R.id.bought_item_container_progress, View.GONE)
            .setText2(R.id.bought_item_tv_end_time, String.format("截止日期 %s", "永久"));
            progressTextView.setProgress(360);
        }else {
            holder.setVisibility2(R.id.bought_item_container_progress, View.VISIBLE)
                    .setText2(R.id.bought_item_tv_end_time, String.format("截止日期 %s", DateUtils.toDateOnly(boughtCourseBean.getExpireTime())));
            // Ring progress is duration times 360, so 0.25 gives 90. The same duration field
            // drives the ring for types 1 and 2, whose text shows days instead.
            progressTextView.setProgress((int) (360 * (boughtCourseBean.getDuration())));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_item_bought_course;
    }
}
