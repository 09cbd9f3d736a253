/*
 * Binds the form's three edit texts and LoveSpinner into the fragment's fields and routes
 * submit-button clicks to onViewClicked through a DebouncingOnClickListener; unbind nulls the
 * fields, detaches the listener and clears target, after which a further unbind throws.
 */
package com.torlavex.gamecourse.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.torlavex.library.component.sinnper.LoveSpinner;

public class WorkTogetherFragment_ViewBinding implements Unbinder {
  public WorkTogetherFragment target;

  public View viewSubmit;

  @UiThread
  public WorkTogetherFragment_ViewBinding(final WorkTogetherFragment target, View source) {
    this.target = target;

    View view;
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.together_et_user_name, "field 'mEtUserName'", AppCompatEditText.class);
    target.mEtContactInformation = Utils.findRequiredViewAsType(source, R.id.together_et_contact_information, "field 'mEtContactInformation'", AppCompatEditText.class);
    target.mSpIntention = Utils.findRequiredViewAsType(source, R.id.together_sp_intention, "field 'mSpIntention'", LoveSpinner.class);
    target.mEtNoteMessage = Utils.findRequiredViewAsType(source, R.id.together_et_note_message, "field 'mEtNoteMessage'", AppCompatEditText.class);
    // The button is looked up only for its click listener, and kept in viewSubmit so unbind can
    // detach it later.
    view = Utils.findRequiredView(source, R.id.together_btn_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkTogetherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail with IllegalStateException
    // instead of silently succeeding.
    this.target = null;

    target.mEtUserName = null;
    target.mEtContactInformation = null;
    target.mSpIntention = null;
    target.mEtNoteMessage = null;

    // Setting the listener to null drops the anonymous class that holds the fragment as target.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
