/*
 * Wraps the RongIM client for the app's chat. initialize must run first: it initializes imManager
 * and installs the receive listener that feeds the messages LiveData. connect turns the client's
 * callback into a ConnectionCallback, with the user id on success and an int error code on
 * failure. The mute getter and setter each return a new LiveData that starts as loading and is
 * later replaced by a success or error posted from the client callback.
 */
package app.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.UIState;

import app.db.DbManager;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * The IM session: connects with the user's IM token, passes received messages on as LiveData
 * and reads or sets a conversation's mute state.
 */
public class ChatManager {

    public Context context;
    public ImManager imManager;
    public DbManager dbManager;

    /**
     * Holds only the latest received message. Because it is LiveData, an observer that subscribes
     * later immediately receives the last message.
     */
    public final MutableLiveData<Message> messages = new MutableLiveData<>();

    public ChatManager(Context context, ImManager imManager, DbManager dbManager) {
        this.context = context;
        this.imManager = imManager;
        this.dbManager = dbManager;
    }

    /**
     * Registers the info providers and the receive listener that feeds getMessages.
     */
    public void initialize(Context context) {
        // imManager is initialized before the listener is installed.
        imManager.init(context);
        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int left) {
                // Set one by one on the main thread; postValue would keep only the last of a burst.
                new Handler(Looper.getMainLooper()).post(() -> messages.setValue(message));
                return false;
            }
        });
    }

    public void connect(String token, final ConnectionCallback<String> callback) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                // Runs on whatever thread the client uses for its callback.
                callback.onSuccess(userId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // Only the numeric code is passed on, so callers do not depend on RongIMClient's
                // error type.
                callback.onError(errorCode.getValue());
            }
        });
    }

    public LiveData<Message> getMessages() {
        return messages;
    }

    public void addUnreadObserver(IUnReadMessageObserver observer, Conversation.ConversationType[] types) {
        RongIM.getInstance().addUnReadMessageCountChangedObserver(observer, types);
    }

    public void removeUnreadObserver(IUnReadMessageObserver observer) {
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(observer);
    }

    /**
     * Success data is true when the conversation is muted (do not disturb).
     */
    public LiveData<UIState<Boolean>> getNotificationStatus(Conversation.ConversationType type, String targetId) {
        final MutableLiveData<UIState<Boolean>> result = new MutableLiveData<>();
        // setValue is synchronous and must run on the main thread, so callers must invoke this
        // method from the main thread. Observers see loading before any result.
        result.setValue(UIState.<Boolean>loading(null));
        RongIMClient.getInstance().getConversationNotificationStatus(type, targetId,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus status) {
                        // postValue is accepted from any thread and replaces the loading state
                        // once the main thread handles it.
                        result.postValue(UIState.success(status == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB));
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        // The error state carries the client's numeric code and message.
                        result.postValue(UIState.<Boolean>error(errorCode.getValue(), errorCode.getMessage()));
                    }
                });
        return result;
    }

    public LiveData<UIState<Boolean>> setNotificationStatus(Conversation.ConversationType type, String targetId, boolean muted) {
        final MutableLiveData<UIState<Boolean>> result = new MutableLiveData<>();
        result.setValue(UIState.<Boolean>loading(null));
        // muted true maps to DO_NOT_DISTURB, and false maps to NOTIFY.
        Conversation.ConversationNotificationStatus status = muted
                ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB
                : Conversation.ConversationNotificationStatus.NOTIFY;
        RongIMClient.getInstance().setConversationNotificationStatus(type, targetId, status,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus status) {
                        // Reports the status the client returned, not the one requested, so true
                        // means the conversation is now in DO_NOT_DISTURB.
                        result.postValue(UIState.success(status == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB));
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        result.postValue(UIState.<Boolean>error(errorCode.getValue(), errorCode.getMessage()));
                    }
                });
        return result;
    }
}
