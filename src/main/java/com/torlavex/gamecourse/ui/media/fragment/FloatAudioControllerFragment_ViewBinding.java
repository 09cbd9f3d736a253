/*
 * Binds a FloatAudioControllerFragment's three image buttons and main container by id, and routes
 * clicks on the return, close and resume/pause views to onViewClicked, which switches on the view
 * id. Each clickable view is kept in a field here so unbind can detach its listener.
 */
package com.torlavex.gamecourse.ui.media.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class FloatAudioControllerFragment_ViewBinding implements Unbinder {
  public FloatAudioControllerFragment target;

  public View returnDetailsView;

  public View closeAudioView;

  public View resumeAndPauseView;

  @UiThread
  public FloatAudioControllerFragment_ViewBinding(FloatAudioControllerFragment target,
      View source) {
    this.target = target;

    View view;
    // The view is found once and serves both as the field's value and as the click source; the
    // description names both for the error message.
    view = Utils.findRequiredView(source, R.id.media_float_tv_return_details, "field 'mTvReturnDetails' and method 'onViewClicked'");
    target.mTvReturnDetails = Utils.castView(view, R.id.media_float_tv_return_details, "field 'mTvReturnDetails'", AppCompatImageView.class);
    returnDetailsView = view;
    // The debouncing listener filters rapid repeat clicks before passing the clicked view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImgResumeAndPause = Utils.findRequiredViewAsType(source, R.id.media_float_img_resume_and_pause, "field 'mImgResumeAndPause'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.media_float_tv_close_audio, "field 'mFloatTvCloseAudio' and method 'onViewClicked'");
    target.mFloatTvCloseAudio = Utils.castView(view, R.id.media_float_tv_close_audio, "field 'mFloatTvCloseAudio'", AppCompatImageView.class);
    closeAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mContainerMain = Utils.findRequiredView(source, R.id.media_float_container_main, "field 'mContainerMain'");
    // The resume/pause container has a click handler but no field, so this binding holds the only
    // reference used to unbind it.
    view = Utils.findRequiredView(source, R.id.media_float_container_resume_and_pause, "method 'onViewClicked'");
    resumeAndPauseView = view;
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
    FloatAudioControllerFragment target = this.target;
    // A second unbind throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReturnDetails = null;
    target.mImgResumeAndPause = null;
    target.mFloatTvCloseAudio = null;
    target.mContainerMain = null;

    // Clearing the listeners stops the views from calling back into the released target.
    returnDetailsView.setOnClickListener(null);
    returnDetailsView = null;
    closeAudioView.setOnClickListener(null);
    closeAudioView = null;
    resumeAndPauseView.setOnClickListener(null);
    resumeAndPauseView = null;
  }
}
