/*
 * Binds SplashActivity's five annotated view fields to views found under a given root. Clicks on
 * the skip label and the entry button are routed to onViewClicked through debouncing listeners.
 * The one-argument constructor uses the window's decor view as that root. unbind clears the fields
 * and listeners, and a second call throws IllegalStateException.
 */
package com.torlavex.gamecourse.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.torlavex.library.component.banner.LoveCircularIndicator;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  public View entryView;

  public View breakView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.mImgAdvertisement = Utils.findRequiredViewAsType(source, R.id.main_splash_img_advertisement, "field 'mImgAdvertisement'", AppCompatImageView.class);
    // Looked up as a plain View first because the same view serves both as the typed field and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.main_splash_tv_break, "field 'mTvBreak' and method 'onViewClicked'");
    target.mTvBreak = Utils.castView(view, R.id.main_splash_tv_break, "field 'mTvBreak'", AppCompatTextView.class);
    breakView = view;
    // ButterKnife's debouncing listener forwards the click to onViewClicked, where the view id
    // picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLoveBanner = Utils.findRequiredViewAsType(source, R.id.main_splash_view_pager, "field 'mLoveBanner'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.main_splash_btn_entry, "field 'mBtnEntry' and method 'onViewClicked'");
    target.mBtnEntry = Utils.castView(view, R.id.main_splash_btn_entry, "field 'mBtnEntry'", AppCompatButton.class);
    entryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each required lookup throws if its id is missing from the layout, so a renamed layout id
    // fails at bind time.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.main_splash_indicator, "field 'mIndicator'", LoveCircularIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgAdvertisement = null;
    target.mTvBreak = null;
    target.mLoveBanner = null;
    target.mBtnEntry = null;
    target.mIndicator = null;

    // Detaching the listeners drops their references to the activity before the views are
    // released.
    breakView.setOnClickListener(null);
    breakView = null;
    entryView.setOnClickListener(null);
    entryView = null;
  }
}
