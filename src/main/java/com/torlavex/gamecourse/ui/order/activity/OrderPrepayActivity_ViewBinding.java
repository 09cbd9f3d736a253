/*
 * Binds the many views of the order prepay screen into OrderPrepayActivity: the course cover and
 * texts, the gift list, the score and charges deduction inputs, the pay-way list, the price
 * breakdown texts and the footer button. Five views send clicks to the single onViewClicked
 * method, which tells them apart by id: the score-deduction label, the charges rule, the selected
 * pay way, the submit button and the back icon. unbind nulls every activity field, then detaches
 * those five listeners through the references kept here.
 */
package com.torlavex.gamecourse.ui.order.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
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

public class OrderPrepayActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until the first unbind; unbind treats null as proof that it
     * already ran and throws.
     */
    public OrderPrepayActivity target;

    /**
     * One field per clickable view, set in the constructor and cleared in unbind after its
     * listener is removed.
     */
    public View viewTextScoreDeduction;
    public View viewChargesRule;
    public View viewSelectedPayWay;
    public View viewFooterBtnSubmit;
    public View viewHeaderBack;

    @UiThread
    public OrderPrepayActivity_ViewBinding(OrderPrepayActivity target) {
        // Uses the decor view as the default search root, which covers the whole window including
        // the header and footer.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderPrepayActivity_ViewBinding(final OrderPrepayActivity target, View source) {
        // Stored before any lookup runs; if a required id is missing, the lookup throws and the
        // constructor stops partway with some fields already set.
        this.target = target;

        // Each required lookup names its field in the description, so a missing or wrongly typed
        // view can be traced to that field from the exception message.
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
        target.mImgCover = Utils.findRequiredViewAsType(source, R.id.course_prepay_img_cover, "field 'mImgCover'", AppCompatImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.course_prepay_tv_title, "field 'mTvTitle'", AppCompatTextView.class);
        target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.course_prepay_tv_teacher_name, "field 'mTvTeacherName'", AppCompatTextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.course_prepay_tv_price, "field 'mTvPrice'", AppCompatTextView.class);
        target.mRvGiveGiftList = Utils.findRequiredViewAsType(source, R.id.free_rv_give_gift_list, "field 'mRvGiveGiftList'", RecyclerView.class);
        target.mTvUserTextScore = Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_user_text_score, "field 'mTvUserTextScore'", AppCompatTextView.class);
        target.mTvUserScore = Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_user_score, "field 'mTvUserScore'", AppCompatTextView.class);
        // One local is reused for each clickable view: it is cast into the activity field, copied
        // to the matching listener field, then given its listener.
        View view;
        // The description names both the field and the method because this view serves both, and
        // that text appears in the exception if the id is absent.
        view = Utils.findRequiredView(source, R.id.order_prepay_tv_text_score_deduction, "field 'mTvTextScoreDeduction' and method 'onViewClicked'");
        target.mTvTextScoreDeduction = Utils.castView(view, R.id.order_prepay_tv_text_score_deduction, "field 'mTvTextScoreDeduction'", AppCompatTextView.class);
        viewTextScoreDeduction = view;
        // Each listener passes the clicked view to onViewClicked, so the activity must branch on
        // the view's id, since all five clickable views share this one entry point.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Score deduction uses SetNumberLayout while charges deduction below uses
        // SetDoubleValueLayout; the view found under each id must be of that class, or the cast
        // throws.
        target.mEtScoreDeduction = Utils.findRequiredViewAsType(source, R.id.order_prepay_view_score_deduction_set_number, "field 'mEtScoreDeduction'", SetNumberLayout.class);
        target.mEtChargesDeduction = Utils.findRequiredViewAsType(source, R.id.order_prepay_view_charges_deduction_set_number, "field 'mEtChargesDeduction'", SetDoubleValueLayout.class);
        target.mTvMostScore = Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_most_score, "field 'mTvMostScore'", AppCompatTextView.class);
        target.mTvUserTextCharges = Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_user_text_charges, "field 'mTvUserTextCharges'", AppCompatTextView.class);
        target.mTvUserCharges = Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_user_charges, "field 'mTvUserCharges'", AppCompatTextView.class);
        target.rvPayWay = Utils.findRequiredViewAsType(source, R.id.order_prepay_rv_pay_way, "field 'rvPayWay'", RecyclerView.class);
        // Here the shared footer price id is bound to mTvTotalPrice, while the pay screen binds
        // the same id to mTvPrice.
        target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.footer_tv_price, "field 'mTvTotalPrice'", AppCompatTextView.class);
        target.mTvTextPayWay = Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_text_pay_way, "field 'mTvTextPayWay'", AppCompatTextView.class);
        // No target class is given, so the container is bound as a plain View and mContainerMain
        // must be declared as View.
        target.mContainerMain = Utils.findRequiredView(source, R.id.course_prepay_container_main, "field 'mContainerMain'");
        target.mTvCalculateOldPrice = Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_calculate_old_price, "field 'mTvCalculateOldPrice'", AppCompatTextView.class);
        target.mTvCalculateScore = Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_calculate_score, "field 'mTvCalculateScore'", AppCompatTextView.class);
        target.mTvCalculateCharges = Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_calculate_charges, "field 'mTvCalculateCharges'", AppCompatTextView.class);
        // The charges rule text is both a bound field and a click target, following the same
        // pattern as the score deduction label.
        view = Utils.findRequiredView(source, R.id.order_prepay_tv_charges_rule, "field 'mTvChargesRule' and method 'onViewClicked'");
        target.mTvChargesRule = Utils.castView(view, R.id.order_prepay_tv_charges_rule, "field 'mTvChargesRule'", AppCompatTextView.class);
        viewChargesRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvMostCommission = Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_most_commission, "field 'mTvMostCommission'", AppCompatTextView.class);
        // Taps on the currently selected pay way also go through onViewClicked.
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
        // Bound as NestedScrollView, so any other widget under this id makes the cast fail.
        target.mContainerScroll = Utils.findRequiredViewAsType(source, R.id.order_prepay_container_scroll, "field 'mContainerScroll'", NestedScrollView.class);
        // On this screen the submit button field is named mFooterBtnSubmit, while the listener
        // reference viewFooterBtnSubmit is what unbind uses to detach it.
        view = Utils.findRequiredView(source, R.id.footer_btn_submit, "field 'mFooterBtnSubmit' and method 'onViewClicked'");
        target.mFooterBtnSubmit = Utils.castView(view, R.id.footer_btn_submit, "field 'mFooterBtnSubmit'", AppCompatButton.class);
        viewFooterBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_discount, "field 'mTvDiscount'", AppCompatTextView.class);
        // Like mContainerMain, the divider is bound as a plain View.
        target.mViewLine = Utils.findRequiredView(source, R.id.order_prepay_view_line, "field 'mViewLine'");
        target.mTvHintOrderType = Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_hint_order_type, "field 'mTvHintOrderType'", AppCompatTextView.class);
        target.mTvTermValidityDay = Utils.findRequiredViewAsType(source, R.id.order_prepay_tv_term_validity_day, "field 'mTvTermValidityDay'", AppCompatTextView.class);
        // The back icon is wired only to the method: no activity field receives it, so unbind has
        // only its listener to clear.
        view = Utils.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
        viewHeaderBack = view;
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
        // Copies the target to a local before clearing the field, so the nulling below still
        // reaches the activity while this binding already reads as unbound.
        OrderPrepayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled, including those without listeners, so the
        // activity holds no view references after unbind.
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
        target.mTvMostCommission = null;
        target.mTvSelectedPayWay = null;
        target.mTvEffectiveDate = null;
        target.mTvCalculateRealMoney = null;
        target.mContainerScroll = null;
        target.mFooterBtnSubmit = null;
        target.mTvDiscount = null;
        target.mViewLine = null;
        target.mTvHintOrderType = null;
        target.mTvTermValidityDay = null;

        // Detaching the listeners removes the views' references to the captured target activity.
        viewTextScoreDeduction.setOnClickListener(null);
        viewTextScoreDeduction = null;
        viewChargesRule.setOnClickListener(null);
        viewChargesRule = null;
        viewSelectedPayWay.setOnClickListener(null);
        viewSelectedPayWay = null;
        viewFooterBtnSubmit.setOnClickListener(null);
        viewFooterBtnSubmit = null;
        // The back icon's listener is cleared here even though the activity has no field for that
        // view.
        viewHeaderBack.setOnClickListener(null);
        viewHeaderBack = null;
    }
}
