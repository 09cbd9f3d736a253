/*
 * Looks up GetScoreWayActivity's header title, back button and list by id, stores them in its
 * fields, and nulls them in unbind. No click listeners are attached here, because the activity
 * sets the back button's listener itself in initData.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class GetScoreWayActivity_ViewBinding implements Unbinder {
  public GetScoreWayActivity target;

  @UiThread
  public GetScoreWayActivity_ViewBinding(GetScoreWayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetScoreWayActivity_ViewBinding(GetScoreWayActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view is of another
    // type.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
    target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", AppCompatImageView.class);
    target.mRvGetScoreWay = Utils.findRequiredViewAsType(source, R.id.score_rv_get_score_way, "field 'mRvGetScoreWay'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetScoreWayActivity target = this.target;
    // unbind may run only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.headerBack = null;
    target.mRvGetScoreWay = null;
  }
}
