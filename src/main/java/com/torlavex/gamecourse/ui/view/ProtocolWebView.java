/*
 * Keeps the page from scrolling sideways: after each scroll change it scrolls back to x 0 and
 * keeps the new vertical offset, so content moves only up and down.
 */
package com.torlavex.gamecourse.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ProtocolWebView extends WebView {

    public ProtocolWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProtocolWebView(Context context) {
        super(context);
    }

    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        scrollTo(0,scrollY);
    }
}
