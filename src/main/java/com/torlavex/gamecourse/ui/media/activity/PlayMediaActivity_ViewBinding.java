/*
 * Finds the surface view under a root view and stores it in PlayMediaActivity's field, then unbind
 * clears that field and the stored target. One instance supports a single unbind call.
 */
package com.torlavex.gamecourse.ui.media.activity;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class PlayMediaActivity_ViewBinding implements Unbinder {
  public PlayMediaActivity target;

  @UiThread
  public PlayMediaActivity_ViewBinding(PlayMediaActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayMediaActivity_ViewBinding(PlayMediaActivity target, View source) {
    this.target = target;

    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.media_play_surface_view, "field 'mSurfaceView'", SurfaceView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayMediaActivity target = this.target;
    // A second unbind throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSurfaceView = null;
  }
}
