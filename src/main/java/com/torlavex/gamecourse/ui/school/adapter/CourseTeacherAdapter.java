/*
 * Binds teacher rows: name, summary, a follow button whose label reflects the follow flag, a
 * circle-cropped avatar and a tag list parsed into a LabelLayout. Clicks on the button, avatar,
 * name and the trailing more container are registered as child clicks, so the adapter's owner
 * handles them.
 */
package com.torlavex.gamecourse.ui.school.adapter;

import android.view.View;
import android.widget.ImageView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.TeacherBean;
import com.torlavex.gamecourse.ui.view.LabelLayout;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.image.loader.ImageLoadHelper;

public class CourseTeacherAdapter extends LoveBaseAdapter<TeacherBean> {
    @Override
    public void convert(final LoveBaseViewHolder holder, TeacherBean item, int position) {
        // The more container is shown only on the last row: with three teachers, getItemCount() -
        // 1 is 2, so only position 2 shows it.
        holder.setText2(R.id.teacher_details_btn_follow, item.getIsFollow() ? "已关注" : "关注")
                .setText2(R.id.course_details_tv_teacher_name, item.getName())
                .setText2(R.id.course_details_tv_teacher_desc, item.getSummary())
                .setChildClickListener(R.id.teacher_details_btn_follow)
                .setChildClickListener(R.id.course_details_img_teacher_head_portrait)
                .setChildClickListener(R.id.course_details_tv_teacher_name)
                .setChildClickListener(R.id.course_details_item_container_more)
                .setVisibility2(R.id.course_details_item_container_more, getItemCount() - 1 == position ? View.VISIBLE : View.GONE);
        ImageLoadHelper.loadContextImageWithTransform(holder.getContext(), R.drawable.user_ic_placeholder, new CircleCrop(),
                (ImageView) holder.getView(R.id.course_details_img_teacher_head_portrait), item.getHeadPortrait());
        LabelLayout container = holder.getView(R.id.course_details_container_teacher_label);
        // Each bind replaces the whole label set, so a recycled row keeps no tags from the teacher
        // it showed before.
        container.setNewData(LabelLayout.LabelItem.parseItems(item.getTag()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.school_item_teacher_introduce;
    }
}
