/*
 * Wires the four views of the notice detail page into the activity's fields by id and clears them
 * again in unbind(). Lookup starts from the activity window's decor view unless a root view is
 * passed in.
 */
package com.torlavex.gamecourse.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class MessageNoticeDetailsActivity_ViewBinding implements Unbinder {
  public MessageNoticeDetailsActivity target;

  @UiThread
  public MessageNoticeDetailsActivity_ViewBinding(MessageNoticeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageNoticeDetailsActivity_ViewBinding(MessageNoticeDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout that drops one of these ids fails here at bind time.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
    target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", AppCompatImageView.class);
    target.mTvDetailsContent = Utils.findRequiredViewAsType(source, R.id.message_tv_details_content, "field 'mTvDetailsContent'", AppCompatTextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.message_tv_details_date, "field 'mTvDate'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNoticeDetailsActivity target = this.target;
    // A second unbind() throws, since target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.headerBack = null;
    target.mTvDetailsContent = null;
    target.mTvDate = null;
  }
}
