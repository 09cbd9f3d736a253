// Stand-in for the Rong IM SDK (not served by any registry): a chat room's member count as kept by
// the in-process store (RongIMClient).
package io.rong.imlib.model;

public class ChatRoomInfo {

    public enum ChatRoomMemberOrder {
        RC_CHAT_ROOM_MEMBER_ASC,
        RC_CHAT_ROOM_MEMBER_DESC
    }

    private String chatRoomId;
    private int totalMemberCount;

    public ChatRoomInfo(String chatRoomId, int totalMemberCount) {
        this.chatRoomId = chatRoomId;
        this.totalMemberCount = totalMemberCount;
    }

    public int getTotalMemberCount() {
        return totalMemberCount;
    }
}
