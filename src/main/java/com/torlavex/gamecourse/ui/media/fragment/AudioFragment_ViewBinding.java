/*
 * Connects AudioFragment's view fields and click handlers to an inflated view, and undoes both in
 * unbind. The constructor looks up each id and assigns the fields. It routes clicks on previous,
 * next, the pause/resume container and back to onViewClicked, which switches on the view id.
 * unbind nulls the fields and detaches the four listeners, and may run only once.
 */
package com.torlavex.gamecourse.ui.media.fragment;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class AudioFragment_ViewBinding implements Unbinder {
  public AudioFragment target;

  /**
   * Views that carry click listeners are kept here so unbind can detach them.
   */
  public View viewPauseAndResume;

  public View viewPrevious;

  public View viewNext;

  public View viewBack;

  @UiThread
  public AudioFragment_ViewBinding(final AudioFragment target, View source) {
    this.target = target;

    View view;
    // The pause/resume icon is bound as a field only; clicks come from its container view, which
    // is looked up further down.
    target.mBtnPauseAndResume = Utils.findRequiredViewAsType(source, R.id.media_audio_btn_pause_and_resume, "field 'mBtnPauseAndResume'", AppCompatImageView.class);
    // findRequiredView throws if the id is missing from the layout, so every id here must exist in
    // the layout.
    view = Utils.findRequiredView(source, R.id.media_audio_btn_previous, "field 'mBtnPrevious' and method 'onViewClicked'");
    target.mBtnPrevious = Utils.castView(view, R.id.media_audio_btn_previous, "field 'mBtnPrevious'", AppCompatImageView.class);
    viewPrevious = view;
    // A DebouncingOnClickListener drops clicks that follow too closely, so a double tap does not
    // toggle or skip twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.media_audio_btn_next, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.media_audio_btn_next, "field 'mBtnNext'", AppCompatImageView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCurrentTime = Utils.findRequiredViewAsType(source, R.id.media_audio_tv_current_time, "field 'mTvCurrentTime'", AppCompatTextView.class);
    target.mTvTotalTime = Utils.findRequiredViewAsType(source, R.id.media_audio_tv_total_time, "field 'mTvTotalTime'", AppCompatTextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.media_audio_progress, "field 'mProgress'", SeekBar.class);
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.media_audio_img_cover, "field 'mImgCover'", AppCompatImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.media_audio_tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    // The container is bound for clicks only, with no field on the fragment.
    view = Utils.findRequiredView(source, R.id.media_audio_container_pause_and_resume, "method 'onViewClicked'");
    viewPauseAndResume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.media_audio_img_back, "method 'onViewClicked'");
    viewBack = view;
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
    AudioFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment's null checks skip UI writes from late handler or player
    // callbacks.
    target.mBtnPauseAndResume = null;
    target.mBtnPrevious = null;
    target.mBtnNext = null;
    target.mTvCurrentTime = null;
    target.mTvTotalTime = null;
    target.mProgress = null;
    target.mImgCover = null;
    target.mTvTitle = null;

    viewPrevious.setOnClickListener(null);
    viewPrevious = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewPauseAndResume.setOnClickListener(null);
    viewPauseAndResume = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
