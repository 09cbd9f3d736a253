/*
 * ButterKnife binding for ModifyNameAndCodeActivity. The constructor fills the activity's five
 * view fields from the given root, and gives the cancel and send views debounced click listeners
 * that forward to onViewClicked. unbind nulls those fields and detaches the listeners, and the
 * one-argument constructor uses the window's decor view as the root.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.torlavex.library.widget.SuperEditTexts;

public class ModifyNameAndCodeActivity_ViewBinding implements Unbinder {
  public ModifyNameAndCodeActivity target;

  public View viewHeaderCancel;

  public View viewHeaderBtnSend;

  @UiThread
  public ModifyNameAndCodeActivity_ViewBinding(ModifyNameAndCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyNameAndCodeActivity_ViewBinding(final ModifyNameAndCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // mHeaderTitle, mEtContent and mTvHintCode are only looked up; cancel and send are stored as
    // fields and also get click listeners.
    target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.modify_info_header_title, "field 'mHeaderTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.modify_info_header_cancel, "field 'mHeaderCancel' and method 'onViewClicked'");
    // castView checks the view found above against the field's type, reporting the field name if
    // it does not match.
    target.mHeaderCancel = Utils.castView(view, R.id.modify_info_header_cancel, "field 'mHeaderCancel'", AppCompatTextView.class);
    // The raw view is also kept here so unbind can detach its listener after the activity field
    // has been nulled.
    viewHeaderCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_info_header_btn_send, "field 'mHeaderBtnSend' and method 'onViewClicked'");
    target.mHeaderBtnSend = Utils.castView(view, R.id.modify_info_header_btn_send, "field 'mHeaderBtnSend'", AppCompatButton.class);
    viewHeaderBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.modify_info_et_content, "field 'mEtContent'", SuperEditTexts.class);
    target.mTvHintCode = Utils.findRequiredViewAsType(source, R.id.modify_tv_hint_code, "field 'mTvHintCode'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyNameAndCodeActivity target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTitle = null;
    target.mHeaderCancel = null;
    target.mHeaderBtnSend = null;
    target.mEtContent = null;
    target.mTvHintCode = null;

    // Listeners are detached only on the two clickable views, the only ones that had listeners
    // set.
    viewHeaderCancel.setOnClickListener(null);
    viewHeaderCancel = null;
    viewHeaderBtnSend.setOnClickListener(null);
    viewHeaderBtnSend = null;
  }
}
