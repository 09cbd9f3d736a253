/*
 * Fills the web view field of a WebViewFragment from its inflated layout and sets it to null on
 * unbind.
 */
package com.torlavex.gamecourse.ui.news.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class WebViewFragment_ViewBinding implements Unbinder {
  public WebViewFragment target;

  @UiThread
  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout lacks this id or holds another view type there.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.news_web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewFragment target = this.target;
    // A repeat unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
