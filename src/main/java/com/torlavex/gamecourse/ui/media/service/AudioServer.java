/*
 * Plays one audio url in a service that is both started and bound, so playback can go on while
 * screens come and go. bind starts and binds in one step, and onStartCommand reads App's audio
 * info, preparing a new MediaPlayer only when its url differs from the one playing. Screens drive
 * playback through the AudioBinder and hear events through a single PlaybackListener. playNext
 * moves App's audio info to the following section of App's play list before preparing it.
 * mediaPlayer, playingUrl and playbackListener are shared by the player callbacks and the binder.
 */
package com.torlavex.gamecourse.ui.media.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.torlavex.gamecourse.App;
import com.torlavex.gamecourse.data.entity.school.ChapterBean;

import java.io.IOException;
import java.util.List;

import app.shared.course.media.player.binder.AudioPlayer;
import timber.log.Timber;

/**
 * Background audio: plays the url of App's CurrentSectionInfo with a MediaPlayer and hands the
 * bound screens an AudioPlayer binder.
 */
public class AudioServer extends Service {

    public static class CurrentSectionInfo {
        public String url;
        /**
         * Start position in milliseconds, applied once the player is prepared; 0 or less starts
         * from the beginning.
         */
        public int seek;
        public String courseId;
        public String sectionId;
        public String sectionName;
        /**
         * Index of this section in App's play list; playNext adds one to it to pick the following
         * section.
         */
        public int position;
        public int processStatus;
    }

    /**
     * Playback events; a listener overrides the ones it needs.
     */
    public interface PlaybackListener {
        /**
         * Once any listener is set, prepare no longer starts the player itself, so the listener
         * must call resume after onPrepared or nothing plays.
         */
        default void onPrepared() {
        }

        default void onStarted() {
        }

        default void onPlaybackStarted() {
        }

        default void onResume() {
        }

        default void onPause() {
        }

        default void onPaused() {
        }

        default void onStopped() {
        }

        default void onPlaybackStopped() {
        }

        default void onCompletion() {
        }

        default void onCompleted() {
        }

        default void onError() {
        }

        default void onPlayerListEnd() {
        }
    }

    public static void bind(Context context, String sectionId, String sectionName, boolean click, ServiceConnection connection) {
        Intent intent = new Intent(context, AudioServer.class);
        intent.putExtra("sectionId", sectionId);
        intent.putExtra("sectionName", sectionName);
        intent.putExtra("click", click);
        // Starting as well as binding keeps the service alive after the last unbind until release
        // calls stopSelf; onStartCommand takes the url from App's audio info, not from these
        // extras.
        context.startService(intent);
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public static void unbind(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }

    public MediaPlayer mediaPlayer;
    public String playingUrl;
    public PlaybackListener playbackListener;
    public final AudioBinder binder = new AudioBinder();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        CurrentSectionInfo info = ((App) getApplication()).getAudioInfo();
        // A url equal to playingUrl is already playing or preparing, so a second bind for the same
        // section does not restart it.
        if (info != null && info.url != null && !info.url.equals(playingUrl)) {
            prepare(info.url, info.seek);
        }
        // With START_NOT_STICKY the system does not recreate the service on its own if it kills
        // the process.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    private void prepare(String url, final int seek) {
        // Releasing first sends onStopped and onPlaybackStopped to the listener for the old
        // player.
        releasePlayer();
        // playingUrl is set before the asynchronous prepare, so a start command for the same url
        // that arrives during preparation is ignored.
        playingUrl = url;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            if (seek > 0) {
                mp.seekTo(seek);
            }
            if (playbackListener != null) {
                playbackListener.onPrepared();
            } else {
                mp.start();
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (playbackListener != null) {
                playbackListener.onCompletion();
                playbackListener.onCompleted();
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            Timber.e("audio error %s %s", what, extra);
            if (playbackListener != null) {
                playbackListener.onError();
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Timber.e(e);
            // Clearing playingUrl lets a later start command try the same url again.
            mediaPlayer.release();
            mediaPlayer = null;
            playingUrl = null;
            if (playbackListener != null) {
                playbackListener.onError();
            }
        }
    }

    private void releasePlayer() {
        // With no player there is nothing to stop, so the listener hears no stop events.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            playingUrl = null;
            if (playbackListener != null) {
                playbackListener.onStopped();
                playbackListener.onPlaybackStopped();
            }
        }
    }

    public class AudioBinder extends Binder implements AudioPlayer {

        @Override
        public boolean isPlaying() {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        }

        @Override
        public void pause() {
            // Only a playing player is paused, so repeated calls report onPause and onPaused once.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                if (playbackListener != null) {
                    playbackListener.onPause();
                    playbackListener.onPaused();
                }
            }
        }

        @Override
        public void resume() {
            if (mediaPlayer != null) {
                mediaPlayer.start();
                if (playbackListener != null) {
                    // The listener hears three calls in this order: onStarted, onPlaybackStarted,
                    // onResume.
                    playbackListener.onStarted();
                    playbackListener.onPlaybackStarted();
                    playbackListener.onResume();
                }
            }
        }

        @Override
        public void release() {
            releasePlayer();
            // stopSelf ends the started state; the service is destroyed once no client is bound.
            stopSelf();
        }

        @Override
        public void seekTo(long position) {
            if (mediaPlayer != null) {
                // MediaPlayer takes the position in milliseconds as an int, so the long is
                // narrowed.
                mediaPlayer.seekTo((int) position);
            }
        }

        @Override
        public long getCurrentPosition() {
            return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
        }

        @Override
        public long getDuration() {
            return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
        }

        /**
         * Moves to the section after the current one in App's play list; at the end of the list
         * the listener hears onPlayerListEnd.
         */
        @Override
        public void playNext() {
            App app = (App) getApplication();
            CurrentSectionInfo info = app.getAudioInfo();
            List<ChapterBean.SectionBean> list = app.getBgmPlayerList();
            // Example: info.position 2 with four sections gives next 3, the last section. Position
            // 3 gives next 4, which is past the end, so the listener hears onPlayerListEnd.
            // Missing audio info gives -1 and takes the same end path.
            int next = info == null ? -1 : info.position + 1;
            if (list == null || next < 0 || next >= list.size()) {
                if (playbackListener != null) {
                    playbackListener.onPlayerListEnd();
                }
                return;
            }
            ChapterBean.SectionBean section = list.get(next);
            // App's audio info is updated before prepare, so its position becomes the base for the
            // next playNext call.
            app.setAudioInfo(true, section.getUrl(), 0, section.getCourseId(), section.getId(), next, 0);
            prepare(section.getUrl(), 0);
        }

        @Override
        public void setPlaybackListener(PlaybackListener listener) {
            // Only one listener is held: a new one replaces the old, and null lets prepare start
            // playback itself.
            playbackListener = listener;
        }
    }
}
