/*
 * Links TradeInfoActivity's header title and back button to their views in the inflated layout and
 * clears them again; only fields are assigned, since the back click is attached by the activity
 * itself.
 */
package com.torlavex.gamecourse.ui.news.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class TradeInfoActivity_ViewBinding implements Unbinder {
  public TradeInfoActivity target;

  @UiThread
  public TradeInfoActivity_ViewBinding(TradeInfoActivity target) {
    // Searches from the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeInfoActivity_ViewBinding(TradeInfoActivity target, View source) {
    this.target = target;

    // A missing id or a mismatched widget type throws IllegalStateException naming the field.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
    target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.headerBack = null;
  }
}
