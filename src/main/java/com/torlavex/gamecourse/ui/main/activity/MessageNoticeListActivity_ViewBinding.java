/*
 * Looks up the header, list and refresh-layout views by id and stores them in the list activity's
 * fields, using the window's decor view as the root when no view is passed; unbind() nulls them
 * again.
 */
package com.torlavex.gamecourse.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageNoticeListActivity_ViewBinding implements Unbinder {
  public MessageNoticeListActivity target;

  @UiThread
  public MessageNoticeListActivity_ViewBinding(MessageNoticeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageNoticeListActivity_ViewBinding(MessageNoticeListActivity target, View source) {
    this.target = target;

    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
    target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", AppCompatImageView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.common_rv_content_list, "field 'mRvContent'", RecyclerView.class);
    // Each lookup throws if its id is absent or the view is not of the stated type, so the layout
    // must keep all four ids.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNoticeListActivity target = this.target;
    // target doubles as the bound flag: it is null only after unbind(), so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.headerBack = null;
    target.mRvContent = null;
    target.mRefreshLayout = null;
  }
}
