/*
 * Binds each system notice into a row of the notice item layout, showing its title and its time as
 * reformatted by DateUtils.toDateOnly.
 */
package com.torlavex.gamecourse.ui.me.adapter;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.main.SystemNoticeBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.util.DateUtils;

public class SystemNoticeAdapter extends LoveBaseAdapter<SystemNoticeBean> {
    @Override
    public int getLayoutId() {
        return R.layout.me_item_system_notice;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, SystemNoticeBean item, int position) {

        // Only the reformatted time goes into the date view; the raw time value never reaches the
        // row.
        holder.setText2(R.id.notice_item_tv_title, item.getTitle())
                .setText2(R.id.notice_item_tv_date, DateUtils.toDateOnly(item.getTime()));
    }
}
