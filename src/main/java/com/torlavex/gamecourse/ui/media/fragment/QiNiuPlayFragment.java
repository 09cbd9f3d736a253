/*
 * Plays one course video or live stream in a PLVideoView, configured from the fragment's argument
 * bundle. initViews reads the bundle, builds the player options, sets the source with a Referer
 * header and wires the MediaController's speed, screen-switch and progress callbacks. onResume and
 * onPause then start and pause the view. Player events toggle the cover, loading and buffering
 * views and notify the hosting activity when it implements ActionListener or MessageSink. Once the
 * controller reports a play rate of 0.8 or more, study progress is sent through an activity-scoped
 * ChapterViewModel, and updateChapter swaps in another chapter without recreating the fragment.
 */
package com.torlavex.gamecourse.ui.media.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.ChapterBean;
import com.torlavex.gamecourse.data.entity.school.ChapterDetailsBean;
import com.torlavex.gamecourse.ui.base.BaseFragment;
import com.torlavex.gamecourse.ui.media.MediaController;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.ChapterViewModel;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnAudioFrameListener;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoView;

import app.image.loader.ImageLoadHelper;
import app.ui.base.ActionListener;
import app.ui.base.MessageSink;
import app.constants.AppConstants;
import app.util.ToastUtils;

import javax.inject.Inject;

import timber.log.Timber;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 七牛播放容器fragment
 */
public class QiNiuPlayFragment extends BaseFragment {
    public static final int ORIENTATION_LANDSCAPE_FLAG = 0;
    public static final int ORIENTATION_PORTRAIT_FLAG = 1;

    /**
     * Read in initListeners to build the ChapterViewModel, so it must be injected before that
     * call.
     */
    @Inject public ViewModelFactory viewModelFactory;

    @BindView(R.id.media_play_video_view) public PLVideoView mVideoView;
    @BindView(R.id.media_play_progress_bar) public ProgressBar mProgressBar;
    @BindView(R.id.media_play_cover_view) public AppCompatImageView mImgCover;
    @BindView(R.id.media_container_main_player) public View containerMainPlayer;
    @BindView(R.id.media_play_controller) public MediaController mMediaController;
    @BindView(R.id.media_play_ic_back) public AppCompatImageView mImgBack;
    @BindView(R.id.media_tv_title) public AppCompatTextView mTvTitle;
    @BindView(R.id.media_play_heading) public View mContainerHeading;
    @BindView(R.id.media_play_container_load) public View mContainerLoad;

    /**
     * Null until initListeners runs, yet completionListener and reportPlayProgress use it
     * directly.
     */
    public ChapterViewModel chapterViewModel;

    /**
     * Stays null unless the attaching context implements MessageSink; section-id messages are then
     * dropped.
     */
    public MessageSink hostListener;

    /**
     * Set only when the attaching context implements ActionListener; gets start() when buffering
     * ends or rendering begins, and stop() on an IO error.
     */
    public ActionListener playCallback;

    /**
     * True when "liveStreaming" is 1 or absent; the two chapter-based factories store 0, so they
     * always play on demand.
     */
    public boolean isLive;
    /**
     * 如果当前视频是在线视频，则判断是否回传过进度
     */
    public boolean hasReportedProgress;

    @Override
    public void initListeners() {
        // Scoped to the activity, so the host and any sibling fragment get this same ViewModel
        // instance.
        chapterViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ChapterViewModel.class);

        chapterViewModel.getCurrentSectionId().observe(this, s -> {
            if (null != hostListener) {
                hostListener.showMessage(s);
            }
        });
        // A failed progress report is sent again at the next check past 80%.
        chapterViewModel.getProgressState().observe(this, state -> {
            if (state.isError()) {
                hasReportedProgress = false;
            }
        });
    }

    @Override
    public void initViews() {
        // Without a bundle there is no source to play, so the activity is closed and nothing else
        // is set up.
        Bundle arguments = getArguments();
        if (arguments == null) {
            ToastUtils.showToast("PlayFragment\u6ca1\u6709\u53c2\u6570");
            getActivity().finish();
            return;
        }
        // The 80% progress report is sent at most once per video.
        hasReportedProgress = false;

        // In portrait the back icon closes the activity; in any other orientation it only requests
        // portrait.
        mImgBack.setOnClickListener(v -> {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            if (getOrientation() == Configuration.ORIENTATION_PORTRAIT) {
                activity.finish();
            } else {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });

        String playedFilePath = arguments.getString("playedFilePath");
        String videoCoverUrl = arguments.getString("videoCoverUrl");
        String title = arguments.getString("title");
        mTvTitle.setText(title);
        ImageLoadHelper.loadFragmentImage(this, R.drawable.ic_img_place_holder, mImgCover, videoCoverUrl);
        // getInt falls back to 1, so a bundle without the key is treated as live.
        isLive = (arguments.getInt("liveStreaming", 1) == 1);
        Timber.d("\u76f4\u64ad\uff1a%s  \u89c6\u9891\u5730\u5740=========%s  ", isLive, playedFilePath);

        // applyAvOptions reads isLive, so it has to run after isLive is assigned above.
        applyAvOptions();
        // 请求头带上 Referer
        Map<String, String> head = new HashMap<>();
        head.put("Referer", getString(R.string.domain));

        // Only the source is set here; playback starts when onResume calls start().
        mVideoView.setVideoPath(playedFilePath, head);
        // 3 -> 16 : 9
        mVideoView.setDisplayAspectRatio(3);
        // None of the factories store "videoLoopPlay", so their fragments never loop.
        mVideoView.setLooping(arguments.getBoolean("videoLoopPlay", false));

        // Despite the parameter name, false attaches the info, completion and error listeners.
        setListenersEnabled(false);
        mVideoView.setMediaController(mMediaController);
        mMediaController.setLiving(isLive);
        mMediaController.setOnClickSpeedAdjustListener(speedAdjustListener);
        // The heading bar with back icon and title hides and shows together with the controller.
        mMediaController.setOnHiddenListener(() -> {
            if (null != mContainerHeading) {
                mContainerHeading.setVisibility(View.GONE);
            }
        });
        mMediaController.setOnShownListener(() -> {
            if (null != mContainerHeading) {
                mContainerHeading.setVisibility(View.VISIBLE);
            }
        });
        mMediaController.setOnSwitchScreenListener(() -> {
            toggleOrientation();
            mMediaController.hide();
        });
        // The controller's play-rate callback is the only shown caller of reportPlayProgress.
        mMediaController.setOnGetRatePlayProgressListener(this::reportPlayProgress);
    }

    @Override
    public int getLayoutId() {
        return R.layout.media_fragment_player;
    }

    @Override
    public void loadData() {
    }

    public void toggleOrientation() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        //切换横屏 切换竖屏
        if (getOrientation() == Configuration.ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private int getOrientation() {
        return getResources().getConfiguration().orientation;
    }

    private void applyAvOptions() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            getActivity().finish();
            return;
        }
        // 解码方式
        int mediaCodec = arguments.getInt("mediaCodec", 2);
        AVOptions options = new AVOptions();
        // 超时时间
        options.setInteger("timeout", 10 * 1000);
        options.setInteger("mediacodec", mediaCodec);
        // 直播连接标识
        options.setInteger("live-streaming", isLive ? 1 : 0);
        // 日志等级设置
        options.setInteger("log-level", 5);
        //是否需要缓存
        final boolean cache = arguments.getBoolean("cache", false);
        // A cache directory is set only for on-demand playback, never for live streams.
        if (!isLive && cache) {
            options.setString("cache-dir", AppConstants.StoragePaths.PLAYER_CACHE_DIR);
        }
        //设置为 1 视频通过 onVideoFrameAvailable 回调输出
        if (arguments.getBoolean("video-data-callback", false)) {
            options.setInteger("video-data-callback", 1);
        }
        //设置为 1 音频通过 onAudioFrameAvailable 回调输出
        if (arguments.getBoolean("audio-data-callback", false)) {
            options.setInteger("audio-data-callback", 1);
        }
        // 如果是点播 -> 传入起始播放位置，毫秒
        if (!isLive) {
            // prepare-pos is taken in seconds and converted to milliseconds, for example 30
            // becomes 30000; when absent it is 0.
            long startPos = arguments.getInt("prepare-pos", 0) * 1000;
            options.setInteger("start-position", (int) startPos);
        }
        mVideoView.setAVOptions(options);
    }

    private void logVideoInfo() {
        String videoInfo = mVideoView.getVideoBitrate() / 1024L + "kbps, " + mVideoView.getVideoFps() + "fps";
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof MessageSink) {
            hostListener = ((MessageSink) context);
        }
        if (context instanceof ActionListener) {
            playCallback = ((ActionListener) context);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        int orientation = newConfig.orientation;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.e("onDestroy mVideoView:%s", mVideoView);
    }

    @Override
    public void onDestroyView() {
        Timber.e("super.onDestroyView(); before mVideoView:%s", mVideoView);
        // Playback is stopped before the superclass teardown, while mVideoView is still assigned.
        mVideoView.stopPlayback();
        super.onDestroyView();
        Timber.e("super.onDestroyView(); after mVideoView:%s", mVideoView);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming always calls start(), which is also how the first playback begins after
        // initViews.
        if (mVideoView != null) {
            mVideoView.start();
        }
    }

    /**
     * 接口变量区
     */
    public PLOnInfoListener infoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int i1) {
            // Only these three info codes are handled; every other code is ignored.
            switch (what) {
                case PLOnInfoListener.MEDIA_INFO_BUFFERING_START:
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                    break;
                case PLOnInfoListener.MEDIA_INFO_BUFFERING_END:
                    Timber.d("\u7f13\u51b2\u7ed3\u675f");
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                    if (null != playCallback) {
                        // The host may get start() from both this case and rendering start, so it
                        // can be called more than once per video.
                        playCallback.start();
                    }
                    break;
                case PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START:
                    // The first rendered frame hides the cover image and the loading container;
                    // updateChapter shows them again for the next video.
                    if (mImgCover != null) {
                        mImgCover.setVisibility(View.GONE);
                    }
                    if (null != mContainerLoad) {
                        mContainerLoad.setVisibility(View.GONE);
                    }
                    if (null != playCallback) {
                        playCallback.start();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public PLOnErrorListener errorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            Timber.e("Error happened, errorCode %s ", errorCode);
            switch (errorCode) {
                // Only an IO error notifies the host and returns false; every other code returns
                // true without a callback.
                case PLOnErrorListener.ERROR_CODE_IO_ERROR:
                    if (null != playCallback) {
                        playCallback.stop();
                    }
                    return false;
            }
            return true;
        }
    };

    public PLOnCompletionListener completionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            ToastUtils.showToast("\u64ad\u653e\u7ed3\u675f,\u81ea\u52a8\u64ad\u653e\u4e0b\u4e00\u8282");
            // Completion always asks the ViewModel for the next section, for live streams too;
            // only the controller update is limited to on-demand playback.
            chapterViewModel.playNext();
            Timber.i("Play Completed !");
            if (!isLive) {
                mMediaController.onPlayCompleted();
            }
        }
    };

    public PLOnBufferingUpdateListener bufferingUpdateListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int percent) {
            Timber.i("onBufferingUpdate: %s", percent);
        }
    };

    public PLOnVideoSizeChangedListener videoSizeChangedListener = new PLOnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {
            Timber.i("onVideoSizeChanged: width = " + width + ", height = " + height);
        }
    };

    public PLOnVideoFrameListener videoFrameListener = new PLOnVideoFrameListener() {
        @Override
        public void onVideoFrameAvailable(byte[] frameData, int size, int width, int height, int format, long ts) {
            Timber.i("onVideoFrameAvailable: " + size + ", " + width + " x " + height + ", " + format + ", " + ts);
            // Frames of any other format are only logged.
            if (format != 2) {
                return;
            }
            // Bytes 19 to 22 are hex-encoded and compared with a fixed 8-character marker.
            String string = toHex(Arrays.copyOfRange(frameData, 19, 23));
            if (string.equals("74733634")) {
                // On a match, bytes 23 to 30 are hex-encoded into 16 digits and parsed as a
                // base-16 long.
                long i = Long.parseLong(toHex(Arrays.copyOfRange(frameData, 23, 31)), 16);
                Timber.i(" timestamp: %s", i);
            }
        }
    };

    public PLOnAudioFrameListener audioFrameListener = new PLOnAudioFrameListener() {
        @Override
        public void onAudioFrameAvailable(byte[] frameData, int size, int samplerate, int channels, int format, long ts) {
            Timber.i("onAudioFrameAvailable: " + size + ", " + samplerate + ", " + channels + ", " + format + ", " + ts);
        }
    };

    // 倍速取值：高 16 位为分子，低 16 位为分母
    public MediaController.SpeedAdjustListener speedAdjustListener = new MediaController.SpeedAdjustListener() {
        @Override
        public void onSpeedHalf() {
            // 65538 is 0x10002, numerator 1 over denominator 2.
            mVideoView.setPlaySpeed(65538);
        }

        @Override
        public void onSpeedNormal() {
            // 65537 is 0x10001, so 1 over 1.
            mVideoView.setPlaySpeed(65537);
        }

        @Override
        public void onSpeedDouble() {
            // 131073 is 0x20001, so 2 over 1.
            mVideoView.setPlaySpeed(131073);
        }
    };

    // 字节数组转十六进制大写字符串
    private String toHex(byte[] buffer) {
        String DIGITS = "0123456789ABCDEF";
        char[] DIGITS_LOWER = DIGITS.toCharArray();
        // Each byte becomes two uppercase digits, high nibble first: 0x0A gives "0A", -1 gives
        // "FF"; an empty array gives "".
        char[] out = new char[buffer.length * 2];
        for (int i = 0; i < buffer.length; i++) {
            int var = buffer[i] & 0xFF;
            out[i * 2] = DIGITS_LOWER[var >>> 4];
            out[i * 2 + 1] = DIGITS_LOWER[var & 0x0F];
        }
        return new String(out);
    }

    /**
     * true clears all seven player listeners; false sets only info, completion and error, leaving
     * the buffering, size and frame listeners unset.
     */
    private void setListenersEnabled(boolean disabled) {
        if (disabled) {
            mVideoView.setOnInfoListener(null);
            mVideoView.setOnVideoSizeChangedListener(null);
            mVideoView.setOnBufferingUpdateListener(null);
            mVideoView.setOnCompletionListener(null);
            mVideoView.setOnErrorListener(null);
            mVideoView.setOnVideoFrameListener(null);
            mVideoView.setOnAudioFrameListener(null);
        } else {
            mVideoView.setOnInfoListener(infoListener);
            mVideoView.setOnCompletionListener(completionListener);
            mVideoView.setOnErrorListener(errorListener);
        }
    }

    private void reportPlayProgress(double rate) {
        if (rate < 0.8) {
            return;
        }
        //符合条件回传，防止重复回传
        if (hasReportedProgress) {
            return;
        }
        // The flag is set before the checks below, so a bundle without courseId or with status 2
        // also blocks further attempts for this video.
        hasReportedProgress = true;
        Bundle args = getArguments();
        String courseId = args.getString("courseId");
        String sectionId = args.getString("sectionId");
        // A missing "params" counts as 2 and returns below, so fragments from
        // newInstanceFromSection or the URL-based factory never report.
        int status = args.getInt("params", 2);
        if (TextUtils.isEmpty(courseId)) {
            return;
        }
        if (status == 2) {
            return;
        }
        Timber.e("\u5df2\u7ecf\u64ad\u653e\u603b\u8fdb\u5ea6\u7684\uff1a%s", rate);
        // Sends course and section ids from the current bundle, which updateChapter replaces when
        // the chapter changes.
        chapterViewModel.addStudyProgressAuto(courseId, sectionId);
    }

    /**
     * 构造器区域
     */
    public static QiNiuPlayFragment newInstance(String url, String coverUrl, int liveStreaming, String title) {
        // Stores no courseId, so reportPlayProgress finds it empty and returns.
        QiNiuPlayFragment fragment = new QiNiuPlayFragment();
        Bundle args = new Bundle();
        args.putString("playedFilePath", url);
        args.putString("videoCoverUrl", coverUrl);
        args.putInt("liveStreaming", liveStreaming);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    public static QiNiuPlayFragment newInstance(ChapterDetailsBean chapterDetailsBean) {
        // Stores the chapter's progress status under "params", which reportPlayProgress compares
        // with 2.
        QiNiuPlayFragment fragment = new QiNiuPlayFragment();
        Bundle args = new Bundle();
        args.putString("playedFilePath", chapterDetailsBean.getVideoUrl());
        args.putString("videoCoverUrl", chapterDetailsBean.getCoverUrl());
        args.putInt("liveStreaming", 0);
        args.putString("title", chapterDetailsBean.getTitle());
        args.putString("courseId", chapterDetailsBean.getCourseId());
        args.putString("sectionId", chapterDetailsBean.getSectionId());
        args.putInt("params", chapterDetailsBean.getProgressStatus());
        fragment.setArguments(args);
        return fragment;
    }

    public static QiNiuPlayFragment newInstanceFromSection(ChapterBean.SectionBean sectionBean) {
        // Plays the section's local file with an empty cover URL and no "params" entry.
        QiNiuPlayFragment fragment = new QiNiuPlayFragment();
        Bundle args = new Bundle();
        args.putString("playedFilePath", sectionBean.getLocalPath());
        //封面为空
        args.putString("videoCoverUrl", "");
        args.putInt("liveStreaming", 0);
        args.putString("title", sectionBean.getTitle());
        args.putString("courseId", sectionBean.getCourseId());
        args.putString("sectionId", sectionBean.getId());
        fragment.setArguments(args);
        return fragment;
    }

    public void updateChapter(ChapterDetailsBean chapterDetailsBean) {
        Bundle args = new Bundle();
        args.putString("playedFilePath", chapterDetailsBean.getVideoUrl());
        args.putString("videoCoverUrl", chapterDetailsBean.getCoverUrl());
        args.putInt("liveStreaming", 0);
        args.putString("title", chapterDetailsBean.getTitle());
        args.putString("courseId", chapterDetailsBean.getCourseId());
        args.putString("sectionId", chapterDetailsBean.getSectionId());
        args.putInt("params", chapterDetailsBean.getProgressStatus());
        // The bundle is replaced, but applyAvOptions is not run again, so the player options are
        // not rebuilt from it.
        setArguments(args);
        // Lets the new chapter send its own report once it reaches 0.8.
        hasReportedProgress = false;
        mTvTitle.setText(chapterDetailsBean.getTitle());
        // The cover and loading views stay visible until the info listener sees rendering start
        // for the new source.
        mImgCover.setVisibility(View.VISIBLE);
        mContainerLoad.setVisibility(View.VISIBLE);
        ImageLoadHelper.loadFragmentImage(this, R.drawable.ic_img_place_holder, mImgCover, chapterDetailsBean.getCoverUrl());
        // 请求头带上 Referer
        Map<String, String> head = new HashMap<>();
        head.put("Referer", getString(R.string.domain));
        mVideoView.setVideoPath(chapterDetailsBean.getVideoUrl(), head);
        // Unlike initViews, playback starts here at once instead of waiting for onResume.
        mVideoView.start();
    }
}
