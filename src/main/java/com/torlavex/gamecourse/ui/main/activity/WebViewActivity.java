/*
 * Shows either a URL or an HTML string in an in-app WebView, under a title header and a progress
 * bar. The static start helpers put the extras, and initViews reads them, configures the settings
 * and loads the content. Loading uses the URL when EXTRA_URL is present and the HTML otherwise.
 * The installed clients drive the progress bar, and links that do not start with "http" are handed
 * to other apps. Back sets RESULT_OK and finishes, and onDestroy detaches the clients and destroys
 * the WebView.
 */
package com.torlavex.gamecourse.ui.main.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.base.BaseNoInjectActivity;

import timber.log.Timber;

public class WebViewActivity extends BaseNoInjectActivity {

    /**
     * Intent extra keys shared by the start helpers and initViews.
     */
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_HTML = "extra_html";

    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;

    @BindView(R.id.header_back)
    public AppCompatImageView headerBack;

    @BindView(R.id.main_web_view)
    public WebView mainWebView;

    @BindView(R.id.browser_progress_bar)
    public ProgressBar mProgressBar;

    public String title;
    public String url;

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_web_view;
    }

    @Override
    public void onBackPressed() {
        // Every back press, including the header arrow, reports RESULT_OK, so callers that used
        // startForResult or startWithHtml always receive OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onPostInit() {
    }

    @Override
    public void onDestroy() {
        // Clients are detached before destroy so their callbacks no longer reach this activity.
        // The field is nulled so the check skips a repeated call.
        if (mainWebView != null) {
            mainWebView.setWebChromeClient(null);
            mainWebView.setWebViewClient(null);
            mainWebView.destroy();
            mainWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public void initData() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViews() {
        // Either extra may be absent; on the HTML path the url stays null.
        url = getIntent().getStringExtra(EXTRA_URL);
        title = getIntent().getStringExtra(EXTRA_TITLE);

        Timber.d("url:%s  title:%s", url, title);
        headerBack.setOnClickListener(view -> onBackPressed());
        headerTitle.setText(title);

        WebSettings webSettings = mainWebView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // 1024 * 1024 * 8 = 8,388,608 bytes, which is 8 MiB, for the app cache.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);

        String appCachePath = getApplication().getCacheDir().getAbsolutePath();
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(appCachePath);
        webSettings.setDatabaseEnabled(true);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // File access is disabled, including from file URLs, so loaded pages cannot read local
        // files this way.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content mode exists only from API 21, hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // The branch is chosen by the presence of the extra, not by its value. startWithHtml never
        // puts EXTRA_URL, so it always takes the HTML branch.
        if (getIntent().hasExtra(EXTRA_URL)) {
            mainWebView.loadUrl(url);
        } else {
            mainWebView.loadDataWithBaseURL(null, getIntent().getStringExtra(EXTRA_HTML), "text/html", "UTF-8", null);
        }

        mainWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // WebChromeClient reports progress from 0 to 100, which is passed straight to the
                // bar.
                mProgressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        mainWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The bar shows on page start and hides on finish, so each new navigation shows it
                // again.
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels that load instead of proceeding.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Schemes beginning with "http" (which includes https) stay in the WebView. Any
                // other link, for example "tel:123", is sent as an ACTION_VIEW intent. Returning
                // true keeps the WebView from trying to load that link itself, and a link no app
                // can open is silently ignored.
                if (url.startsWith("http")) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        startActivity(intent);
                    } catch (Exception e) {
                        // no app can handle this link
                    }
                }

                return true;
            }

        });
    }

    public static void startWithUrl(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(WebViewActivity.EXTRA_URL, url);
        intent.putExtra(WebViewActivity.EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    public static void startWithHtml(Context context, String htmlBody, String title, int requestCode) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(WebViewActivity.EXTRA_HTML, htmlBody);
        intent.putExtra(WebViewActivity.EXTRA_TITLE, title);
        // Only an Activity can receive a result; for any other context the request code is ignored
        // and a plain start is used.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    public static void startForResult(Activity context, String url, String title, int requestCode) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(WebViewActivity.EXTRA_URL, url);
        intent.putExtra(WebViewActivity.EXTRA_TITLE, title);
        context.startActivityForResult(intent, requestCode);
    }
}
