/*
 * Wires AddBankActivity to its layout. The constructor looks up each annotated view, assigns it to
 * the activity's field, and attaches click listeners to the back and submit buttons that forward
 * to onViewClicked. unbind reverses this by clearing the fields and listeners, and can succeed
 * only once per binding.
 */
package com.torlavex.gamecourse.ui.order.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.torlavex.library.widget.SuperEditTexts;

public class AddBankActivity_ViewBinding implements Unbinder {
  public AddBankActivity target;

  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target) {
    // With no explicit root, the activity's decor view is searched, so every id must exist
    // somewhere in the window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at once if the id is absent or the view has another type, so a layout
    // that drops one of these views fails at bind time rather than on first use.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
    target.mEtEntryUserName = Utils.findRequiredViewAsType(source, R.id.bank_et_entry_user_name, "field 'mEtEntryUserName'", SuperEditTexts.class);
    target.mEtEntryUserCard = Utils.findRequiredViewAsType(source, R.id.bank_et_entry_user_card, "field 'mEtEntryUserCard'", SuperEditTexts.class);
    target.mEtEntryBankCard = Utils.findRequiredViewAsType(source, R.id.bank_et_entry_bank_card, "field 'mEtEntryBankCard'", SuperEditTexts.class);
    target.mEtEntryPhoneNumber = Utils.findRequiredViewAsType(source, R.id.bank_et_entry_phone_number, "field 'mEtEntryPhoneNumber'", SuperEditTexts.class);
    target.mEtEntryBankName = Utils.findRequiredViewAsType(source, R.id.bank_et_entry_bank_name, "field 'mEtEntryBankName'", SuperEditTexts.class);
    view = Utils.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    viewHeaderBack = view;
    // The debouncing listener drops taps that arrive in quick succession, so a fast double tap on
    // submit leads to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_btn_submit, "method 'onViewClicked'");
    viewSubmit = view;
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
    AddBankActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.mEtEntryUserName = null;
    target.mEtEntryUserCard = null;
    target.mEtEntryBankCard = null;
    target.mEtEntryPhoneNumber = null;
    target.mEtEntryBankName = null;

    // Listeners are removed because each one refers to the activity through target, which would
    // otherwise stay reachable from the views.
    viewHeaderBack.setOnClickListener(null);
    viewHeaderBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }

  public View viewHeaderBack;

  public View viewSubmit;
}
