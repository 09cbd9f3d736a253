/*
 * Binds the six views marked with @BindView in BatchDownloadActivity: the constructor finds each
 * one by id under the given root and assigns it to the activity's field, and unbind sets those
 * fields back to null.
 */
package com.torlavex.gamecourse.ui.media.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class BatchDownloadActivity_ViewBinding implements Unbinder {
  public BatchDownloadActivity target;

  @UiThread
  public BatchDownloadActivity_ViewBinding(BatchDownloadActivity target) {
    // Without an explicit root, the search runs in the activity's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchDownloadActivity_ViewBinding(BatchDownloadActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
    target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", AppCompatImageView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.download_rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mCbSelectedAll = Utils.findRequiredViewAsType(source, R.id.download_cb_selected_all, "field 'mCbSelectedAll'", AppCompatCheckBox.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.download_tv_desc, "field 'mTvDesc'", AppCompatTextView.class);
    target.mBtnDownLoad = Utils.findRequiredViewAsType(source, R.id.download_btn_download, "field 'mBtnDownLoad'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchDownloadActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.headerBack = null;
    target.mRvContent = null;
    target.mCbSelectedAll = null;
    target.mTvDesc = null;
    target.mBtnDownLoad = null;
  }
}
