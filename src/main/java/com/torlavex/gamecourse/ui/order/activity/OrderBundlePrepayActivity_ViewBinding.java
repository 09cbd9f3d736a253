/*
 * Binds the prepay screen's fields to views found by id, and sends clicks on the score-deduction
 * label, charges rule, selected pay way, header back and footer submit to the activity's
 * onViewClicked. Views that are both fields and click sources are looked up once, cast to their
 * field type and kept so unbind can remove their listeners. Binding can start from the activity
 * alone, in which case the window's decor view is the search root. unbind releases everything once
 * and refuses a second call.
 */
package com.torlavex.gamecourse.ui.order.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.view.SetDoubleValueLayout;
import com.torlavex.gamecourse.ui.view.SetNumberLayout;

public class OrderBundlePrepayActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  public OrderBundlePrepayActivity target;

  /**
   * Each view field here holds one click source, so unbind can clear its listener without looking
   * the view up again.
   */
  public View viewScoreDeduction;

  public View viewSelectedPayWay;

  public View viewChargesRule;

  public View viewHeaderBack;

  public View viewFooterSubmit;

  @UiThread
  public OrderBundlePrepayActivity_ViewBinding(OrderBundlePrepayActivity target) {
    // Uses the window's decor view as the search root, so every required id must exist somewhere
    // in the activity's content, or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderBundlePrepayActivity_ViewBinding(final OrderBundlePrepayActivity target,
      View source) {
    this.target = target;

    View view;
    // Fields are filled in a fixed order. The first missing or mistyped id aborts binding with an
    // exception and leaves the later fields unset.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.course_prepay_img_cover, "field 'mImgCover'", AppCompatImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.course_prepay_tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.course_prepay_tv_teacher_name, "field 'mTvTeacherName'", AppCompatTextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.course_prepay_tv_price, "field 'mTvPrice'", AppCompatTextView.class);
    target.mRvGiveGiftList = Utils.findRequiredViewAsType(source, R.id.free_rv_give_gift_list, "field 'mRvGiveGiftList'", RecyclerView.class);
    target.mTvUserTextScore = Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_user_text_score, "field 'mTvUserTextScore'", AppCompatTextView.class);
    target.mTvUserScore = Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_user_score, "field 'mTvUserScore'", AppCompatTextView.class);
    // The score deduction label is both a field and clickable, and the description string names
    // both roles for the error raised if the id is absent.
    view = Utils.findRequiredView(source, R.id.order_prepay_tv_text_score_deduction, "field 'mTvTextScoreDeduction' and method 'onViewClicked'");
    target.mTvTextScoreDeduction = Utils.castView(view, R.id.order_prepay_tv_text_score_deduction, "field 'mTvTextScoreDeduction'", AppCompatTextView.class);
    viewScoreDeduction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two deduction inputs are bound by their concrete types SetNumberLayout and
    // SetDoubleValueLayout, so the layout must use those classes at these ids.
    target.mEtScoreDeduction = Utils.findRequiredViewAsType(source, R.id.order_prepay_view_score_deduction_set_number, "field 'mEtScoreDeduction'", SetNumberLayout.class);
    target.mEtChargesDeduction = Utils.findRequiredViewAsType(source, R.id.order_prepay_view_charges_deduction_set_number, "field 'mEtChargesDeduction'", SetDoubleValueLayout.class);
    target.mTvMostScore = Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_most_score, "field 'mTvMostScore'", AppCompatTextView.class);
    target.mTvUserTextCharges = Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_user_text_charges, "field 'mTvUserTextCharges'", AppCompatTextView.class);
    target.mTvUserCharges = Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_user_charges, "field 'mTvUserCharges'", AppCompatTextView.class);
    target.rvPayWay = Utils.findRequiredViewAsType(source, R.id.order_prepay_rv_pay_way, "field 'rvPayWay'", RecyclerView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.footer_tv_price, "field 'mTvTotalPrice'", AppCompatTextView.class);
    target.mTvTextPayWay = Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_text_pay_way, "field 'mTvTextPayWay'", AppCompatTextView.class);
    // The main container is bound as a plain View with no cast, so its field only needs to accept
    // a View.
    target.mContainerMain = Utils.findRequiredView(source, R.id.course_prepay_container_main, "field 'mContainerMain'");
    target.mTvCalculateOldPrice = Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_calculate_old_price, "field 'mTvCalculateOldPrice'", AppCompatTextView.class);
    target.mTvCalculateScore = Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_calculate_score, "field 'mTvCalculateScore'", AppCompatTextView.class);
    target.mTvCalculateCharges = Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_calculate_charges, "field 'mTvCalculateCharges'", AppCompatTextView.class);
    // The charges rule and the selected pay way follow the same steps: find, cast to
    // AppCompatTextView, store for unbinding, then attach a debouncing listener.
    view = Utils.findRequiredView(source, R.id.order_prepay_tv_charges_rule, "field 'mTvChargesRule' and method 'onViewClicked'");
    target.mTvChargesRule = Utils.castView(view, R.id.order_prepay_tv_charges_rule, "field 'mTvChargesRule'", AppCompatTextView.class);
    viewChargesRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_prepay_tv_curr_selected_pay_way, "field 'mTvSelectedPayWay' and method 'onViewClicked'");
    target.mTvSelectedPayWay = Utils.castView(view, R.id.order_prepay_tv_curr_selected_pay_way, "field 'mTvSelectedPayWay'", AppCompatTextView.class);
    viewSelectedPayWay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvEffectiveDate = Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_effective_date, "field 'mTvEffectiveDate'", AppCompatTextView.class);
    target.mTvCalculateRealMoney = Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_calculate_real_money, "field 'mTvCalculateRealMoney'", AppCompatTextView.class);
    // The scroll container is typed as NestedScrollView, so a layout with a different class at
    // this id fails the cast when binding runs.
    target.mContainerScroll = Utils.findRequiredViewAsType(source, R.id.order_prepay_container_scroll, "field 'mContainerScroll'", NestedScrollView.class);
    // Header back and footer submit are click-only; no activity field receives these views.
    view = Utils.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    viewHeaderBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_btn_submit, "method 'onViewClicked'");
    viewFooterSubmit = view;
    // All five listeners forward to the single onViewClicked, which must tell them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls the activity's view fields first, then detaches the five listeners. Listener removal
   * depends on the stored view fields still being set, which holds on the first call because a
   * second call throws before reaching it.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderBundlePrepayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.mImgCover = null;
    target.mTvTitle = null;
    target.mTvTeacherName = null;
    target.mTvPrice = null;
    target.mRvGiveGiftList = null;
    target.mTvUserTextScore = null;
    target.mTvUserScore = null;
    target.mTvTextScoreDeduction = null;
    target.mEtScoreDeduction = null;
    target.mEtChargesDeduction = null;
    target.mTvMostScore = null;
    target.mTvUserTextCharges = null;
    target.mTvUserCharges = null;
    target.rvPayWay = null;
    target.mTvTotalPrice = null;
    target.mTvTextPayWay = null;
    target.mContainerMain = null;
    target.mTvCalculateOldPrice = null;
    target.mTvCalculateScore = null;
    target.mTvCalculateCharges = null;
    target.mTvChargesRule = null;
    target.mTvSelectedPayWay = null;
    target.mTvEffectiveDate = null;
    target.mTvCalculateRealMoney = null;
    target.mContainerScroll = null;

    // Removing the listeners drops the references back to the activity that each listener held.
    viewScoreDeduction.setOnClickListener(null);
    viewScoreDeduction = null;
    viewChargesRule.setOnClickListener(null);
    viewChargesRule = null;
    viewSelectedPayWay.setOnClickListener(null);
    viewSelectedPayWay = null;
    viewHeaderBack.setOnClickListener(null);
    viewHeaderBack = null;
    viewFooterSubmit.setOnClickListener(null);
    viewFooterSubmit = null;
  }
}
