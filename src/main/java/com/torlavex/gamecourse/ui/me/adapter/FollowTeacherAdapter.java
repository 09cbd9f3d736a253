/*
 * Reuses the teacher-introduction item layout to show one followed teacher. Each row gets a
 * circular head portrait, name and summary, and the show-all control is hidden. The follow button
 * always shows the followed label and is registered for child clicks.
 */
package com.torlavex.gamecourse.ui.me.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.TeacherBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.image.loader.ImageLoadHelper;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class FollowTeacherAdapter extends LoveBaseAdapter<TeacherBean> {
    @Override
    public void convert(LoveBaseViewHolder holder, TeacherBean teacherBean, int position) {
        AppCompatImageView imgHead = holder.getView(R.id.course_details_img_teacher_head_portrait);
        View container = holder.getView(R.id.course_details_container_teacher_introduce);
        // The container's margins are zeroed on every bind, overriding whatever margins the layout
        // gives it. The cast requires the container's layout params to be MarginLayoutParams;
        // anything else throws ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        container.setLayoutParams(layoutParams);
        // The portrait is circle-cropped, and the user placeholder drawable is passed along with
        // the portrait URL.
        ImageLoadHelper.loadContextImageWithTransform(holder.getContext(), R.drawable.user_ic_placeholder, new CircleCrop(), imgHead, teacherBean.getHeadPortrait());
        holder.setText2(R.id.course_details_tv_teacher_name, teacherBean.getName())
                .setText2(R.id.course_details_tv_teacher_desc, teacherBean.getSummary())
                .setVisibility2(R.id.course_details_tv_show_all_teacher, View.GONE)
                .setText2(R.id.teacher_details_btn_follow,"已关注")
                .setChildClickListener(R.id.teacher_details_btn_follow);
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_item_my_follow_teacher;
    }
}
