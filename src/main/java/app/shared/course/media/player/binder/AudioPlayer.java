package app.shared.course.media.player.binder;

import com.torlavex.gamecourse.ui.media.service.AudioServer;

/**
 * What the audio service's binder offers to the screens bound to it.
 */
public interface AudioPlayer {

    boolean isPlaying();

    void pause();

    void resume();

    void release();

    void seekTo(long position);

    long getCurrentPosition();

    long getDuration();

    void playNext();

    void setPlaybackListener(AudioServer.PlaybackListener listener);
}
