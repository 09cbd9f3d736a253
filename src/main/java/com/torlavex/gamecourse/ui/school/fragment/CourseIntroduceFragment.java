/*
 * Hosts a WebView in a container and reports the loaded page's measured height to the host
 * activity. loadUrl creates the WebView and adds it. When the page finishes, the shared client
 * measures it and retries once with a fresh WebView if the height is zero. It then dispatches a
 * range from 0 to that height, provided the activity implements EventDispatcher and callbacks are
 * enabled. The WebView is destroyed on detach.
 */
package com.torlavex.gamecourse.ui.school.fragment;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.torlavex.gamecourse.App;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.base.BaseNoInjectFragment;

import app.util2.ViewUtils;
import app.ui.base.EventDispatcher;

import timber.log.Timber;

public class CourseIntroduceFragment extends BaseNoInjectFragment {
	@BindView(R.id.course_details_container_introduce)
	public LinearLayoutCompat mContainerIntroduce;
	
	public String url;
	public int contentHeight;
	public EventDispatcher callback;
	public boolean callbackEnabled;
	public WebView webView;
	private boolean reloaded;
	
	public static Fragment newInstance() {
		return new CourseIntroduceFragment();
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.school_fragment_course_introduce;
	}
	
	@Nullable
	@Override
	public Context getContext() {
		// Falls back to the application context when detached, so creating a WebView in
		// onPageFinished still gets a context.
		Context context = super.getContext();
		if (null == context) {
			context = App.getAppContext();
		}
		return context;
	}
	
	@Override
	public void initViews() {
		mContainerIntroduce.setNestedScrollingEnabled(false);
	}
	
	/**
	 * Each call makes a new WebView, adds it to the container, resets the retry flag and always
	 * enables the height callback.
	 */
	public void loadUrl(String url) {
		this.url = url;
		webView = ViewUtils.createWebView(getContext(), url);
		webView.setWebViewClient(webViewClient);
		mContainerIntroduce.addView(webView);
		callbackEnabled = true;
		reloaded = false;
	}
	
	/**
	 * Same as loadUrl(String), except the caller decides whether the height is reported.
	 */
	public void loadUrl(String url, boolean callbackEnabled) {
		this.url = url;
		webView = ViewUtils.createWebView(getContext(), url);
		webView.setWebViewClient(webViewClient);
		mContainerIntroduce.addView(webView);
		this.callbackEnabled = callbackEnabled;
		reloaded = false;
	}
	
	@Override
	public void loadData() {
	}
	
	@Override
	public void initData() {
	}
	
	public int getContentHeight() {
		return contentHeight;
	}
	
	/**
	 * 页面加载完成后回传内容高度
	 */
	public WebViewClient webViewClient = new WebViewClient() {
		@Override
		public void onPageFinished(WebView view, String url) {
			// 测量高度
			view.measure(-1, -1);
			// 记录高度
			contentHeight = view.getMeasuredHeight();
			Timber.d("==============第一次============:%s", contentHeight);
			// A zero height triggers one retry per loadUrl. The flag stops a second zero from
			// looping, and in that case 0 is reported.
			if (contentHeight == 0 && !reloaded) {
				reloaded = true;
				mContainerIntroduce.removeAllViews();
				// 清理
				destroyWebView();
				// 重新加载
				webView = ViewUtils.createWebView(getContext(), CourseIntroduceFragment.this.url);
				// Reuses this same client, so the retried page also ends up in this method.
				webView.setWebViewClient(this);
				mContainerIntroduce.addView(webView);
				return;
			}
			if (callback != null && callbackEnabled) {
				callback.dispatch(new EventDispatcher.Range(0, contentHeight));
			}
		}
	};
	
	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// The callback is set only when the host context implements EventDispatcher; otherwise no
		// heights are reported.
		if (context instanceof EventDispatcher) {
			callback = (EventDispatcher) context;
		}
	}
	
	@Override
	public void onDetach() {
		destroyWebView();
		super.onDetach();
	}
	
	private void destroyWebView() {
		// Clears both clients before destroy and does nothing when no WebView exists, so both
		// onDetach and the retry path can call it.
		if (webView != null) {
			webView.setWebChromeClient(null);
			webView.setWebViewClient(null);
			webView.destroy();
			webView = null;
		}
	}
	
}
