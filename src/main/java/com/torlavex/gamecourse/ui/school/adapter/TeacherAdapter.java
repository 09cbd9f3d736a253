/*
 * Binds each TeacherBean to one teacher row. Its tag string is parsed into labels, its portrait is
 * loaded as a circle over a placeholder, and its name and summary are set as text.
 */
package com.torlavex.gamecourse.ui.school.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.TeacherBean;
import com.torlavex.gamecourse.ui.view.LabelLayout;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.image.loader.ImageLoadHelper;

public class TeacherAdapter extends LoveBaseAdapter<TeacherBean> {


    @Override
    public int getLayoutId() {
        return R.layout.school_item_teacher;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, TeacherBean data, int position) {
        AppCompatImageView headPortrait = holder.getView(R.id.teacher_item_img_header_portrait);
        LabelLayout labelLayout = holder.getView(R.id.teacher_item_container_label);
        // The whole label set is replaced on every bind, so a recycled row never keeps the labels
        // of the teacher it showed before.
        labelLayout.setNewData(LabelLayout.LabelItem.parseItems(data.getTag()));

        ImageLoadHelper.loadContextImageWithTransform(holder.getContext(),
                R.drawable.user_ic_placeholder, new CircleCrop(),
                headPortrait, data.getHeadPortrait());
        // setText2 returns the holder, which is why the two text bindings can be chained.
        holder.setText2(R.id.teacher_item_tv_teacher_name, data.getName())
                .setText2(R.id.teacher_item_tv_teacher_desc, data.getSummary());
    }
}
