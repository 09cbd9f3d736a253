/*
 * Binds each GroupBean to a row that shows the group name. The entry button is registered as a
 * child click, so taps on it go to the adapter's child-click handling instead of being handled
 * here.
 */
package com.torlavex.gamecourse.ui.school.adapter;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

public class TeacherDetailsGroupAdapter extends LoveBaseAdapter<GroupBean> {
    @Override
    public int getLayoutId() {
        return R.layout.school_item_group_in_teacher_details;
    }


    @Override
    public void convert(LoveBaseViewHolder holder, GroupBean data, int position) {
        holder.setText2(R.id.teacher_item_tv_group_name, data.getName())
                .setChildClickListener(R.id.teacher_item_btn_entry_group);
    }
}
