/*
 * Binds each teacher to a row showing a circle-cropped head portrait with a placeholder, the
 * teacher's name, and labels parsed from the teacher's tag value into a LabelLayout.
 */
package com.torlavex.gamecourse.ui.main.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.TeacherBean;
import com.torlavex.gamecourse.ui.view.LabelLayout;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.image.loader.ImageLoadHelper;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class HomeModuleTeacherListAdapter extends LoveBaseAdapter<TeacherBean> {


    @Override
    public int getLayoutId() {
        return R.layout.home_item_teacher_introduce;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, TeacherBean data, int position) {
        AppCompatImageView headPortraitImg = holder.getView(R.id.home_item_img_teacher_head_portrait);
        LabelLayout labelLayout = holder.getView(R.id.home_item_container_teacher_label);

        // CircleCrop is a Glide transformation that crops the loaded portrait to a circle; the
        // placeholder drawable is shown until the load finishes.
        ImageLoadHelper.loadContextImageWithTransform(holder.getContext(),R.drawable.user_ic_placeholder, new CircleCrop(), headPortraitImg, data.getHeadPortrait());

        holder.setText(R.id.home_item_img_teacher_name, data.getName());
        // The tag value is parsed into label items on every bind; nothing is cached between rows.
        labelLayout.setNewData(LabelLayout.LabelItem.parseItems(data.getTag()));
    }
}
