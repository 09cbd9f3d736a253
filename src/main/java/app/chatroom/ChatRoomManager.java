/*
 * Keeps one process-wide chat room session in static fields and relays RongIM events to registered
 * Android Handlers. setCurrentUser stores the sender and installs the receive listener. joinRoom
 * stores roomId, which quitRoom, sendTextMessage and refreshMemberCount then use. Incoming
 * messages, send results and member counts all go through the dispatch methods, which post one
 * message to each registered handler while holding the class lock, so adding or removing a handler
 * cannot interleave with a dispatch.
 */
package app.chatroom;

import android.os.Handler;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;

import timber.log.Timber;

// Wraps the RongIM chat room and forwards its events to the registered handlers
public class ChatRoomManager {
    public static UserInfo currentUser;
    public static String roomId;
    /**
     * Registered receivers; addHandler skips duplicates, so each handler gets at most one copy of
     * every event.
     */
    public static ArrayList<Handler> handlers = new ArrayList<>();
    /**
     * Event codes placed in android.os.Message.what. MSG_RECEIVED and MSG_SENT carry the RongIM
     * Message in obj, MSG_MEMBER_COUNT carries the total as a boxed Integer, and MSG_SEND_FAILED
     * carries the error code in arg1.
     */
    public static final int MSG_RECEIVED = 0;
    public static final int MSG_SENT = 1;
    public static final int MSG_MEMBER_COUNT = 2;
    public static final int MSG_SEND_FAILED = -1;

    public static synchronized void notifyHandlersWhat(int what) {
        for (Handler handler : ChatRoomManager.handlers) {
            // Each handler needs its own pooled Message, because one Message cannot be queued on
            // two handlers at once.
            android.os.Message message = android.os.Message.obtain();
            message.what = what;
            handler.sendMessage(message);
        }
    }

    public static synchronized void dispatchToHandlersWithArgs(final int what, int arg1, int arg2, Object obj) {
        for (Handler handler : ChatRoomManager.handlers) {
            android.os.Message message = android.os.Message.obtain();
            message.what = what;
            message.arg1 = arg1;
            message.arg2 = arg2;
            message.obj = obj;
            handler.sendMessage(message);
        }
    }

    public static void notifyHandlersWithArgs(final int what, int arg1, int arg2, Object obj) {
        ChatRoomManager.dispatchToHandlersWithArgs(what, arg1, arg2, obj);
    }

    public static synchronized void dispatchToHandlers(final int what, Object obj) {
        for (Handler handler : ChatRoomManager.handlers) {
            android.os.Message message = android.os.Message.obtain();
            message.what = what;
            message.obj = obj;
            handler.sendMessage(message);
        }
    }

    public static void notifyHandlers(final int what, Object obj) {
        ChatRoomManager.dispatchToHandlers(what, obj);
    }

    /**
     * Once setCurrentUser installs it, this receives every incoming RongIM message and broadcasts
     * it with MSG_RECEIVED; it returns false for every message.
     */
    public static RongIMClient.OnReceiveMessageListener messageListener = new RongIMClient.OnReceiveMessageListener() {
        @Override
        public boolean onReceived(Message message, int i) {
            Timber.d("收到消息：%s", message.toString());
            ChatRoomManager.notifyHandlers(ChatRoomManager.MSG_RECEIVED, message);
            return false;
        }
    };

    public static void setCurrentUser(UserInfo user) {
        ChatRoomManager.currentUser = user;
        // Because the listener is registered here, no incoming message reaches the handlers until
        // a user has been set.
        RongIM.setOnReceiveMessageListener(ChatRoomManager.messageListener);
    }

    public static UserInfo getCurrentUser() {
        return ChatRoomManager.currentUser;
    }

    public static synchronized void addHandler(Handler handler) {
        if (!ChatRoomManager.handlers.contains(handler)) {
            ChatRoomManager.handlers.add(handler);
        }
    }

    public static synchronized void removeHandler(Handler handler) {
        ChatRoomManager.handlers.remove(handler);
    }

    public static String getRoomId() {
        return ChatRoomManager.roomId;
    }

    public static void joinRoom(String roomId, int msgCount, RongIMClient.OperationCallback callback) {
        // Stored before the join is attempted, so roomId holds the requested room even if the join
        // later fails.
        ChatRoomManager.roomId = roomId;
        RongIMClient.getInstance().joinChatRoom(roomId, msgCount, callback);
    }

    public static void quitRoom(RongIMClient.OperationCallback callback) {
        // Leaves whichever room the last joinRoom call stored; if no room was ever joined, roomId
        // is still null.
        RongIMClient.getInstance().quitChatRoom(roomId, callback);
    }

    public static void sendTextMessage(String content) {
        // setCurrentUser must be called first, since the user info is attached to every outgoing
        // message.
        if (currentUser == null)
            throw new RuntimeException("currentUser should not be null.");
        MessageContent messageContent = TextMessage.obtain(content);
        messageContent.setUserInfo(currentUser);
        Message message = Message.obtain(
                ChatRoomManager.roomId,
                Conversation.ConversationType.CHATROOM,
                messageContent);
        Timber.d("发送消息：%s", content);
        RongIMClient.getInstance().sendMessage(
                message,
                null,
                null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {

                    }

                    @Override
                    public void onSuccess(Message message) {
                        ChatRoomManager.notifyHandlers(MSG_SENT, message);
                    }

                    @Override
                    public void onError(
                            Message message,
                            RongIMClient.ErrorCode errorCode) {
                        // On failure, arg1 holds errorCode.getValue(), arg2 is 0, and obj is the
                        // message that was not sent.
                        ChatRoomManager.notifyHandlersWithArgs(
                                MSG_SEND_FAILED,
                                errorCode.getValue(),
                                0,
                                message);
                    }
                });
    }

    public static void refreshMemberCount() {
        // Requests the room info with 10 members in descending order, but only the total member
        // count is forwarded to the handlers.
        RongIMClient.getInstance().getChatRoomInfo(roomId, 10, ChatRoomInfo.ChatRoomMemberOrder.RC_CHAT_ROOM_MEMBER_DESC, new RongIMClient.ResultCallback<ChatRoomInfo>() {
            @Override
            public void onSuccess(ChatRoomInfo chatRoomInfo) {
                notifyHandlers(MSG_MEMBER_COUNT, chatRoomInfo.getTotalMemberCount());
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

}
