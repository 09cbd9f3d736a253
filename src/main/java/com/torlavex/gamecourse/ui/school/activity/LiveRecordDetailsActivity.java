/*
 * Fetches one recorded lesson and shows it through two fragments. initViews hides the tab row of
 * the shared layout, and initData builds the LiveDetailsViewModel and observes its record state.
 * onPostInit then starts the load with the "id" extra, so it depends on initData having run first.
 * A loading state shows the dialog, an error dismisses it and shows the message as a toast, and a
 * success places the player and the chat room.
 */
package com.torlavex.gamecourse.ui.school.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.live.LiveRecordDetailsBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.media.fragment.ChatRoomFragment;
import com.torlavex.gamecourse.ui.media.fragment.QiNiuPlayFragment;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.LiveDetailsViewModel;

import javax.inject.Inject;

import app.util.ToastUtils;

/**
 * Replay of a finished live lesson: the recorded video on top and the lesson's chat room below.
 * It expects the lesson id as the "id" extra and the chat room id as "roomId", which
 * startDetailsActivity() puts there. It shares the live screen's layout.
 */
public class LiveRecordDetailsActivity extends BaseActivity {

    /**
     * Must be injected before initData, which passes it to ViewModelProviders.
     */
    @Inject
    public ViewModelFactory viewModelFactory;
    public LiveDetailsViewModel viewModel;

    public static void startDetailsActivity(Context context, String id, String roomId) {
        Intent intent = new Intent(context, LiveRecordDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.school_activity_live_details;
    }

    @Override
    public void initViews() {
        findViewById(R.id.live_details_container_radio_tab).setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // ViewModelProviders returns the same view model for this activity across configuration
        // changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LiveDetailsViewModel.class);
        viewModel.getRecordState().observe(this, new Observer<UIState<LiveRecordDetailsBean>>() {
            @Override
            public void onChanged(UIState<LiveRecordDetailsBean> state) {
                if (state.isLoading()) {
                    showDialog();
                } else if (state.isError()) {
                    dismissDialog();
                    ToastUtils.showToast(state.getMessage());
                } else if (state.isSuccess()) {
                    dismissDialog();
                    LiveRecordDetailsBean bean = state.getData();
                    // A success without data means the record is gone: the user gets a toast and
                    // the screen closes.
                    if (bean == null) {
                        ToastUtils.showToast("该直播已经下架");
                        finish();
                        return;
                    }
                    showRecord(bean);
                }
            }
        });
    }

    @Override
    public void onPostInit() {
        viewModel.loadRecordDetails(getIntent().getStringExtra("id"));
    }

    private void showRecord(LiveRecordDetailsBean bean) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace swaps out any earlier player, so a second success shows the new video instead of
        // stacking two players.
        ft.replace(R.id.live_details_container_player,
                QiNiuPlayFragment.newInstance(bean.getEditVideoUrl(), bean.getCoverUrl(), 0, bean.getTitle()),
                QiNiuPlayFragment.class.getSimpleName());
        // The tag check keeps a second success, or a recreated activity that restored its
        // fragments, from adding another chat room.
        if (getSupportFragmentManager().findFragmentByTag(ChatRoomFragment.class.getSimpleName()) == null) {
            ft.add(R.id.live_details_container_content,
                    ChatRoomFragment.newInstance(getIntent().getStringExtra("roomId")),
                    ChatRoomFragment.class.getSimpleName());
        }
        // Commits at once and does not throw if the state is already saved; in that case the
        // change can be lost on restore.
        ft.commitNowAllowingStateLoss();
    }
}
