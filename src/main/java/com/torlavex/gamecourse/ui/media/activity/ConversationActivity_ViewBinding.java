/*
 * Wires ConversationActivity's four bound views and its click handler: the constructor finds each
 * view by id, assigns the fields, and gives the back and right icons listeners that forward to
 * onViewClicked. It keeps its own references to those two views so that unbind can remove their
 * listeners after clearing the activity's fields.
 */
package com.torlavex.gamecourse.ui.media.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class ConversationActivity_ViewBinding implements Unbinder {
  public ConversationActivity target;

  /**
   * Held only so unbind can detach the listener; it is null after unbind.
   */
  public View headerBackView;

  public View imgRightView;

  @UiThread
  public ConversationActivity_ViewBinding(ConversationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConversationActivity_ViewBinding(final ConversationActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.conversation_header_title, "field 'headerTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.conversation_header_back, "field 'headerBack' and method 'onViewClicked'");
    target.headerBack = Utils.castView(view, R.id.conversation_header_back, "field 'headerBack'", AppCompatImageView.class);
    headerBackView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // mToolbar only gets its field and has no click handler.
    target.mToolbar = Utils.findRequiredView(source, R.id.conversation_header_container, "field 'mToolbar'");
    view = Utils.findRequiredView(source, R.id.conversation_header_img_right, "field 'mImgRight' and method 'onViewClicked'");
    target.mImgRight = Utils.castView(view, R.id.conversation_header_img_right, "field 'mImgRight'", AppCompatImageView.class);
    imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationActivity target = this.target;
    // Calling unbind again after the first call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.headerBack = null;
    target.mToolbar = null;
    target.mImgRight = null;

    // The listeners are removed so the views no longer call into the activity after unbinding.
    headerBackView.setOnClickListener(null);
    headerBackView = null;
    imgRightView.setOnClickListener(null);
    imgRightView = null;
  }
}
