/*
 * Binds PlatformDialog's title and list fields and wires its three clickable views to
 * onViewClicked, then releases all of them on unbind. The constructor looks up each view by id in
 * the inflated layout and fails if a view is absent or of the wrong type. It keeps the clickable
 * views so that unbind can detach their listeners. unbind may run only once; a second call throws.
 */
package com.torlavex.gamecourse.ui.user.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class PlatformDialog_ViewBinding implements Unbinder {
  public PlatformDialog target;

  public View viewBtnUse;

  public View viewBtnNotUse;

  public View viewImgClose;

  @UiThread
  public PlatformDialog_ViewBinding(PlatformDialog target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.login_dialog_tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    target.mRvPlatform = Utils.findRequiredViewAsType(source, R.id.login_dialog_rv_platform, "field 'mRvPlatform'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.login_dialog_btn_use, "method 'onViewClicked'");
    viewBtnUse = view;
    // Each listener forwards the clicked view itself, so onViewClicked can switch on the view's id
    // to tell the three buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_dialog_btn_not_use, "method 'onViewClicked'");
    viewBtnNotUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_dialog_img_close, "method 'onViewClicked'");
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformDialog target = this.target;
    // Nulling target first marks the bindings as cleared, so a second unbind fails on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvPlatform = null;

    // Removing the listeners drops the anonymous classes' references to target, so the clickable
    // views no longer hold on to the dialog.
    viewBtnUse.setOnClickListener(null);
    viewBtnUse = null;
    viewBtnNotUse.setOnClickListener(null);
    viewBtnNotUse = null;
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
  }
}
