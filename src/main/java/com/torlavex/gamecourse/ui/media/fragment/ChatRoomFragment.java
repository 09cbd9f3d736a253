/*
 * Shows one chat room: it joins the room whose id came through newInstance, lists messages through
 * ChatRoomAdapter and sends typed text through ChatRoomManager. Incoming room messages from
 * ChatManager's LiveData and send results from ChatRoomManager all reach the adapter through one
 * Handler. That Handler is registered in initViews and removed in onDestroyView. Status lines for
 * initializing, joined and failed are built locally and added as system messages. A global layout
 * listener on the window's decor view pads the input panel by the soft keyboard height, and the
 * room is quit in onDestroy.
 */
package com.torlavex.gamecourse.ui.media.fragment;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.gamecourse.ui.base.BaseFragment;
import com.torlavex.gamecourse.ui.media.adapter.ChatRoomAdapter;
import com.torlavex.gamecourse.ui.media.view.InputPanel;

import app.util.ToastUtils;
import app.chat.ChatManager;
import app.store.UserCache;
import app.chatroom.ChatRoomManager;

import javax.inject.Inject;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import timber.log.Timber;

public class ChatRoomFragment extends BaseFragment {

	@BindView(R.id.chat_room_rv_content)
	public RecyclerView mRvContent;
	@BindView(R.id.chat_room_container_input)
	public InputPanel  mContainerInput;

	@Inject
	public ChatManager chatViewModel;

	/**
	 * Created in initViews, so loadData and the handler's cases depend on initViews having run
	 * first.
	 */
	public ChatRoomAdapter adapter;
	/**
	 * Visible window height recorded at the first global layout; 0 means no baseline yet, and it
	 * is the reference for keyboard detection.
	 */
	public int             rootViewHeight;
	private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
	/**
	 * Message codes: MSG_RECEIVED appends an incoming message. MSG_SENT appends a sent message and
	 * scrolls to it. MSG_SEND_FAILED shows a send-failure toast. Other codes are ignored, and every
	 * message counts as handled.
	 */
	public Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
				case ChatRoomManager.MSG_RECEIVED: {
					io.rong.imlib.model.Message message = (io.rong.imlib.model.Message) msg.obj;
					adapter.addItem(message);
					break;
				}
				case ChatRoomManager.MSG_SENT: {
					io.rong.imlib.model.Message message = (io.rong.imlib.model.Message) msg.obj;
					Timber.d("发送成功：%s", message.toString());
					adapter.addItem(message);
					// The item was just added, so the size is at least 1 and the last index is
					// never negative.
					mRvContent.smoothScrollToPosition(adapter.getData().size() - 1);
					break;
				}
				case ChatRoomManager.MSG_SEND_FAILED:
					ToastUtils.showToast("消息发送失败");
					break;
				default:
					break;
			}
			return true;
		}
	});

	/**
	 * The id is stored under "id" and read back in initViews to choose the room to join.
	 */
	public static ChatRoomFragment newInstance(String id) {
		ChatRoomFragment fragment = new ChatRoomFragment();
		Bundle args = new Bundle();
		args.putString("id", id);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getLayoutId() {
		return R.layout.media_fragment_chat_room;
	}

	@Override
	public void initListeners() {

		// Only chat-room messages for the current room id are passed on. They go through the
		// handler with code MSG_RECEIVED, so the append runs on the handler's looper.
		chatViewModel.getMessages().observe(this, new Observer<io.rong.imlib.model.Message>() {
			@Override
			public void onChanged(io.rong.imlib.model.Message message) {
				// Messages of other conversation types, or for any room other than the current
				// one, are dropped here.
				if (message.getConversationType() == Conversation.ConversationType.CHATROOM &&
						message.getTargetId().equals(ChatRoomManager.getRoomId())) {
					Message msg = Message.obtain();
					msg.what = ChatRoomManager.MSG_RECEIVED;
					msg.obj = message;
					handler.sendMessage(msg);
				}
			}
		});
	}

	@Override
	public void loadData() {
		// Adds the "initializing" status line as the first item; the join callback later adds the
		// success or failure line.
		adapter.addItem(buildStatusMessage(0));
	}

	@Override
	public void initViews() {
		UserBean user = UserCache.create().getLastUser();
		// The cached user's id is passed to the adapter and is also used below to build the sender
		// info for outgoing messages.
		adapter = new ChatRoomAdapter(user.getId());
		mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
		mRvContent.setAdapter(adapter);
		// Touching the list hides an open emoji board; returning false leaves the touch to the
		// RecyclerView so scrolling still works.
		mRvContent.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				LinearLayout emojiBoard = mContainerInput.getEmojiBoard();
				if (emojiBoard.getVisibility() == View.VISIBLE) {
					emojiBoard.setVisibility(View.GONE);
				}
				return false;
			}
		});

		String id = getArguments().getString("id");
		// Registering the handler lets ChatRoomManager post its message codes to this fragment;
		// onDestroyView removes it again.
		ChatRoomManager.addHandler(handler);
		ChatRoomManager.setCurrentUser(new UserInfo(user.getId(), user.getName(), Uri.parse(user.getHeadPortrait())));

		Timber.d("===================聊天室id ：%s", id);
		// On success the joined line is added and the member count refreshed; on error the failed
		// line is added and the error code logged.
		ChatRoomManager.joinRoom(id, 10, new RongIMClient.OperationCallback() {
			@Override
			public void onSuccess() {
				adapter.addItem(buildStatusMessage(1));
				Timber.d("加入聊天室成功");
				ChatRoomManager.refreshMemberCount();
			}

			@Override
			public void onError(RongIMClient.ErrorCode errorCode) {
				adapter.addItem(buildStatusMessage(2));
				Timber.e("加入聊天室失败 %s  错误码：%s", errorCode.getMessage(), errorCode.getValue());
			}
		});

		mContainerInput.setPanelListener(new InputPanel.OnSendListener() {
			@Override
			public void onSend(String content, int typeId) {
				// Only the text is sent; typeId is not used here.
				ChatRoomManager.sendTextMessage(content);
			}
		});

		// 监听虚拟键盘的高度
		watchKeyboardHeight();
	}

	/**
	 * 监听虚拟键盘的高度
	 */
	private void watchKeyboardHeight() {
		final View decorView = getActivity().getWindow().getDecorView(); // 获取根布局
		globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Example: baseline 2000 px, visible 1200 px, emoji board hidden gives
				// keyboardHeight 800 and ratio 0.6 < 0.8, so the panel gets 800 px bottom padding;
				// at 1900 px the ratio is 0.95 and the padding returns to 0.
				Rect rect = new Rect();
				decorView.getWindowVisibleDisplayFrame(rect); // 获取到可视区域的布局
				int displayHight = rect.bottom - rect.top;
				int rootViewVisibleHeight = rect.height(); // 获取布局的大小
				// 第一次布局时记录根布局的高度
				if (rootViewHeight == 0) {
					rootViewHeight = rootViewVisibleHeight;
					return;
				}

				LinearLayout emojiBoard = mContainerInput.getEmojiBoard();
				int emojiHeight = 0;
				// A visible emoji board's height is subtracted, so the padding is the keyboard
				// height minus the board's height.
				if (emojiBoard != null && emojiBoard.getVisibility() == View.VISIBLE) {
					emojiHeight = emojiBoard.getHeight();
				}
				int keyboardHeight = rootViewHeight - displayHight - emojiHeight;
				// 算出可视区域的布局大小 软键盘是否被隐藏了
				boolean isKeyboardShow = (double) (displayHight) / rootViewHeight < 0.8;
				Timber.d("软键盘高度：%s 是否隐藏：%s   rootViewVisibleHeight %s  displayHight %s", keyboardHeight, isKeyboardShow, rootViewHeight, displayHight);
				// 设置输入面板的PaddingBottom
				if (isKeyboardShow) {
					mContainerInput.setPadding(0, 0, 0, keyboardHeight);
				} else {
					mContainerInput.setPadding(0, 0, 0, 0);
				}
			}
		};
		decorView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
	}

	@Override
	public void onDestroyView() {
		// Removes the handler and the layout listener so neither keeps calling into views that are
		// gone; nulling the listener prevents a second removal.
		if (handler != null) ChatRoomManager.removeHandler(handler);
		if (globalLayoutListener != null && getActivity() != null) {
			getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
			globalLayoutListener = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		// Leaving the room waits for onDestroy, not onDestroyView; both callbacks only log.
		ChatRoomManager.quitRoom(new RongIMClient.OperationCallback() {
			@Override
			public void onSuccess() {
				Timber.d("退出聊天室成功");
			}

			@Override
			public void onError(RongIMClient.ErrorCode errorCode) {
				Timber.e("退出聊天室失败 %s  错误码：%s", errorCode.getMessage(), errorCode.getValue());
			}
		});
		super.onDestroy();
	}

	/**
	 * Status 0, 1 and 2 map to the initializing, joined and failed texts; any other value gives
	 * empty text. The message is a chat-room text from a fixed system sender with id "1", targeted
	 * at "1" rather than the current room.
	 */
	private io.rong.imlib.model.Message buildStatusMessage(int status) {
		String content = "";
		switch (status) {
			case 0:
				content = "正在初始化";
				break;
			case 1:
				content = "加入聊天室成功";
				break;
			case 2:
				content = "加入聊天室失败";
				break;
		}
		// 状态消息

		UserInfo userInfo = new UserInfo("1", "系统", null);
		MessageContent messageContent = TextMessage.obtain(content);
		messageContent.setUserInfo(userInfo);
		return io.rong.imlib.model.Message.obtain("1", Conversation.ConversationType.CHATROOM, messageContent);

	}

}
