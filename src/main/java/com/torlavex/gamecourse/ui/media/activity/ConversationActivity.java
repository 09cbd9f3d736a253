/*
 * Hosts a chat conversation opened by a URI whose last path segment names the conversation type
 * and whose query carries targetId and title. initData reads the target and the title and closes
 * the screen when the intent has no data. onPostInit turns the path segment into the conversation
 * type and hides the right header icon for private chats. The back icon closes the screen, and the
 * right icon opens the group's home page, but only for group conversations.
 */
package com.torlavex.gamecourse.ui.media.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.base.BaseNoInjectActivity;
import com.torlavex.gamecourse.ui.school.activity.GroupHomeActivity;

import io.rong.imlib.model.Conversation;

import java.util.Locale;

/**
 * 消息界面
 */
public class ConversationActivity extends BaseNoInjectActivity {

    @BindView(R.id.conversation_header_title)
    public AppCompatTextView headerTitle;
    @BindView(R.id.conversation_header_back)
    public AppCompatImageView headerBack;
    @BindView(R.id.conversation_header_container)
    public View mToolbar;
    @BindView(R.id.conversation_header_img_right)
    public AppCompatImageView mImgRight;

    public String targetId;
    public Conversation.ConversationType conversationType;
    public String title;

    /**
     * One handler serves both header icons, which it tells apart by view id.
     */
    @OnClick({R.id.conversation_header_back, R.id.conversation_header_img_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.conversation_header_back:
                finish();
                break;
            case R.id.conversation_header_img_right:
//                跳转群信息界面
                if (conversationType.equals(Conversation.ConversationType.GROUP)) {
                    GroupHomeActivity.start(this,targetId,title);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.im_activity_conversation;
    }

    @Override
    public void onPostInit() {
        Uri uri = getIntent().getData();
        // Uppercasing with Locale.US keeps the enum name stable on devices whose locale changes
        // letter case, such as Turkish; valueOf throws IllegalArgumentException when no type
        // matches.
        conversationType = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        // The second test implies the first, so only PRIVATE hides the icon; groups and any other
        // type keep it visible.
        if (!conversationType.equals(Conversation.ConversationType.GROUP)
                && conversationType.equals(Conversation.ConversationType.PRIVATE)) {
            mImgRight.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent == null || intent.getData() == null) {
            finish();
            return;
        }
        // targetId and title are kept for the group page opened from the right icon.
        targetId = intent.getData().getQueryParameter("targetId");
        title = getIntent().getData().getQueryParameter("title");
        headerTitle.setText(title);
    }

    @Override
    public void initViews() {
    }
}
