// Stand-in for the Rong IM kit (not served by any registry): a plain conversation view, built in
// code, for the conversation named by the hosting activity's rong://.../conversation/<type>?targetId=
// Uri: the messages kept by the in-process service (RongIMClient), new ones as they arrive, and a
// text box that sends a text message. Opening it clears the conversation's unread count.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConversationFragment extends Fragment {
    private Conversation.ConversationType type;
    private String targetId;
    private ListView listView;
    private ArrayAdapter<String> adapter;
    private final List<Message> messages = new ArrayList<>();

    private final RongIMClient.OnReceiveMessageListener receiveListener = new RongIMClient.OnReceiveMessageListener() {
        @Override
        public boolean onReceived(Message message, int left) {
            if (listView != null && message.getConversationType() == type
                    && message.getTargetId().equals(targetId)) {
                listView.post(() -> {
                    add(message);
                    RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, ignoreResult());
                });
            }
            return false;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri uri = getActivity() == null ? null : getActivity().getIntent().getData();
        if (uri != null) {
            type = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
            targetId = uri.getQueryParameter("targetId");
        }
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(inflater.getContext());
        // Each message is shown as one line of text, the sender's name plus a summary; the real
        // fragment draws a bubble with an avatar for each message type.
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout inputRow = new LinearLayout(inflater.getContext());
        final EditText input = new EditText(inflater.getContext());
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(inflater.getContext());
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (text.trim().isEmpty() || type == null) {
                return;
            }
            input.setText("");
            // Only text can be sent here; the real input bar also offers voice, emoji and plugin
            // items such as images.
            send(text);
        });
        inputRow.addView(send);
        root.addView(inputRow);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        RongIMClient.getInstance().addOnReceiveMessageListener(receiveListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (type == null) {
            return;
        }
        // Only the latest 50 messages are shown, with no way to load older ones; the real fragment
        // loads more history as the list is scrolled up.
        RongIMClient.getInstance().getLatestMessages(type, targetId, 50, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> list) {
                messages.clear();
                adapter.clear();
                for (Message message : list) {
                    add(message);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, ignoreResult());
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

    private void send(String text) {
        TextMessage content = TextMessage.obtain(text);
        String userId = RongIMClient.getInstance().getCurrentUserId();
        if (userId != null) {
            content.setUserInfo(RongUserInfoManager.getInstance().getUserInfo(userId));
        }
        RongIMClient.getInstance().sendMessage(Message.obtain(targetId, type, content), null, null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                        add(message);
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        // A failed send only shows a toast and the message is never listed; the
                        // real fragment lists it as failed with a resend button.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), errorCode.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void add(Message message) {
        for (Message shown : messages) {
            if (shown.getMessageId() == message.getMessageId()) {
                return;
            }
        }
        messages.add(message);
        String sender = message.getSenderUserId();
        UserInfo user = sender == null ? null : RongUserInfoManager.getInstance().getUserInfo(sender);
        String name = user != null && user.getName() != null ? user.getName() : sender;
        adapter.add(name + ": " + ConversationListFragment.summaryOf(message.getContent()));
        if (listView != null) {
            listView.setSelection(adapter.getCount() - 1);
        }
    }

    private static RongIMClient.ResultCallback<Boolean> ignoreResult() {
        return new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean cleared) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        };
    }
}
