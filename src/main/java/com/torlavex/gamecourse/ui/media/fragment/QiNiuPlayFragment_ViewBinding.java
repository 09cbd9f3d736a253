/*
 * Binds the nine QiNiuPlayFragment view fields from a layout root and clears them again. The
 * constructor looks up each view by id and writes it into the target's field, and unbind sets
 * every field to null and detaches the target. Bind happens once per view tree, and unbind may be
 * called only once after it.
 */
package com.torlavex.gamecourse.ui.media.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.media.MediaController;
import com.pili.pldroid.player.widget.PLVideoView;

public class QiNiuPlayFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as already cleared.
     */
    public QiNiuPlayFragment target;

    @UiThread
    public QiNiuPlayFragment_ViewBinding(QiNiuPlayFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing view or one of the wrong type fails with a message
        // that names the field.
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.media_play_video_view, "field 'mVideoView'", PLVideoView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.media_play_progress_bar, "field 'mProgressBar'", ProgressBar.class);
        target.mImgCover = Utils.findRequiredViewAsType(source, R.id.media_play_cover_view, "field 'mImgCover'", AppCompatImageView.class);
        target.containerMainPlayer = Utils.findRequiredView(source, R.id.media_container_main_player, "field 'containerMainPlayer'");
        target.mMediaController = Utils.findRequiredViewAsType(source, R.id.media_play_controller, "field 'mMediaController'", MediaController.class);
        target.mImgBack = Utils.findRequiredViewAsType(source, R.id.media_play_ic_back, "field 'mImgBack'", AppCompatImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.media_tv_title, "field 'mTvTitle'", AppCompatTextView.class);
        target.mContainerHeading = Utils.findRequiredView(source, R.id.media_play_heading, "field 'mContainerHeading'");
        target.mContainerLoad = Utils.findRequiredView(source, R.id.media_play_container_load, "field 'mContainerLoad'");
    }

    @Override
    @CallSuper
    public void unbind() {
        QiNiuPlayFragment target = this.target;
        // Clearing the target first makes a second unbind throw instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoView = null;
        target.mProgressBar = null;
        target.mImgCover = null;
        target.containerMainPlayer = null;
        target.mMediaController = null;
        target.mImgBack = null;
        target.mTvTitle = null;
        target.mContainerHeading = null;
        target.mContainerLoad = null;
    }
}
