/*
 * Binds SendDailyAnalysisActivity's views by id and routes clicks on the send button and the back
 * image to onViewClicked through debouncing listeners. The two clickable views are kept in fields
 * so unbind can remove their listeners, and it nulls every bound field. A missing id or a wrong
 * view type fails at construction.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class SendDailyAnalysisActivity_ViewBinding implements Unbinder {
  public SendDailyAnalysisActivity target;

  /**
   * Held so unbind can detach the click listeners.
   */
  public View sendButtonView;
  public View backButtonView;

  @UiThread
  public SendDailyAnalysisActivity_ViewBinding(SendDailyAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendDailyAnalysisActivity_ViewBinding(final SendDailyAnalysisActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRvNinePicture = Utils.findRequiredViewAsType(source, R.id.analysis_rv_selected_picture, "field 'mRvNinePicture'", RecyclerView.class);
    // The send view is looked up once and serves both as the mBtnSend field, cast to
    // AppCompatButton, and as a click source.
    view = Utils.findRequiredView(source, R.id.analysis_btn_send, "field 'mBtnSend' and method 'onViewClicked'");
    target.mBtnSend = Utils.castView(view, R.id.analysis_btn_send, "field 'mBtnSend'", AppCompatButton.class);
    sendButtonView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after another, on top of the
    // activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.analysis_et_content, "field 'mEtContent'", AppCompatEditText.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.analysis_et_title, "field 'mEtTitle'", AppCompatEditText.class);
    // The back image is not stored on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.analysis_img_back, "method 'onViewClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendDailyAnalysisActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvNinePicture = null;
    target.mBtnSend = null;
    target.mEtContent = null;
    target.mEtTitle = null;

    // Removing the listeners keeps clicks after unbind from calling onViewClicked on an activity
    // whose view fields are null.
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
