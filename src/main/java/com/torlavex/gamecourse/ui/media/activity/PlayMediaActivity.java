/*
 * Plays one media source on the layout's SurfaceView and ties the MediaPlayer's life to that
 * surface. initViews registers the activity as the holder's callback. surfaceCreated builds a
 * player, points it at the intent's local path extra and prepares it asynchronously, and the
 * prepared listener starts playback. surfaceDestroyed releases the player. A new player is made
 * each time the surface is created again, so playback then starts over from the beginning.
 */
package com.torlavex.gamecourse.ui.media.activity;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.base.BaseNoInjectActivity;

import java.io.IOException;

import app.constants.AppConstants;

import timber.log.Timber;

/**
 * Plays the local file or url passed as "localPath" full screen on a SurfaceView.
 */
public class PlayMediaActivity extends BaseNoInjectActivity implements SurfaceHolder.Callback {

    @BindView(R.id.media_play_surface_view)
    public SurfaceView mSurfaceView;

    public MediaPlayer mediaPlayer;

    @Override
    public int getLayoutId() {
        return R.layout.media_activity_play_media;
    }

    @Override
    public void initViews() {
        // Without this callback no player is ever created, because the surface's creation is what
        // starts playback.
        mSurfaceView.getHolder().addCallback(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onPostInit() {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setDisplay(holder);
        // Playback begins only on this callback, after the asynchronous preparation finishes.
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        try {
            mediaPlayer.setDataSource(getIntent().getStringExtra(AppConstants.IntentExtras.LOCAL_PATH));
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Timber.e(e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The null check covers a destroy that arrives with no player present. Setting the field
        // to null after release keeps the released player from being released again.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
