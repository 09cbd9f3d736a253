/*
 * Binds the header title, back button, right-hand header text and permission hint of a
 * ChatListFragment from its inflated view into the fragment's fields, and clears those fields on
 * unbind.
 */
package com.torlavex.gamecourse.ui.media.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class ChatListFragment_ViewBinding implements Unbinder {
  public ChatListFragment target;

  @UiThread
  public ChatListFragment_ViewBinding(ChatListFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from source or the
    // view is not of the given type.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
    target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", AppCompatImageView.class);
    target.headerTextRight = Utils.findRequiredViewAsType(source, R.id.header_text_right, "field 'headerTextRight'", AppCompatTextView.class);
    target.mTvPermissionHint = Utils.findRequiredViewAsType(source, R.id.chat_list_tv_permission_hint, "field 'mTvPermissionHint'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListFragment target = this.target;
    // The target reference doubles as the bound flag: it is dropped before the fields are cleared,
    // so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.headerBack = null;
    target.headerTextRight = null;
    target.mTvPermissionHint = null;
  }
}
