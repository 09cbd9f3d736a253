/*
 * Binds PushSettingActivity's header title, back button and settings RecyclerView by id and nulls
 * them on unbind. A view that is absent or of the wrong type fails at construction.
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

public class PushSettingActivity_ViewBinding implements Unbinder {
  public PushSettingActivity target;

  @UiThread
  public PushSettingActivity_ViewBinding(PushSettingActivity target) {
    // Uses the decor view of the activity's window as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushSettingActivity_ViewBinding(PushSettingActivity target, View source) {
    this.target = target;

    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
    target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", AppCompatImageView.class);
    target.mRvContentSetting = Utils.findRequiredViewAsType(source, R.id.push_rv_content_setting, "field 'mRvContentSetting'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushSettingActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null.
    target.headerTitle = null;
    target.headerBack = null;
    target.mRvContentSetting = null;
  }
}
