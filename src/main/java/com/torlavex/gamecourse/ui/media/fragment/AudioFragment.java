/*
 * Drives an AudioPlayer from an audio lesson screen that shows a cover, a title, play/pause,
 * previous/next buttons and a seek bar. The player comes from a Router host in onAttach or from
 * attachAudioController. Once a player is set, a main-looper Handler polls it every 50 ms. Each
 * poll, updateProgress copies the position and duration into the seek bar (scale 0–1000) and the
 * time labels. It also calls reportProgressIfNeeded, which asks ChapterViewModel to record study
 * progress once playback passes 80%. Dragging the bar pauses polling and debounces seeks, and a
 * section id from ChapterViewModel pauses playback and is passed to the host's MessageSink.
 */
package com.torlavex.gamecourse.ui.media.fragment;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.torlavex.gamecourse.App;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.school.ChapterDetailsBean;
import com.torlavex.gamecourse.ui.base.BaseFragment;
import com.torlavex.gamecourse.ui.media.service.AudioServer;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.ChapterViewModel;

import app.image.loader.ImageLoadHelper;
import app.shared.course.media.player.binder.AudioPlayer;
import app.ui.base.MessageSink;
import app.ui.base.Router;
import app.util.ToastUtils;

import javax.inject.Inject;

import java.util.Locale;

import timber.log.Timber;

public class AudioFragment extends BaseFragment {

    /**
     * Shared timing base: a debounced seek waits this long, and the polling loop waits a quarter
     * of it (200 / 4 = 50 ms in integer math).
     */
    public static final int PROGRESS_DELAY_MS = 200;
    public static final int MSG_UPDATE_PROGRESS = 2;

    @BindView(R.id.media_audio_btn_pause_and_resume)
    public AppCompatImageView mBtnPauseAndResume;
    @BindView(R.id.media_audio_btn_previous)
    public AppCompatImageView mBtnPrevious;
    @BindView(R.id.media_audio_btn_next)
    public AppCompatImageView mBtnNext;
    @BindView(R.id.media_audio_tv_current_time)
    public AppCompatTextView mTvCurrentTime;
    @BindView(R.id.media_audio_tv_total_time)
    public AppCompatTextView mTvTotalTime;
    @BindView(R.id.media_audio_progress)
    public SeekBar mProgress;
    @BindView(R.id.media_audio_img_cover)
    public AppCompatImageView mImgCover;
    @BindView(R.id.media_audio_tv_title)
    public AppCompatTextView mTvTitle;
    /**
     * Polling loop: each MSG_UPDATE_PROGRESS refreshes the UI and, unless a drag is in progress,
     * queues the next one 50 ms later. The loop keeps running until removeMessages clears the
     * queue or a drag begins.
     */
    public Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            final long position;
            switch (msg.what) {
                case MSG_UPDATE_PROGRESS:
                    if (audioController == null) return;
                    position = updateProgress();
                    if (position == -1 ) return;
                    // While tracking, no follow-up is queued, so the chain ends here;
                    // onStopTrackingTouch restarts it.
                    if (!tracking) {
                        Message posMsg = obtainMessage(MSG_UPDATE_PROGRESS);
                        sendMessageDelayed(posMsg, PROGRESS_DELAY_MS / 4);
                    }
                    break;
            }
        }
    };
    // SeekBar listeners
    public SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            if (!fromUser) return;

            // Maps the 0–1000 bar back to milliseconds using the duration saved by the last poll.
            // For example, duration 300000 ms at progress 250 gives 75000 ms, shown as "01:15".
            // Before the first poll, duration is 0, so pos is 0.
            final long pos = duration * progress / 1000;
            final String timeText = formatDuration(pos);

            // Each change cancels the pending seek and posts a new one 200 ms later, so only a
            // position held for 200 ms, or the last one reached, is actually sought.
            if (syncEnabled) {
                progressHandler.removeCallbacks(seekRunnable);
                seekRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (audioController != null) audioController.seekTo(pos);
                    }
                };
                progressHandler.postDelayed(seekRunnable, PROGRESS_DELAY_MS);
            }

            // The label follows the thumb at once, even though the seek itself is delayed.
            if (mTvCurrentTime != null) mTvCurrentTime.setText(timeText);
        }

        public void onStartTrackingTouch(SeekBar bar) {
            // With tracking set, updateProgress stops writing to the bar, so polls cannot pull the
            // thumb away from the finger.
            tracking = true;

            progressHandler.removeMessages(MSG_UPDATE_PROGRESS);

            // Muting means the debounced seeks made during the drag are not heard.
            if (syncEnabled) audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
        }

        public void onStopTrackingTouch(SeekBar bar) {
            // With sync off, the only seek happens on release, using the same 0–1000 mapping as
            // onProgressChanged.
            if (!syncEnabled && audioController != null) { // Seek audio
                audioController.seekTo(duration * bar.getProgress() / 1000);
            }

            progressHandler.removeMessages(MSG_UPDATE_PROGRESS);

            // Unmutes whether or not syncEnabled was set, so the stream is never left muted after
            // a drag.
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);

            tracking = false;

            // Resume progress updates after seeking
            progressHandler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, 1000);
        }
    };

    /**
     * Total length in ms, as read from the player by the last updateProgress; the seek bar math
     * depends on it.
     */
    public long duration;

    @Inject
    public ViewModelFactory viewModelFactory;
    public Runnable seekRunnable;
    public boolean tracking;
    public AudioManager audioManager;
    public MessageSink listener;
    public App app;
    public ChapterViewModel chapterViewModel;
    /**
     * Guards the 80% upload. It is reset by initViews, by bindDetails and by a failed upload.
     */
    public boolean progressReported;
    public AudioPlayer audioController;
    /**
     * True gives debounced seeks while dragging; false gives a single seek on release.
     */
    public boolean syncEnabled = true;

    /**
     * Stores the cover, title, ids and progress status in the arguments. loadData reads the cover
     * and title, and reportProgressIfNeeded reads courseId, sectionId and "params".
     */
    public static AudioFragment newInstanceFromDetails(ChapterDetailsBean details) {
        AudioFragment fragment = new AudioFragment();
        Bundle bundle = new Bundle();
        bundle.putString("videoCoverUrl", details.getCoverUrl());
        bundle.putString("title", details.getTitle());
        // 章节ID
        bundle.putString("courseId", details.getSectionId());
        bundle.putString("sectionId", details.getSectionId());
        bundle.putInt("params", details.getProgressStatus());
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Stores only the cover and title. With no courseId, and "params" defaulting to 2,
     * reportProgressIfNeeded never uploads for such a fragment.
     */
    public static AudioFragment newInstance(String videoCoverUrl, String title) {
        Bundle args = new Bundle();
        AudioFragment fragment = new AudioFragment();
        fragment.setArguments(args);
        args.putString("title", title);
        args.putString("videoCoverUrl", videoCoverUrl);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A Router host supplies the player when none is set yet. If getRouter() returns null,
        // attachAudioController can supply one later.
        if (context instanceof Router) {
            Router router = (Router) context;
            if (audioController == null && router.getRouter() != null) {
                Timber.d("OnGetAudioControllerListener  initAudioController");
                initAudioController(router.getRouter());
            }
        }
        // The sink receives section ids from the observer set up in initListeners; without it,
        // those ids are dropped.
        if (context instanceof MessageSink) {
            listener = (MessageSink) context;
        }
    }

    @Override
    public void onDestroyView() {
        // Polling stops with the view, since the loop writes to the bound views.
        stopProgressUpdates();
        progressHandler.removeMessages(MSG_UPDATE_PROGRESS);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Unhooks the listener so player callbacks no longer reach this fragment. Clearing the
        // field lets onAttach or attachAudioController install a player again.
        if (audioController != null) audioController.setPlaybackListener(null);
        audioController = null;
        super.onDetach();

    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume   updateButtonState");
        // Refreshes the icon, because playback may have changed while the fragment was not
        // resumed.
        updateButtonState();
    }

    @OnClick({R.id.media_audio_btn_previous, R.id.media_audio_btn_next, R.id.media_audio_img_back, R.id.media_audio_container_pause_and_resume})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.media_audio_container_pause_and_resume:
                // Resuming also restarts polling. Stopping the loop on pause is left to the
                // playback listener's onPause.
                if (audioController == null) return;
                if (audioController.isPlaying()) {
                    audioController.pause();
                    mBtnPauseAndResume.setImageResource(R.drawable.ic_play_resume);
                } else {
                    audioController.resume();
                    mBtnPauseAndResume.setImageResource(R.drawable.ic_play_pause);
                    progressHandler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
                }
                break;
            case R.id.media_audio_img_back:
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
                break;
            case R.id.media_audio_btn_previous:
                // The view model picks the chapter; this fragment reacts through its section id
                // observer.
                chapterViewModel.playPrevious();
                break;
            case R.id.media_audio_btn_next:
                chapterViewModel.playNext();
                break;
        }
    }

    /**
     * 格式化时长，见 {@link #formatTime(long)}
     *
     * @param millis millis
     * @return Time
     */
    public static String formatDuration(final long millis) {
        return formatTime(millis);
    }

    /**
     * 毫秒转换为 mm:ss，超过一小时为 HH:mm:ss
     *
     * @param millis millis
     * @return formatted Time
     */
    public static String formatTime(long millis) {
        // Example: 3725000 ms gives 3725 s, 62 min and 1 h. After the remainders this is 5 s and 2
        // min, so "01:02:05"; 125000 ms gives "02:05".
        int seconds = (int) (millis / 1000);
        int minutes = (seconds / 60);
        int hours = minutes / 60;

        seconds = seconds % 60;
        minutes = minutes % 60;

        if (hours > 0)
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        else
            return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * Returns the position in ms, or 0 with nothing written when there is no player or a drag is
     * in progress. For example, position 240000 of 300000 gives a ratio of 0.8, which triggers the
     * upload and sets the bar to 800.
     */
    private long updateProgress() {
        if (audioController == null) {
            return 0;
        }
        if (!tracking) {
            long position = audioController.getCurrentPosition();
            long duration = audioController.getDuration();
            // 播放进度超过80%,则上传
            double progress = 1.0 * position / duration;
            reportProgressIfNeeded(progress);

            if (mProgress != null)
                if (duration > 0) {
                    mProgress.setProgress((int) (1000 * position / duration));
                }
            // Saved for mSeekListener, which converts the bar position back to ms with it.
            this.duration = duration;

            if (mTvTotalTime != null) mTvTotalTime.setText(formatTime(duration));

            if (mTvCurrentTime != null) mTvCurrentTime.setText(formatTime(position));
            return position;
        }
        return 0;
    }

    private void stopProgressUpdates() {
        progressHandler.removeMessages(MSG_UPDATE_PROGRESS);
    }

    /**
     * Shows the pause icon while playing and the resume icon otherwise. Both null checks let it
     * run before a player is attached or after the views are unbound.
     */
    private void updateButtonState() {
        if (audioController != null && mBtnPauseAndResume != null) {
            if (audioController.isPlaying()) {
                mBtnPauseAndResume.setImageResource(R.drawable.ic_play_pause);
            } else {
                mBtnPauseAndResume.setImageResource(R.drawable.ic_play_resume);
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.media_fragment_audio;
    }

    @Override
    public void loadData() {
        Bundle bundle = getArguments();
        // Expects arguments set by newInstance, newInstanceFromDetails or bindDetails;
        // getArguments() returning null would throw here.
        String videoCoverUrl = bundle.getString("videoCoverUrl");
        String title = bundle.getString("title");
        ImageLoadHelper.loadFragmentImageWithTransform(this, R.drawable.ic_img_place_holder, new RoundedCorners(16), mImgCover, videoCoverUrl);
        mTvTitle.setText(title);
        // Kept for setBgmPaused in the section id observer.
        app = (App) getActivity().getApplication();
    }

    @Override
    public void initListeners() {
        // Scoping to the activity shares one ChapterViewModel with the activity and the other
        // fragments it hosts.
        chapterViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ChapterViewModel.class);
        chapterViewModel.getCurrentSectionId().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String sectionId) {
                // Acts only when both a host sink and a player are present.
                if (listener != null && audioController != null) {
                    audioController.pause();
                    app.setBgmPaused(true);
                    listener.showMessage(sectionId);
                }
            }
        });
        // A failed progress upload is sent again at the next check past 80%.
        chapterViewModel.getProgressState().observe(this, new Observer<UIState<Object>>() {
            @Override
            public void onChanged(UIState<Object> state) {
                if (state.isError()) {
                    progressReported = false;
                }
            }
        });
    }

    @Override
    public void initViews() {
        // Used to mute the music stream during seek bar drags.
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // Both mSeekListener and updateProgress assume this 0–1000 scale.
        mProgress.setMax(1000);
        mProgress.setOnSeekBarChangeListener(mSeekListener);
        // Reset each time the views are built, so a new view can report again.
        progressReported = false;
    }

    /**
     * Installs the playback listener and starts polling at once, so the position shows even before
     * onPrepared.
     */
    private void initAudioController(AudioPlayer audioController) {
        this.audioController = audioController;
        audioController.setPlaybackListener(new AudioServer.PlaybackListener() {
            @Override
            public void onPause() {
                stopProgressUpdates();
            }

            @Override
            public void onResume() {
                showDialog();
            }

            @Override
            public void onPrepared() {
                // Clears any running loop before starting a fresh one, so a single chain runs
                // after preparation.
                stopProgressUpdates();
                Timber.d("onPrepared!!!!!!!!!!!!!");
                // Re-reads the field, since onDetach may have cleared it while this listener was
                // still registered.
                if (AudioFragment.this.audioController == null) return;
                AudioFragment.this.audioController.resume();
                progressHandler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
                updateButtonState();
            }

            @Override
            public void onError() {

            }

            @Override
            public void onCompletion() {
                ToastUtils.showToast("播放结束,自动播放下一节");
                // Completion moves on to the next chapter through the view model, the same path
                // the next button takes.
                chapterViewModel.playNext();
                Timber.d("onCompletion!!!!!!!!!!!!!");
            }
        });
        progressHandler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
    }

    /**
     * Changes only the visible cover and title; the arguments are left alone, so uploads keep the
     * previous ids.
     */
    public void showCoverAndTitle(String videoCoverUrl, String title) {
        ImageLoadHelper.loadFragmentImageWithTransform(this, R.drawable.ic_img_place_holder, new RoundedCorners(16), mImgCover, videoCoverUrl);
        mTvTitle.setText(title);
    }

    /**
     * Switches to a new chapter: resets the 80% flag and replaces the arguments, so the next
     * upload uses the new ids.
     */
    public void bindDetails(ChapterDetailsBean details) {
        ImageLoadHelper.loadFragmentImageWithTransform(this, R.drawable.ic_img_place_holder, new RoundedCorners(16), mImgCover, details.getCoverUrl());
        mTvTitle.setText(details.getTitle());
        progressReported = false;
        Bundle bundle = new Bundle();
        bundle.putString("videoCoverUrl", details.getCoverUrl());
        bundle.putString("title", details.getTitle());
        // 章节ID
        bundle.putString("courseId", details.getSectionId());
        bundle.putString("sectionId", details.getSectionId());
        bundle.putInt("params", details.getProgressStatus());
        setArguments(bundle);
    }

    /**
     * 当前进度达到80%就上传
     */
    private void reportProgressIfNeeded(double progress) {
        // Fires at most once until progressReported is reset, also by a failed upload. The flag is
        // set before the ids are checked, so a skipped upload (no courseId, or status 2) still
        // uses it up.
        if (progress >= 0.8 && !progressReported) {
            progressReported = true;
            Bundle bundle = getArguments();
            String courseId = bundle.getString("courseId");
            String sectionId = bundle.getString("sectionId");
            // A missing "params" reads as 2. Example: progress 0.85, a non-empty courseId and
            // status 0 leads to one upload.
            int status = bundle.getInt("params", 2);
            if (!TextUtils.isEmpty(courseId) && status != 2) {
                Timber.e("已经播放总进度的：%s", progress);
                chapterViewModel.addStudyProgressAuto(courseId, sectionId);
            }
        }
    }

    /**
     * Ignores a second controller while one is set. After onDetach clears the field, a new one is
     * accepted.
     */
    public void attachAudioController(AudioPlayer audioController) {
        if (this.audioController == null) {
            Timber.e("onPrepareAudio  initAudioController %s ", audioController);
            initAudioController(audioController);
        }
    }
}
