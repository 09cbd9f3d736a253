/*
 * Loads one server page into a WebView. newInstance stores the page path in the arguments,
 * initViews reads it back and sets up the WebView, and loadData appends the path to the base url.
 */
package com.torlavex.gamecourse.ui.news.fragment;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.base.BaseNoInjectFragment;

/**
 * A news tab that shows one web page of the server (the live news or the finance calendar).
 */
public class WebViewFragment extends BaseNoInjectFragment {

    public static final String PAGE_LIVE_NEWS = "public/h5/liveNews";
    public static final String PAGE_FINANCE_CALENDAR = "public/h5/financeCalendar";

    @BindView(R.id.news_web_view)
    public WebView mWebView;

    public String page;

    public static Fragment newInstance(String page) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.news_fragment_web_view;
    }

    @Override
    public void initViews() {
        // getArguments is only set when the fragment was made through newInstance; otherwise this
        // line throws.
        page = getArguments().getString("page");
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links opening inside this WebView rather than in an external
        // browser.
        mWebView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
    }

    @Override
    public void loadData() {
        // The path is appended with no separator, so the api.base.url property must end with "/":
        // a base ending in "/api/" gives ".../api/public/h5/liveNews".
        mWebView.loadUrl(System.getProperty("api.base.url", "https://api.example/") + page);
    }
}
