// Stand-in for PLDroidPlayer's video view (not served by any registry): a plain renderer that
// draws no frames. It keeps the path, headers, options, aspect ratio, looping and speed, reads
// the media's duration, size, bitrate and frame rate on start (a live stream is ready at once, with
// no end), and runs the playback position on a clock, firing the info, error, completion,
// buffering and size listeners set on it.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLOnAudioFrameListener;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

import java.util.HashMap;
import java.util.Map;

public class PLVideoView extends FrameLayout implements IMediaController.MediaPlayerControl {
    private static final int TICK_MS = 200;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String path;
    private Map<String, String> headers;
    private AVOptions options = new AVOptions();
    /**
     * Only stored here, since this view draws no picture to scale; the real view uses this mode to
     * fit the video into its bounds.
     */
    private int displayAspectRatio;
    private boolean looping;
    private float speed = 1f;
    private IMediaController mediaController;

    private boolean preparing;
    private boolean prepared;
    private boolean playing;
    private boolean startWhenPrepared;
    // Bumped on every new path or stop, so a late preparation of an old path is dropped.
    private int generation;
    private long duration = -1;
    private long position;
    private long lastTick;
    private long bitrate;
    private int fps;

    private PLOnInfoListener onInfoListener;
    private PLOnErrorListener onErrorListener;
    private PLOnCompletionListener onCompletionListener;
    private PLOnBufferingUpdateListener onBufferingUpdateListener;
    private PLOnVideoSizeChangedListener onVideoSizeChangedListener;
    /**
     * Neither frame listener is ever called here, unlike the real player, which passes decoded
     * frames to them once they are set.
     */
    private PLOnVideoFrameListener onVideoFrameListener;
    private PLOnAudioFrameListener onAudioFrameListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            long now = System.currentTimeMillis();
            position += (long) ((now - lastTick) * speed);
            lastTick = now;
            if (duration > 0 && position >= duration) {
                if (looping) {
                    position = 0;
                } else {
                    position = duration;
                    playing = false;
                    if (onCompletionListener != null) {
                        onCompletionListener.onCompletion();
                    }
                    return;
                }
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    public PLVideoView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public PLVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    public void setVideoPath(String path, Map<String, String> headers) {
        stopPlayback();
        this.path = path;
        this.headers = headers;
    }

    public void setAVOptions(AVOptions options) {
        this.options = options;
    }

    public void setDisplayAspectRatio(int ratio) {
        displayAspectRatio = ratio;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    // High 16 bits are the numerator, low 16 bits the denominator: 0x00020001 is 2x.
    public void setPlaySpeed(int speed) {
        int numerator = speed >>> 16;
        int denominator = speed & 0xFFFF;
        if (numerator > 0 && denominator > 0) {
            advance();
            this.speed = (float) numerator / denominator;
        }
    }

    public void setMediaController(IMediaController controller) {
        if (mediaController != null) {
            mediaController.hide();
        }
        mediaController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            controller.setAnchorView(this);
            controller.setEnabled(prepared);
        }
    }

    /**
     * Gives the bitrate read once from the media's metadata, or 0 when it is absent or the stream
     * is live; the real view reports the rate measured as it plays.
     */
    public long getVideoBitrate() {
        return bitrate;
    }

    public int getVideoFps() {
        return fps;
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    public void setOnVideoFrameListener(PLOnVideoFrameListener listener) {
        onVideoFrameListener = listener;
    }

    public void setOnAudioFrameListener(PLOnAudioFrameListener listener) {
        onAudioFrameListener = listener;
    }

    @Override
    public void start() {
        if (path == null) {
            return;
        }
        if (!prepared) {
            startWhenPrepared = true;
            prepare();
            return;
        }
        if (playing) {
            return;
        }
        if (duration > 0 && position >= duration) {
            position = 0;
        }
        playing = true;
        lastTick = System.currentTimeMillis();
        handler.postDelayed(tick, TICK_MS);
    }

    @Override
    public void pause() {
        startWhenPrepared = false;
        if (playing) {
            advance();
            playing = false;
            handler.removeCallbacks(tick);
        }
    }

    public void stopPlayback() {
        generation++;
        handler.removeCallbacks(tick);
        preparing = false;
        prepared = false;
        playing = false;
        startWhenPrepared = false;
        position = 0;
        duration = -1;
        if (mediaController != null) {
            mediaController.setEnabled(false);
        }
    }

    private void advance() {
        if (playing) {
            long now = System.currentTimeMillis();
            position += (long) ((now - lastTick) * speed);
            lastTick = now;
        }
    }

    private void prepare() {
        if (preparing) {
            return;
        }
        preparing = true;
        final int myGeneration = generation;
        final String source = path;
        final Map<String, String> sourceHeaders = headers == null ? new HashMap<String, String>() : headers;
        if (onInfoListener != null) {
            onInfoListener.onInfo(PLOnInfoListener.MEDIA_INFO_BUFFERING_START, 0);
        }
        // Only this key and start-position are read in this stub; the real player also acts on its
        // other options, such as timeouts and hardware decoding.
        if (options.getInteger("live-streaming", 0) == 1) {
            // A live stream has no length or file to read: it is ready at once.
            handler.post(() -> onPrepared(myGeneration, new String[5]));
            return;
        }
        new Thread(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            String[] meta = null;
            try {
                if (source.startsWith("http://") || source.startsWith("https://")) {
                    retriever.setDataSource(source, sourceHeaders);
                } else {
                    retriever.setDataSource(source);
                }
                meta = new String[]{
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION),
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH),
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT),
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE),
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE)};
            } catch (RuntimeException e) {
                meta = null;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing to release
                }
            }
            final String[] result = meta;
            handler.post(() -> onPrepared(myGeneration, result));
        }).start();
    }

    private static long parse(String value) {
        try {
            return value == null ? -1 : (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void onPrepared(int myGeneration, String[] meta) {
        if (myGeneration != generation) {
            return;
        }
        preparing = false;
        if (meta == null) {
            startWhenPrepared = false;
            if (onErrorListener != null) {
                // This is the only error this stub reports; the real player also reports other
                // error codes.
                onErrorListener.onError(PLOnErrorListener.ERROR_CODE_IO_ERROR);
            }
            return;
        }
        prepared = true;
        duration = parse(meta[0]);
        bitrate = Math.max(0, parse(meta[3]));
        fps = (int) Math.max(0, parse(meta[4]));
        position = Math.max(0, options.getInteger("start-position", 0));
        if (onVideoSizeChangedListener != null && parse(meta[1]) > 0 && parse(meta[2]) > 0) {
            onVideoSizeChangedListener.onVideoSizeChanged((int) parse(meta[1]), (int) parse(meta[2]));
        }
        if (onBufferingUpdateListener != null) {
            onBufferingUpdateListener.onBufferingUpdate(100);
        }
        if (onInfoListener != null) {
            onInfoListener.onInfo(PLOnInfoListener.MEDIA_INFO_BUFFERING_END, 0);
            // Fired at once even though no frame is drawn; the real player sends it when the first
            // frame is shown.
            onInfoListener.onInfo(PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        }
        if (mediaController != null) {
            mediaController.setEnabled(true);
        }
        if (startWhenPrepared) {
            startWhenPrepared = false;
            start();
        }
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public long getCurrentPosition() {
        advance();
        return position;
    }

    @Override
    public void seekTo(long target) {
        advance();
        position = duration > 0 ? Math.min(Math.max(0, target), duration) : Math.max(0, target);
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public int getBufferPercentage() {
        // Only 0 or 100 here; the real player reports how much has actually been buffered.
        return prepared ? 100 : 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return duration > 0;
    }

    @Override
    public boolean canSeekForward() {
        return duration > 0;
    }
}
