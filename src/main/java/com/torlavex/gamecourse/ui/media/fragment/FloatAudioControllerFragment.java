/*
 * Floating audio controller with play/pause, close and return-to-details buttons. An AudioPlayer
 * is handed in through attachPlayer, which accepts one only when none is held, and
 * syncPlayPauseIcon keeps the icon in step with its playing state. Clicks pause or resume the
 * player, release it and remove this fragment's view from its parent, or open
 * ChapterDetailsActivity at the position stored in the App's audio info. The App instance comes
 * from onAttach and holds the shared playing and paused flags.
 */
package com.torlavex.gamecourse.ui.media.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.App;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.base.BaseFragment;
import com.torlavex.gamecourse.ui.media.service.AudioServer;
import com.torlavex.gamecourse.ui.school.activity.ChapterDetailsActivity;

import app.shared.course.media.player.binder.AudioPlayer;

import timber.log.Timber;

public class FloatAudioControllerFragment extends BaseFragment {

	@BindView(R.id.media_float_tv_return_details)
	public AppCompatImageView mTvReturnDetails;
	@BindView(R.id.media_float_img_resume_and_pause)
	public AppCompatImageView mImgResumeAndPause;
	@BindView(R.id.media_float_tv_close_audio)
	public AppCompatImageView mFloatTvCloseAudio;
	@BindView(R.id.media_float_container_main)
	public View               mContainerMain;
	public AudioPlayer player;
	public App         app;
	public int         touchSlop;
	/**
	 * Start as the display size in pixels; the runnable posted in initViews turns them into the
	 * largest left and top offsets for mContainerMain.
	 */
	public int         screenWidth;
	public int         screenHeight;

	@Override
	public int getLayoutId() {
		return R.layout.media_layout_float_audio_controller;
	}

	@Override
	public void initListeners() {

	}

	@Override
	public void initViews() {
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		screenHeight = getResources().getDisplayMetrics().heightPixels;
		touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
		mContainerMain.setClickable(true);

		// A player attached before the views were bound gets no icon update, because
		// syncPlayPauseIcon skips when the image is null, so the icon is set here.
		syncPlayPauseIcon();

		// 布局完成后根据控件尺寸计算可移动的边界
		mContainerMain.post(new Runnable() {
			@Override
			public void run() {
				screenWidth = screenWidth - mContainerMain.getMeasuredWidth() - 12;
				screenHeight = screenHeight - mContainerMain.getMeasuredHeight() - 64;
				Timber.e("边界值： left:%s  top:%s", screenWidth, screenHeight);
			}
		});
	}

	@Override
	public void loadData() {

	}

	/**
	 * Does nothing until both a player and the bound image exist.
	 */
	public void syncPlayPauseIcon() {
		if (player != null && mImgResumeAndPause != null) {
			if (player.isPlaying()) {
				mImgResumeAndPause.setImageResource(R.drawable.media_ic_float_pause);
			} else {
				mImgResumeAndPause.setImageResource(R.drawable.media_ic_float_start);
			}
		}
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		app = (App) context.getApplicationContext();
	}

	@OnClick({R.id.media_float_container_resume_and_pause, R.id.media_float_tv_close_audio, R.id.media_float_tv_return_details})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.media_float_container_resume_and_pause:
				if (player.isPlaying()) {
					player.pause();
					mImgResumeAndPause.setImageResource(R.drawable.media_ic_float_start);
				} else {
					player.resume();
					mImgResumeAndPause.setImageResource(R.drawable.media_ic_float_pause);
				}
				break;
			case R.id.media_float_tv_close_audio:
				// Nulling the player lets attachPlayer bind a new one later; the App flags are
				// cleared before the view is detached.
				player.release();
				player = null;

				app.setBgmPaused(false);
				app.setAudioPlaying(false);
				((ViewGroup) getView().getParent()).removeView(getView());
				break;
			case R.id.media_float_tv_return_details:
				AudioServer.CurrentSectionInfo currentAudioInfo = app.getAudioInfo();
				ChapterDetailsActivity.startWithPosition(getContext(), currentAudioInfo.courseId, currentAudioInfo.sectionId, currentAudioInfo.position);
				break;
		}
	}

	private void bindPlayer(AudioPlayer player) {
		this.player = player;
		this.player.setPlaybackListener(new AudioServer.PlaybackListener() {
			@Override
			public void onPrepared() {

			}

			@Override
			public void onStarted() {

			}

			@Override
			public void onPaused() {

			}

			@Override
			public void onStopped() {

			}

			@Override
			public void onCompleted() {

			}
		});
		syncPlayPauseIcon();
	}

	public void attachPlayer(AudioPlayer player) {
		// Later calls are ignored while a player is held, until the close button clears it.
		if (this.player == null) bindPlayer(player);
	}
}
