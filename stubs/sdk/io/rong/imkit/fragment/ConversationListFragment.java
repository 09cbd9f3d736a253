// Stand-in for the Rong IM kit (not served by any registry): a plain list, built in code, of the
// conversations kept by the in-process service (RongIMClient) for the types named in the Uri's
// query; each row shows the title from the info caches, the latest message and the unread count,
// and opens the conversation screen when tapped.
package io.rong.imkit.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends UriFragment {
    private ListView listView;
    private final List<Conversation> conversations = new ArrayList<>();

    private final RongIMClient.OnReceiveMessageListener receiveListener = new RongIMClient.OnReceiveMessageListener() {
        @Override
        public boolean onReceived(Message message, int left) {
            if (listView != null) {
                listView.post(() -> refresh());
            }
            return false;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(inflater.getContext());
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Conversation conversation = conversations.get(position);
            RongIM.getInstance().startConversation(view.getContext(), conversation.getConversationType(),
                    conversation.getTargetId(), titleOf(conversation));
        });
        return listView;
    }

    @Override
    public void onStart() {
        super.onStart();
        RongIMClient.getInstance().addOnReceiveMessageListener(receiveListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onStop() {
        RongIMClient.getInstance().removeOnReceiveMessageListener(receiveListener);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        listView = null;
        super.onDestroyView();
    }

    private Conversation.ConversationType[] shownTypes() {
        List<Conversation.ConversationType> types = new ArrayList<>();
        if (getUri() != null) {
            for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
                // Only whether a type's query parameter is present counts here, and its value is
                // ignored. In the real kit, a value of true folds all conversations of that type
                // into one row. This stub never folds rows.
                if (getUri().getQueryParameter(type.getName()) != null) {
                    types.add(type);
                }
            }
        }
        return types.toArray(new Conversation.ConversationType[0]);
    }

    private void refresh() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                if (listView == null) {
                    return;
                }
                conversations.clear();
                conversations.addAll(list);
                List<String> rows = new ArrayList<>();
                for (Conversation conversation : list) {
                    String unread = conversation.getUnreadMessageCount() > 0
                            ? " (" + conversation.getUnreadMessageCount() + ")" : "";
                    rows.add(titleOf(conversation) + unread + "\n"
                            + summaryOf(conversation.getLatestMessage().getContent()));
                }
                // Each row is plain text: the title, the unread count and the latest message
                // summary. The real kit's list also draws an avatar and a time for each
                // conversation.
                listView.setAdapter(new ArrayAdapter<>(listView.getContext(),
                        android.R.layout.simple_list_item_1, rows));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, shownTypes());
    }

    private static String titleOf(Conversation conversation) {
        String id = conversation.getTargetId();
        if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
            Group group = RongUserInfoManager.getInstance().getGroupInfo(id);
            return group != null && group.getName() != null ? group.getName() : id;
        }
        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(id);
        return user != null && user.getName() != null ? user.getName() : id;
    }

    static String summaryOf(MessageContent content) {
        if (content instanceof TextMessage) {
            return ((TextMessage) content).getContent();
        }
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag != null ? "[" + tag.value() + "]" : "";
    }
}
