/*
 * Fills WithDrawActivity's eight view fields from a root view. Taps on the back button, the
 * switch-card icon and the submit button all go to the single onViewClicked(View) method, which
 * tells them apart by view id. The constructor does all lookups and installs the listeners. unbind
 * clears the fields, detaches the three listeners and can run only once.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class WithDrawActivity_ViewBinding implements Unbinder {
    public WithDrawActivity target;

    /**
     * These three references exist only so unbind can remove the listeners set on them; the back
     * button has no field on the activity.
     */
    public View headerBackView;
    public View switchCardView;
    public View submitView;

    @UiThread
    public WithDrawActivity_ViewBinding(WithDrawActivity target) {
        // The lookup root is the window's decor view, so the activity's content must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithDrawActivity_ViewBinding(final WithDrawActivity target,
        View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has a different class,
        // and names the field in the message.
        target.headerTitle =
            Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);

        target.mImgIcon =
            Utils.findRequiredViewAsType(source, R.id.withdraw_img_icon, "field 'mImgIcon'", AppCompatImageView.class);
        target.mTvBankName =
            Utils.findRequiredViewAsType(source, R.id.withdraw_tv_bank_name, "field 'mTvBankName'", AppCompatTextView.class);
        target.mTvBankCardNo =
            Utils.findRequiredViewAsType(source, R.id.withdraw_tv_bank_card_no, "field 'mTvBankCardNo'", AppCompatTextView.class);
        target.mEtEntryMoney =
            Utils.findRequiredViewAsType(source, R.id.withdraw_et_entry_money, "field 'mEtEntryMoney'", AppCompatEditText.class);
        target.mCbAllMoney =
            Utils.findRequiredViewAsType(source, R.id.withdraw_cb_all_money, "field 'mCbAllMoney'", AppCompatCheckBox.class);

        target.mTvAbleWithdrawValue =
            Utils.findRequiredViewAsType(source, R.id.withdraw_tv_able_value, "field 'mTvAbleWithdrawValue'", AppCompatTextView.class);
        target.mRvRuleContent =
            Utils.findRequiredViewAsType(source, R.id.withdraw_rv_rule, "field 'mRvRuleContent'", RecyclerView.class);

        // One local is reused for each click target; the description string tells the lookup error
        // which method needed the view.
        View view;
        view = Utils.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
        headerBackView = view;
        // Each debouncing listener drops a tap that comes too soon after the last one and passes
        // the clicked view on, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.withdraw_img_switch_card, "method 'onViewClicked'");
        switchCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.withdraw_btn_submit, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        WithDrawActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind fail at the check above.
        this.target = null;

        target.headerTitle = null;
        target.mImgIcon = null;
        target.mTvBankName = null;
        target.mTvBankCardNo = null;
        target.mEtEntryMoney = null;
        target.mCbAllMoney = null;
        target.mTvAbleWithdrawValue = null;
        target.mRvRuleContent = null;

        // Removing the listeners stops these views from calling into the activity after unbinding.
        headerBackView.setOnClickListener(null);
        headerBackView = null;
        switchCardView.setOnClickListener(null);
        switchCardView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
