// Stand-in for the Rong IM SDK (not served by any registry): an in-process IM service. It keeps the
// connected user, the conversations and their unread counts per user, the chat rooms with their
// members and messages, and delivers each message to the receive listeners of its recipients.
// The token given to connect names the user: its text up to the first ':' (or all of it).
package io.rong.imlib;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Every callback here runs synchronously on the calling thread before the method returns. The real
 * SDK reports results asynchronously, after its IM service has done the work.
 */
public class RongIMClient {

    public enum ErrorCode {
        UNKNOWN(-1, "unknown error"),
        IPC_DISCONNECT(-2, "not connected"),
        NOT_IN_CHATROOM(23406, "not in chat room"),
        RC_CONN_TOKEN_INCORRECT(31004, "token incorrect"),
        PARAMETER_ERROR(33003, "parameter error");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

    public static abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    private static class ConversationRecord {
        Conversation.ConversationType type;
        String targetId;
        List<Message> messages = new ArrayList<>();
        int unread;
    }

    private static class UnreadObserverEntry {
        IUnReadMessageObserver observer;
        List<Conversation.ConversationType> types;
    }

    private static final RongIMClient INSTANCE = new RongIMClient();

    private String currentUserId;
    private int nextMessageId = 1;
    // user id -> (type:targetId -> conversation)
    private final Map<String, Map<String, ConversationRecord>> conversations = new HashMap<>();
    // user id -> (type:targetId -> status), for conversations muted by that user
    private final Map<String, Map<String, Conversation.ConversationNotificationStatus>> statuses = new HashMap<>();
    private final Map<String, Set<String>> chatRoomMembers = new HashMap<>();
    private final Map<String, List<Message>> chatRoomMessages = new HashMap<>();
    private final List<OnReceiveMessageListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<UnreadObserverEntry> unreadObservers = new CopyOnWriteArrayList<>();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + ":" + targetId;
    }

    private static int flagOf(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.ISPERSISTED : tag.flag();
    }

    /**
     * Any non-empty token is accepted, and the user id is cut from the token's own text. The real
     * SDK instead sends the token to its server, which checks it and returns the user id.
     */
    public void connect(String token, ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            callback.onError(ErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        int colon = token.indexOf(':');
        String userId = colon > 0 ? token.substring(0, colon) : token;
        synchronized (this) {
            currentUserId = userId;
        }
        callback.onSuccess(userId);
        notifyUnreadObservers();
    }

    public synchronized String getCurrentUserId() {
        return currentUserId;
    }

    public void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        if (listener != null && !receiveListeners.contains(listener)) {
            receiveListeners.add(listener);
        }
    }

    public void removeOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListeners.remove(listener);
    }

    public void joinChatRoom(String roomId, int defMessageCount, OperationCallback callback) {
        List<Message> history;
        synchronized (this) {
            if (currentUserId == null) {
                callback.onError(ErrorCode.IPC_DISCONNECT);
                return;
            }
            if (roomId == null || roomId.isEmpty()) {
                callback.onError(ErrorCode.PARAMETER_ERROR);
                return;
            }
            Set<String> members = chatRoomMembers.get(roomId);
            if (members == null) {
                members = new LinkedHashSet<>();
                chatRoomMembers.put(roomId, members);
            }
            members.add(currentUserId);
            // -1 pulls no history, 0 the default of 10, at most 50
            int count = defMessageCount < 0 ? 0 : defMessageCount == 0 ? 10 : Math.min(defMessageCount, 50);
            List<Message> all = chatRoomMessages.get(roomId);
            history = all == null ? new ArrayList<Message>()
                    : new ArrayList<>(all.subList(Math.max(0, all.size() - count), all.size()));
        }
        callback.onSuccess();
        for (int i = 0; i < history.size(); i++) {
            deliver(history.get(i), history.size() - 1 - i);
        }
    }

    public void quitChatRoom(String roomId, OperationCallback callback) {
        synchronized (this) {
            if (currentUserId == null) {
                callback.onError(ErrorCode.IPC_DISCONNECT);
                return;
            }
            Set<String> members = chatRoomMembers.get(roomId);
            if (members != null) {
                members.remove(currentUserId);
            }
        }
        callback.onSuccess();
    }

    /**
     * The memberCount and order arguments are ignored, and the result carries only the total
     * member count. The real SDK also returns a list of up to memberCount members, ordered by join
     * time as asked.
     */
    public void getChatRoomInfo(String roomId, int memberCount, ChatRoomInfo.ChatRoomMemberOrder order,
                                ResultCallback<ChatRoomInfo> callback) {
        ChatRoomInfo info;
        synchronized (this) {
            if (currentUserId == null) {
                callback.onError(ErrorCode.IPC_DISCONNECT);
                return;
            }
            Set<String> members = chatRoomMembers.get(roomId);
            if (members == null || !members.contains(currentUserId)) {
                callback.onError(ErrorCode.NOT_IN_CHATROOM);
                return;
            }
            info = new ChatRoomInfo(roomId, members.size());
        }
        callback.onSuccess(info);
    }

    /**
     * The pushContent and pushData arguments are ignored. The real SDK uses them for the remote
     * push notification sent to recipients who are offline.
     */
    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        boolean toSelf;
        synchronized (this) {
            if (currentUserId == null) {
                callback.onError(message, ErrorCode.IPC_DISCONNECT);
                return;
            }
            if (message.getTargetId() == null || message.getConversationType() == null) {
                callback.onError(message, ErrorCode.PARAMETER_ERROR);
                return;
            }
            message.setMessageId(nextMessageId++);
            message.setSenderUserId(currentUserId);
            message.setSentTime(System.currentTimeMillis());
        }
        callback.onAttached(message);
        synchronized (this) {
            if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
                Set<String> members = chatRoomMembers.get(message.getTargetId());
                if (members == null || !members.contains(currentUserId)) {
                    callback.onError(message, ErrorCode.NOT_IN_CHATROOM);
                    return;
                }
                List<Message> list = chatRoomMessages.get(message.getTargetId());
                if (list == null) {
                    list = new ArrayList<>();
                    chatRoomMessages.put(message.getTargetId(), list);
                }
                list.add(message);
            } else if ((flagOf(message.getContent()) & MessageTag.ISPERSISTED) != 0) {
                record(currentUserId, message.getConversationType(), message.getTargetId()).messages.add(message);
            }
            // Only the connected user receives in this process: a private message to oneself.
            toSelf = message.getConversationType() == Conversation.ConversationType.PRIVATE
                    && message.getTargetId().equals(currentUserId);
            if (toSelf && (flagOf(message.getContent()) & 2) != 0) {
                record(currentUserId, message.getConversationType(), message.getTargetId()).unread++;
            }
        }
        callback.onSuccess(message);
        if (toSelf) {
            deliver(message, 0);
            notifyUnreadObservers();
        }
    }

    private ConversationRecord record(String userId, Conversation.ConversationType type, String targetId) {
        Map<String, ConversationRecord> map = conversations.get(userId);
        if (map == null) {
            map = new HashMap<>();
            conversations.put(userId, map);
        }
        ConversationRecord record = map.get(key(type, targetId));
        if (record == null) {
            record = new ConversationRecord();
            record.type = type;
            record.targetId = targetId;
            map.put(key(type, targetId), record);
        }
        return record;
    }

    private void deliver(Message message, int left) {
        for (OnReceiveMessageListener listener : receiveListeners) {
            listener.onReceived(message, left);
        }
    }

    private synchronized Conversation.ConversationNotificationStatus statusOf(String key) {
        Map<String, Conversation.ConversationNotificationStatus> map = statuses.get(currentUserId);
        Conversation.ConversationNotificationStatus status = map == null ? null : map.get(key);
        return status == null ? Conversation.ConversationNotificationStatus.NOTIFY : status;
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback,
                                    Conversation.ConversationType... types) {
        List<Conversation> list = new ArrayList<>();
        synchronized (this) {
            Map<String, ConversationRecord> map = conversations.get(currentUserId);
            List<Conversation.ConversationType> wanted = Arrays.asList(types);
            if (map != null) {
                for (ConversationRecord record : map.values()) {
                    if (!record.messages.isEmpty() && (wanted.isEmpty() || wanted.contains(record.type))) {
                        list.add(new Conversation(record.type, record.targetId,
                                record.messages.get(record.messages.size() - 1), record.unread,
                                statusOf(key(record.type, record.targetId))));
                    }
                }
            }
        }
        // Newest conversation first
        Collections.sort(list, (a, b) -> Long.compare(b.getLatestMessage().getSentTime(),
                a.getLatestMessage().getSentTime()));
        callback.onSuccess(list);
    }

    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count,
                                  ResultCallback<List<Message>> callback) {
        List<Message> list;
        synchronized (this) {
            List<Message> all = type == Conversation.ConversationType.CHATROOM
                    ? chatRoomMessages.get(targetId)
                    : currentUserId == null ? null : record(currentUserId, type, targetId).messages;
            list = all == null ? new ArrayList<Message>()
                    : new ArrayList<>(all.subList(Math.max(0, all.size() - count), all.size()));
        }
        callback.onSuccess(list);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          ResultCallback<Boolean> callback) {
        synchronized (this) {
            if (currentUserId == null) {
                callback.onError(ErrorCode.IPC_DISCONNECT);
                return;
            }
            record(currentUserId, type, targetId).unread = 0;
        }
        callback.onSuccess(true);
        notifyUnreadObservers();
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        if (getCurrentUserId() == null) {
            callback.onError(ErrorCode.IPC_DISCONNECT);
            return;
        }
        callback.onSuccess(statusOf(key(type, targetId)));
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        synchronized (this) {
            if (currentUserId == null) {
                callback.onError(ErrorCode.IPC_DISCONNECT);
                return;
            }
            Map<String, Conversation.ConversationNotificationStatus> map = statuses.get(currentUserId);
            if (map == null) {
                map = new HashMap<>();
                statuses.put(currentUserId, map);
            }
            map.put(key(type, targetId), status);
        }
        callback.onSuccess(status);
    }

    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer,
                                                     Conversation.ConversationType... types) {
        UnreadObserverEntry entry = new UnreadObserverEntry();
        entry.observer = observer;
        entry.types = Arrays.asList(types);
        unreadObservers.add(entry);
        observer.onCountChanged(unreadCount(entry.types));
    }

    public void removeUnReadMessageCountChangedObserver(IUnReadMessageObserver observer) {
        for (UnreadObserverEntry entry : unreadObservers) {
            if (entry.observer == observer) {
                unreadObservers.remove(entry);
            }
        }
    }

    private synchronized int unreadCount(List<Conversation.ConversationType> types) {
        int count = 0;
        Map<String, ConversationRecord> map = conversations.get(currentUserId);
        if (map != null) {
            for (ConversationRecord record : map.values()) {
                if (types.contains(record.type)) {
                    count += record.unread;
                }
            }
        }
        return count;
    }

    private void notifyUnreadObservers() {
        for (UnreadObserverEntry entry : unreadObservers) {
            entry.observer.onCountChanged(unreadCount(entry.types));
        }
    }
}
