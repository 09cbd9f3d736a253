/*
 * Binds chat-room messages into list rows, with the sender name plus a colon in one field and the
 * message text in the other. Only text messages that carry user info fill the row. When the sender
 * id matches the id given to the constructor, the name shown is "我".
 */
package com.torlavex.gamecourse.ui.media.adapter;

import com.torlavex.gamecourse.R;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/**
 * 所有聊天室消息适配器
 */
public class ChatRoomAdapter extends LoveBaseAdapter<Message> {

    /**
     * Sender ids are compared against this with equals(), so it must be non-null whenever a text
     * message with user info is bound.
     */
    public String currentUserId;

    public ChatRoomAdapter(String accid) {
        currentUserId = accid;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, Message data, int position) {
        MessageContent content = data.getContent();
        if (content instanceof TextMessage) {
            TextMessage textMessage = (TextMessage) content;
            UserInfo userInfo = textMessage.getUserInfo();
            // Only TextMessage content that carries user info is written to the row. Any other
            // message clears both fields of the row.
            if (userInfo != null) {
               //如果是当前用户则设置为我
               if(currentUserId.equals(userInfo.getUserId()))
               {
                   // Sets the name on the UserInfo returned by the message itself, rather than on
                   // a local copy of the name.
                   userInfo.setName("我");
               }
                holder.setText(R.id.chat_room_item_tv_user_name, String.format("%s:", userInfo.getName()))
                        .setText(R.id.chat_room_item_tv_content, textMessage.getContent());
                return;
            }
        }
        // Writes empty strings, so a non-text message, or one without user info, shows as a blank
        // row.
        holder.setText(R.id.chat_room_item_tv_user_name, "")
                .setText(R.id.chat_room_item_tv_content, "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.media_item_chat_room;
    }
}
