/*
 * Binds each message notice to a row showing its title and time, plus an unread marker that is
 * shown only while isLook is false.
 */
package com.torlavex.gamecourse.ui.main.adapter;

import android.view.View;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.main.MessageNoticeBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

/**
 * des   :消息通知
 */
public class MessageNoticeAdapter extends LoveBaseAdapter<MessageNoticeBean> {

    @Override
    public int getLayoutId() {
        return R.layout.main_item_message_notice;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, MessageNoticeBean data, int position) {
        holder.setText(R.id.message_item_tv_title, data.getTitle()) //标题
                .setText(R.id.message_item_tv_date, data.getTime()) //日期
                .setVisibility(R.id.message_item_tv_is_look, data.getIsLook() ? View.GONE : View.VISIBLE);

    }

}
