/*
 * Lists push-setting entries, each showing its title beside a switch. The switch is only
 * registered for child clicks; its checked state is not set in this adapter.
 */
package com.torlavex.gamecourse.ui.me.adapter;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.user.FuncBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

public class PushSettingAdapter extends LoveBaseAdapter<FuncBean> {
    @Override
    public void convert(LoveBaseViewHolder holder, FuncBean funcBean, int position) {
        holder.setChildClickListener(R.id.push_item_switch)
        .setText2(R.id.push_item_title, funcBean.getTitle());
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_item_push_setting;
    }
}
