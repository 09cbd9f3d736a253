/*
 * Looks up the preview pager by id under a root view and assigns it to PreviewActivity's field.
 * unbind nulls both that field and the stored target.
 */
package com.torlavex.gamecourse.ui.media.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class PreviewActivity_ViewBinding implements Unbinder {
  public PreviewActivity target;

  @UiThread
  public PreviewActivity_ViewBinding(PreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewActivity_ViewBinding(PreviewActivity target, View source) {
    this.target = target;

    // Throws if the id is absent from the layout or the view is not a ViewPager, and the quoted
    // field name appears in that error.
    target.mVpPreview = Utils.findRequiredViewAsType(source, R.id.media_vp_preview, "field 'mVpPreview'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewActivity target = this.target;
    // Guards against a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpPreview = null;
  }
}
