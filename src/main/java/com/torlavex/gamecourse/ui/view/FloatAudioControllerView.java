/*
 * Shows a draggable floating bar that controls a shared AudioPlayer, with play/pause, close, and a
 * jump back to the chapter screen. Once a player is attached, a main-thread Handler ticks every 50
 * ms, and each tick checks playback progress. At 80% it posts a status update for the current
 * section on a background executor. Dragging works by intercepting moves past the touch slop and
 * turning the finger's offset into new right and bottom margins, bounded by limits computed after
 * the first layout. Closing releases the player, clears the app's playing flags and removes the
 * view from its parent.
 */
package com.torlavex.gamecourse.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torlavex.gamecourse.App;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.media.service.AudioServer;
import com.torlavex.gamecourse.ui.school.activity.ChapterDetailsActivity;

import app.util.SignUtils;
import app.util.ToastUtils;
import app.shared.course.media.player.binder.AudioPlayer;
import app.shared.base.thread.TaskExecutor;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.FormBody;

import java.io.IOException;
import java.util.TreeMap;

import timber.log.Timber;

public class FloatAudioControllerView extends LinearLayoutCompat {
	/**
	 * Message code for the progress loop; the same value starts, re-arms and cancels it.
	 */
	public static final int MSG_UPDATE_PROGRESS = 2;
	public Unbinder unbinder;
	public int downX = 0;
	public int downY = 0;
	public int touchSlop;
	public int screenWidth;
	public int screenHeight;
	public AudioPlayer player;
	public App   app;
	@BindView(R.id.media_float_tv_return_details) public AppCompatImageView mTvReturnDetails;
	@BindView(R.id.media_float_img_resume_and_pause) public AppCompatImageView mImgResumeAndPause;
	@BindView(R.id.media_float_tv_close_audio) public AppCompatImageView mFloatTvCloseAudio;

	/**
	 * Runs on the main thread. While player is non-null, each tick reports progress and schedules
	 * the next tick 50 ms later, so nulling player or removing the messages ends the loop.
	 */
	public Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == MSG_UPDATE_PROGRESS) {
				if (player == null) return;
				reportProgress();
				sendMessageDelayed(obtainMessage(MSG_UPDATE_PROGRESS), 50);
			}
		}
	};

	public FloatAudioControllerView(Context context) {
		super(context);
		init();
	}

	public FloatAudioControllerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public FloatAudioControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		app = (App) getContext().getApplicationContext();
		refreshPlayIcon();
		// Removing before sending leaves a single chain of pending ticks when the view is attached
		// again.
		if (player != null) {
			handler.removeMessages(MSG_UPDATE_PROGRESS);
			handler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
		}
		// Posted so it runs after layout, when the measured size is known. The display size from
		// init is shrunk by the view's size plus 12 px across and 64 px down, giving the largest
		// right and bottom margins dragBy accepts. For example, a 1080 px screen and a 200 px wide
		// view give 868.
		post(new Runnable() {
			@Override
			public void run() {
				screenWidth -= (getMeasuredWidth() + 12);
				screenHeight -= (getMeasuredHeight() + 64);
				Timber.e("边界值： left:%s  top:%s", screenWidth, screenHeight);
			}
		});
	}

	@Override
	public void onDetachedFromWindow() {
		// Stops pending ticks and clears the ButterKnife bindings before the superclass detaches.
		handler.removeMessages(MSG_UPDATE_PROGRESS);
		if (unbinder != null) {
			unbinder.unbind();
		}
		super.onDetachedFromWindow();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		int x = (int) ev.getX();
		int y = (int) ev.getY();
		// Taps still reach the child buttons. Once a move from the down point reaches touchSlop on
		// either axis, returning true takes over the gesture, so later events go to onTouchEvent
		// for dragging.
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = x;
				downY = y;
				return false;
			case MotionEvent.ACTION_MOVE:
				int xShift = x - downX;
				int yShift = y - downY;
				if (Math.abs(xShift) >= touchSlop || Math.abs(yShift) >= touchSlop) {
					return true;
				}
		}
		return false;
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();
		// Offsets are measured from the last down point, not from the previous move, and are
		// passed to dragBy.
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = x;
				downY = y;
				break;
			case MotionEvent.ACTION_MOVE:
				int xShift = x - downX;
				int yShift = y - downY;
				dragBy(xShift, yShift);
				break;
		}
		return super.onTouchEvent(event);
	}

	@OnClick({R.id.media_float_container_resume_and_pause, R.id.media_float_tv_return_details,
			R.id.media_float_tv_close_audio})
	public void onViewClicked(View view) {
		// All three buttons share this handler. The resume/pause container toggles the player and
		// swaps the icon to match the new state.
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
				// Nulling player makes the tick loop stop at its check. Removing the view then
				// triggers onDetachedFromWindow, which unbinds.
				player.release();
				player = null;
				handler.removeMessages(MSG_UPDATE_PROGRESS);
				app.setBgmPaused(false);
				app.setAudioPlaying(false);
				ViewGroup parent = (ViewGroup) getParent();
				parent.removeView(FloatAudioControllerView.this);
				break;
			case R.id.media_float_tv_return_details:
				// Reopens the chapter screen at the course, section and position stored in the
				// app's current audio info.
				AudioServer.CurrentSectionInfo info = app.getAudioInfo();
				ChapterDetailsActivity.startWithPosition(getContext(), info.courseId, info.sectionId, info.position);
				break;
		}
	}

	public void attachPlayer(AudioPlayer player) {
		// A player is only taken while none is bound. Later calls are ignored until close sets
		// player back to null.
		if (this.player == null) {
			bindPlayer(player);
		}
	}

	public void refreshPlayIcon() {
		// Skipped when no player is bound, or when the image field is null because it is not bound
		// yet or has been unbound.
		if (player != null && mImgResumeAndPause != null) {
			if (player.isPlaying()) {
				mImgResumeAndPause.setImageResource(R.drawable.media_ic_float_pause);
			} else {
				mImgResumeAndPause.setImageResource(R.drawable.media_ic_float_start);
			}
		}
	}

	private void dragBy(int x, int y) {
		// Margins count from the right and bottom. A finger moving right by 30 px turns a right
		// margin of 100 into 70, and moving up by 20 turns a bottom margin of 200 into 220. The
		// move is kept only when both results exceed 12 and stay under the limits set after
		// layout; otherwise the old margins are applied again.
		MarginLayoutParams lp = (MarginLayoutParams) this.getLayoutParams();
		int oldRight = lp.rightMargin;
		int oldTop = lp.bottomMargin;
		int targetLeft = oldRight - x;
		int targetTop = oldTop - y;
		if (targetLeft <= 12 || targetTop <= 12) {
		} else {
			if (targetTop < screenHeight && targetLeft < screenWidth) lp.setMargins(0, 0, targetLeft, targetTop);
		}
		this.setLayoutParams(lp);
	}

	private void bindPlayer(AudioPlayer player) {
		this.player = player;
		// The listener drives playback. It resumes and starts ticking when a track is prepared,
		// moves to the next track on completion, and refreshes the icon when the list ends.
		player.setPlaybackListener(new AudioServer.PlaybackListener() {
			@Override
			public void onPrepared() {
				Timber.d("onPrepared!!!!!!!!!!!!!");
				FloatAudioControllerView.this.player.resume();
				handler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
			}

			@Override
			public void onCompletion() {
				Timber.d("===========onCompletion=============");
				ToastUtils.showToast("播放结束,自动播放下一节");
				FloatAudioControllerView.this.player.playNext();
			}

			@Override
			public void onPlayerListEnd() {
				Timber.e("============onPlayerListEnd============");
				refreshPlayIcon();
			}

			@Override
			public void onPlaybackStarted() {

			}

			@Override
			public void onPlaybackStopped() {

			}
		});
		refreshPlayIcon();
		//启动音频进度回报任务
		handler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
	}

	private long getPlaybackPosition() {
		if (player == null) return 0;
		long currentPosition = player.getCurrentPosition();
		long totalDuration = player.getDuration();
		return currentPosition;
	}

	private void reportProgress() {
		if (player != null) {
			// Progress is position over duration as a fraction. For example, 48000 of 60000 ms
			// gives 0.8, which meets the threshold.
			double progress = player.getCurrentPosition() / (player.getDuration() * 1.0);
			final AudioServer.CurrentSectionInfo info = app.getAudioInfo();
			if (progress >= 0.80 && info.processStatus != 2) {
				Timber.e("已经播放总进度的：%s", progress);
				// The flag is set before the request goes out, so the 50 ms loop marks a given
				// section info only once unless the request fails.
				final int previousStatus = info.processStatus;
				info.processStatus = 2;
				// The ids are captured now, so the task posts the section that crossed the
				// threshold.
				final String courseId = info.courseId;
				final String sectionId = info.sectionId;
				// This method is called from the main-thread handler, so the blocking execute()
				// runs on the executor instead of on the UI thread.
				TaskExecutor.getInstance().execute(new Runnable() {
					@Override
					public void run() {
						OkHttpClient client = new OkHttpClient();
						FormBody formBody = new FormBody.Builder().add("courseId", courseId).add(
								"sectionId", sectionId).add("processStatus", "2").build();
						Request.Builder builder = new Request.Builder();
						builder.url(System.getProperty("api.base.url", "https://course-service.example/") + "course/api/course/section/updateState").post(formBody);
						// The same three fields go into a TreeMap, which keeps its keys in sorted
						// order. SignUtils receives that map together with the request builder.
						TreeMap<String, Object> params = new TreeMap<>();
						params.put("courseId", courseId);
						params.put("sectionId", sectionId);
						params.put("processStatus", "2");
						SignUtils.signParams(params, builder);

						try {
							String result = client.newCall(builder.build()).execute().body().string();
							Timber.d("悬浮窗更新学习状态的json %s", result);
						} catch (IOException e) {
							e.printStackTrace();
							// On a network failure the earlier status is restored, so a later tick
							// past 80% sends the update again.
							info.processStatus = previousStatus;
						}

					}
				});
			}
		}
	}

	private void init() {
		// The starting limits are the full display size; onAttachedToWindow later shrinks them by
		// the view's own size.
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		screenHeight = getResources().getDisplayMetrics().heightPixels;
		touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
		LayoutInflater.from(getContext()).inflate(R.layout.media_layout_float_audio_controller, this);
		// Binding the view to itself makes FloatAudioControllerView_ViewBinding use this view as
		// both the target and the root for id lookups.
		unbinder = ButterKnife.bind(this, FloatAudioControllerView.this);
		// A clickable view makes the superclass onTouchEvent consume the down event, so move
		// events keep arriving for dragging.
		setClickable(true);
	}
}
