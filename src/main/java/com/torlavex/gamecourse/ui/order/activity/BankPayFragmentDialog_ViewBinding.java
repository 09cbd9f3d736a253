/*
 * Connects the payment dialog's annotated fields to views found by id under the given root, and
 * routes clicks on the send-code, submit and close views to its onViewClicked. Each clickable view
 * is kept in a field so unbind can later detach its listener. unbind also nulls the dialog's view
 * fields and works once per binding.
 */
package com.torlavex.gamecourse.ui.order.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class BankPayFragmentDialog_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value marks the binding as already released.
   */
  public BankPayFragmentDialog target;

  public View viewSendMessageCode;

  public View viewSubmit;

  public View viewClose;

  @UiThread
  public BankPayFragmentDialog_ViewBinding(final BankPayFragmentDialog target, View source) {
    this.target = target;

    View view;
    target.mEtMessageCode = Utils.findRequiredViewAsType(source, R.id.bank_pay_et_message_code, "field 'mEtMessageCode'", AppCompatEditText.class);
    // The send-code button is both a field and a click source, so it is found once and then cast,
    // and the same view is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.bank_pay_btn_send_message_code, "field 'mBtnSendMessageCode' and method 'onViewClicked'");
    target.mBtnSendMessageCode = Utils.castView(view, R.id.bank_pay_btn_send_message_code, "field 'mBtnSendMessageCode'", AppCompatButton.class);
    viewSendMessageCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.bank_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.bank_pay_tv_total_money, "field 'mTvTotalMoney'", AppCompatTextView.class);
    target.mTvEmptyHint = Utils.findRequiredViewAsType(source, R.id.bank_tv_empty_hint, "field 'mTvEmptyHint'", AppCompatTextView.class);
    // Submit and close are not fields on the dialog and are bound only for clicks. All three
    // listeners call the same onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.bank_pay_btn_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_img_close, "method 'onViewClicked'");
    viewClose = view;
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
    BankPayFragmentDialog target = this.target;
    // A second call throws. The dialog avoids that by nulling its unbinder after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMessageCode = null;
    target.mBtnSendMessageCode = null;
    target.mRvContentList = null;
    target.mTvTotalMoney = null;
    target.mTvEmptyHint = null;

    viewSendMessageCode.setOnClickListener(null);
    viewSendMessageCode = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
