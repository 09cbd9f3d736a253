/*
 * Builds the chat list tab. It sets a header with a title and a "全部" link to AllGroupActivity,
 * embeds RongCloud's conversation list as a child fragment, and runs the push permission check.
 * When the notification permission dialog is about to appear, that first check shows a hint row.
 * Tapping the hint runs the check again with that dialog suppressed, and hides the hint once the
 * helper reports going to settings for notifications.
 */
package com.torlavex.gamecourse.ui.media.fragment;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.base.BaseNoInjectFragment;
import com.torlavex.gamecourse.ui.school.activity.AllGroupActivity;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.fragment.UriFragment;
import io.rong.imlib.model.Conversation;
import io.rong.pushperm.ResultCallback;
import io.rong.pushperm.RongPushPremissionsCheckHelper;
import io.rong.pushperm.perm.PermissionType;

import timber.log.Timber;

public class ChatListFragment extends BaseNoInjectFragment {
    @BindView(R.id.header_back)
    public AppCompatImageView headerBack;
    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;
    @BindView(R.id.header_text_right)
    public AppCompatTextView headerTextRight;
    @BindView(R.id.chat_list_tv_permission_hint)
    public AppCompatTextView mTvPermissionHint;

    @Override
    public int getLayoutId() {
        return R.layout.media_fragment_chat_list;
    }

    /**
     * Nothing to prepare before the views are built.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        // This tab has no back navigation, so the header's back button is hidden.
        headerBack.setVisibility(View.GONE);
        headerTitle.setText("正在交流");
        headerTextRight.setText("全部");
        headerTextRight.setOnClickListener(view -> launchActivity(AllGroupActivity.class));

        UriFragment fragment = new ConversationListFragment();
        Uri uri = Uri.parse("rong://" + getContext().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话是否聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//设置群组会话是否聚合显示
                .build();

        fragment.setUri(uri);
        // The child fragment manager ties the list to this fragment's lifecycle. commit() applies
        // the replace asynchronously.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.chat_list_container_main, fragment);
        transaction.commit();

        RongPushPremissionsCheckHelper.checkPermissionsAndShowDialog(getActivity(),new ResultCallback(){

            @Override
            public void onGoToSetting(String permission) {

            }

            @Override
            public boolean onBeforeShowDialog(String permission) {
                Timber.e("permission value:%s",permission);
                // Only the notification permission reveals the hint; other permissions still get
                // the dialog, with no UI change.
                if (permission.equals(PermissionType.PERM_NOTIFICATION.getValue())) {
                    //此处可以进行UI改变，比如显示权限提示。
                    mTvPermissionHint.setText("为了您更好的体验，请点击此处开启通知权限");
                    mTvPermissionHint.setVisibility(View.VISIBLE);
                }
                return true;//返回true表示显示提示dialog
            }

            @Override
            public void onFailed(String permission, FailedType failedType) {

            }

            @Override
            public void onAreadlyOpened(String permission) {

            }
        });

        // The second check returns false for notifications, so no dialog appears for that
        // permission; other permissions still show theirs.
        mTvPermissionHint.setOnClickListener(v -> {
            RongPushPremissionsCheckHelper.checkPermissionsAndShowDialog(getActivity(),new ResultCallback(){

                @Override
                public void onGoToSetting(String permission) {
                    // The hint is hidden only when the helper reports going to settings for the
                    // notification permission.
                    if (permission.equals(PermissionType.PERM_NOTIFICATION.getValue())) {
                        //此处可以进行UI改变，比如隐藏权限提示。
                        mTvPermissionHint.setVisibility(View.GONE);
                    }
                }

                @Override
                public boolean onBeforeShowDialog(String permission) {
                    return !permission.equals(PermissionType.PERM_NOTIFICATION.getValue());//true表示显示提示dialog
                }

                @Override
                public void onFailed(String permission, FailedType failedType) {

                }

                @Override
                public void onAreadlyOpened(String permission) {

                }
            });
        });

    }

    /**
     * Everything is set up in initViews, so there is no data to load.
     */
    @Override
    public void loadData() {

    }
}
