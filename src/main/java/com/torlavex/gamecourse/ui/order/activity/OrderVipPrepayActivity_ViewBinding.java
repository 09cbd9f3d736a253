/*
 * Looks up every view the VIP prepay activity needs inside a given root view, stores each one in a
 * field of the activity, and routes taps on five of them to the activity's single onViewClicked
 * handler. The five are the score deduction text, the charges rule, the selected pay way, the
 * submit button and the header back view. The constructor must run on the UI thread after the
 * activity's layout exists, because every lookup is required and fails at once if an id is absent
 * or the view has another type. unbind reverses the work: it nulls each activity field, detaches
 * the five listeners and refuses to run a second time.
 */
package com.torlavex.gamecourse.ui.order.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.view.SetDoubleValueLayout;
import com.torlavex.gamecourse.ui.view.SetNumberLayout;

public class OrderVipPrepayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; unbind sets it to null, which is also how a second unbind call is
   * detected.
   */
  public OrderVipPrepayActivity target;

  /**
   * The five clickable views are kept here only so unbind can remove their listeners; the header
   * back view has no activity field, so this is the only reference held for it.
   */
  public View viewHeaderBack;

  public View viewChargesRule;

  public View viewTextScoreDeduction;

  public View viewSelectedPayWay;

  public View viewFooterBtnSubmit;

  /**
   * Uses the window's decor view as the search root so the lookups cover the whole activity
   * content; the activity's layout must already be set when this runs.
   */
  @UiThread
  public OrderVipPrepayActivity_ViewBinding(OrderVipPrepayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderVipPrepayActivity_ViewBinding(final OrderVipPrepayActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws an IllegalStateException naming the quoted field when the
    // id is missing from source, so a layout that drops a view fails here instead of later with a
    // null field.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
    target.mTvUserTextScore = Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_user_text_score, "field 'mTvUserTextScore'", AppCompatTextView.class);
    target.mTvUserScore = Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_user_score, "field 'mTvUserScore'", AppCompatTextView.class);
    // Clickable views are fetched untyped first so the same View can be cast into the field and
    // also receive the listener; castView throws if the view is not an AppCompatTextView.
    view = Utils.findRequiredView(source, R.id.order_prepay_tv_text_score_deduction, "field 'mTvTextScoreDeduction' and method 'onViewClicked'");
    target.mTvTextScoreDeduction = Utils.castView(view, R.id.order_prepay_tv_text_score_deduction, "field 'mTvTextScoreDeduction'", AppCompatTextView.class);
    viewTextScoreDeduction = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier accepted click has
    // finished dispatching. All five listeners call the same method with the clicked view, so
    // onViewClicked must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed to the app's own SetNumberLayout and SetDoubleValueLayout; if the layout declares
    // another class under these ids, the lookup throws.
    target.mEtScoreDeduction = Utils.findRequiredViewAsType(source, R.id.order_prepay_view_score_deduction_set_number, "field 'mEtScoreDeduction'", SetNumberLayout.class);
    target.mEtChargesDeduction =
        Utils.findRequiredViewAsType(source, R.id.order_prepay_view_charges_deduction_set_number, "field 'mEtChargesDeduction'", SetDoubleValueLayout.class);
    target.mTvMostScore = Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_most_score, "field 'mTvMostScore'", AppCompatTextView.class);
    target.mTvMostCommission =
        Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_most_commission, "field 'mTvMostCommission'", AppCompatTextView.class);
    target.mTvUserTextCharges =
        Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_user_text_charges, "field 'mTvUserTextCharges'", AppCompatTextView.class);
    target.mTvUserCharges = Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_user_charges, "field 'mTvUserCharges'", AppCompatTextView.class);
    target.rvPayWay = Utils.findRequiredViewAsType(source, R.id.order_prepay_rv_pay_way, "field 'rvPayWay'", RecyclerView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.footer_tv_price, "field 'mTvTotalPrice'", AppCompatTextView.class);
    target.mTvTextPayWay = Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_text_pay_way, "field 'mTvTextPayWay'", AppCompatTextView.class);
    target.mTvCalculateOldPrice =
        Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_calculate_old_price, "field 'mTvCalculateOldPrice'", AppCompatTextView.class);
    target.mTvCalculateScore = Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_calculate_score, "field 'mTvCalculateScore'", AppCompatTextView.class);
    target.mTvCalculateCharges = Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_calculate_charges, "field 'mTvCalculateCharges'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.order_prepay_tv_charges_rule, "field 'mTvChargesRule' and method 'onViewClicked'");
    target.mTvChargesRule = Utils.castView(view, R.id.order_prepay_tv_charges_rule, "field 'mTvChargesRule'", AppCompatTextView.class);
    viewChargesRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvVipTitle = Utils.findRequiredViewAsType(source, R.id.vip_details_tv_title, "field 'mTvVipTitle'", AppCompatTextView.class);
    target.mTvVipHeaderPrice = Utils.findRequiredViewAsType(source, R.id.vip_details_tv_header_price, "field 'mTvVipHeaderPrice'", AppCompatTextView.class);
    target.mTvVipDesc = Utils.findRequiredViewAsType(source, R.id.vip_details_tv_desc, "field 'mTvVipDesc'", AppCompatTextView.class);
    target.mTvVipTotalNumberOfCourse =
        Utils.findRequiredViewAsType(source, R.id.vip_details_tv_total_number_of_course, "field 'mTvVipTotalNumberOfCourse'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.order_prepay_tv_curr_selected_pay_way, "field 'mTvSelectedPayWay' and method 'onViewClicked'");
    target.mTvSelectedPayWay =
        Utils.castView(view, R.id.order_prepay_tv_curr_selected_pay_way, "field 'mTvSelectedPayWay'", AppCompatTextView.class);
    viewSelectedPayWay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCalculateRealMoney =
        Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_calculate_real_money, "field 'mTvCalculateRealMoney'", AppCompatTextView.class);
    target.mContainerScroll = Utils.findRequiredViewAsType(source, R.id.order_prepay_container_scroll, "field 'mContainerScroll'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.footer_btn_submit, "field 'mFooterBtnSubmit' and method 'onViewClicked'");
    target.mFooterBtnSubmit = Utils.castView(view, R.id.footer_btn_submit, "field 'mFooterBtnSubmit'", AppCompatButton.class);
    viewFooterBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_discount, "field 'mTvDiscount'", AppCompatTextView.class);
    // Bound for clicks only: the description names just the method, and no activity field receives
    // this view.
    view = Utils.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    viewHeaderBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Allowed once per binding; it drops the references the activity holds to its views and the
   * listeners that point back at the activity.
   */
  @CallSuper
  @Override
  public void unbind() {
    OrderVipPrepayActivity target = this.target;
    // A second call finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Code in the activity that touches these fields after unbind will see null.
    target.headerTitle = null;
    target.mTvUserTextScore = null;
    target.mTvUserScore = null;
    target.mTvTextScoreDeduction = null;
    target.mEtScoreDeduction = null;
    target.mEtChargesDeduction = null;
    target.mTvMostScore = null;
    target.mTvMostCommission = null;
    target.mTvUserTextCharges = null;
    target.mTvUserCharges = null;
    target.rvPayWay = null;
    target.mTvTotalPrice = null;
    target.mTvTextPayWay = null;
    target.mTvCalculateOldPrice = null;
    target.mTvCalculateScore = null;
    target.mTvCalculateCharges = null;
    target.mTvChargesRule = null;
    target.mTvVipTitle = null;
    target.mTvVipHeaderPrice = null;
    target.mTvVipDesc = null;
    target.mTvVipTotalNumberOfCourse = null;
    target.mTvSelectedPayWay = null;
    target.mTvCalculateRealMoney = null;
    target.mContainerScroll = null;
    target.mFooterBtnSubmit = null;
    target.mTvDiscount = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity and would keep it reachable from its view.
    viewTextScoreDeduction.setOnClickListener(null);
    viewTextScoreDeduction = null;
    viewChargesRule.setOnClickListener(null);
    viewChargesRule = null;
    viewSelectedPayWay.setOnClickListener(null);
    viewSelectedPayWay = null;
    viewFooterBtnSubmit.setOnClickListener(null);
    viewFooterBtnSubmit = null;
    viewHeaderBack.setOnClickListener(null);
    viewHeaderBack = null;
  }
}
