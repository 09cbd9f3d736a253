/*
 * Binds the two ViewStub fields of NewsFragment from the source view and fails fast if either id
 * is missing or has the wrong type. unbind clears them along with the target, and a second call
 * throws IllegalStateException.
 */
package com.torlavex.gamecourse.ui.news;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class NewsFragment_ViewBinding implements Unbinder {
  public NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    target.mViewContainJinShi = Utils.findRequiredViewAsType(source, R.id.news_view_contain_jinshi, "field 'mViewContainJinShi'", ViewStub.class);
    target.mViewOnlyInformation = Utils.findRequiredViewAsType(source, R.id.news_view_only_information, "field 'mViewOnlyInformation'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, which is what makes a repeated unbind detectable.
    this.target = null;

    target.mViewContainJinShi = null;
    target.mViewOnlyInformation = null;
  }
}
