/*
 * Binds the message list and the input panel of a ChatRoomFragment by id from its inflated view,
 * and nulls both fields on unbind. The target reference is dropped first in unbind, so a second
 * call throws IllegalStateException.
 */
package com.torlavex.gamecourse.ui.media.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.media.view.InputPanel;

public class ChatRoomFragment_ViewBinding implements Unbinder {
  public ChatRoomFragment target;

  @UiThread
  public ChatRoomFragment_ViewBinding(ChatRoomFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.chat_room_rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mContainerInput = Utils.findRequiredViewAsType(source, R.id.chat_room_container_input, "field 'mContainerInput'", InputPanel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mContainerInput = null;
  }
}
