/*
 * Lets the user request a withdrawal of their brokerage balance to a chosen bank card. The
 * selected card lives in WithDrawViewModel. onPostInit redraws the card row and the available
 * amount from it, and runs again whenever BankListActivity returns a new card. An "all" checkbox
 * and the amount field keep each other in step. Submit sends bankId and the typed amount to
 * viewModel.withdraw, and a successful result reloads user info, sets RESULT_OK and closes the
 * screen.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.payorder.BankBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.me.adapter.WithdrawRuleAdapter;
import com.torlavex.gamecourse.ui.order.activity.BankListActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.me.WithDrawViewModel;
import com.torlavex.gamecourse.viewmodel.user.UserInfoViewModel;

import app.util.ToastUtils;
import app.image.loader.ImageLoadHelper;
import app.util2.ViewUtils;

import java.util.Locale;

import javax.inject.Inject;

public class WithDrawActivity extends BaseActivity {

    /**
     * Matched against the request code in onActivityResult; a result for any other code is ignored
     * there.
     */
    public static final int REQUEST_CODE_BANK = 10;

    @Inject
    public ViewModelFactory viewModelFactory;
    public WithDrawViewModel viewModel;
    /**
     * Used only to reload user info after a successful withdrawal.
     */
    public UserInfoViewModel userInfoViewModel;

    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;

    @BindView(R.id.withdraw_img_icon)
    public AppCompatImageView mImgIcon;
    @BindView(R.id.withdraw_tv_bank_name)
    public AppCompatTextView mTvBankName;
    @BindView(R.id.withdraw_tv_bank_card_no)
    public AppCompatTextView mTvBankCardNo;
    @BindView(R.id.withdraw_et_entry_money)
    public AppCompatEditText mEtEntryMoney;
    @BindView(R.id.withdraw_cb_all_money)
    public AppCompatCheckBox mCbAllMoney;

    @BindView(R.id.withdraw_tv_able_value)
    public AppCompatTextView mTvAbleWithdrawValue;
    @BindView(R.id.withdraw_rv_rule)
    public RecyclerView mRvRuleContent;

    /**
     * Assigned only in onPostInit within this class, so submit sends null until a card has been
     * selected.
     */
    public String bankId;

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_with_draw;
    }

    @Override
    public void onPostInit() {
        BankBean bean = viewModel.getSelectedBank();
        // With no card selected, only the bank name row changes; the card number, logo and bankId
        // keep whatever they held before.
        if (bean == null) {
            mTvBankName.setText("请选择银行卡");
        } else {
            this.bankId = bean.getId();
            mTvBankCardNo.setText(bean.getCardNumber());
            mTvBankName.setText(bean.getBankName());
            ImageLoadHelper.loadContextImage(this, R.drawable.user_ic_placeholder, mImgIcon, bean.getBankLogo());
        }

        // Uses the default locale, while the checkbox fills the field with Locale.US; for a
        // brokerage of 12.5, both give 12.50 under a US locale.
        mTvAbleWithdrawValue.setText(String.format("可提现金额：%.2f", viewModel.getUser().getBrokerage()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions are required, so a cancelled pick or a result without data leaves
        // the current card unchanged.
        if (requestCode == REQUEST_CODE_BANK && resultCode == Activity.RESULT_OK && data != null) {
            BankBean bean = data.getParcelableExtra("bean");
            // The card is stored in the view model, and onPostInit rebuilds the row from there.
            viewModel.setSelectedBank(bean);
            onPostInit();
        }
    }

    @OnClick({R.id.header_back, R.id.withdraw_btn_submit, R.id.withdraw_img_switch_card})
    public void onViewClicked(View view) {
        // Every action, including submit, is skipped when ViewUtils.isFastClick reports the view
        // as fast-clicked.
        if (!ViewUtils.isFastClick(view)) {
            switch (view.getId()) {
                case R.id.header_back:
                    finish();
                    break;
                case R.id.withdraw_img_switch_card:
                    BankListActivity.startForResult(this, REQUEST_CODE_BANK);
                    break;
                case R.id.withdraw_btn_submit:
                    // The trimmed amount text and bankId are sent without any check in this class.
                    viewModel.withdraw(bankId, mEtEntryMoney.getText().toString().trim());
                    break;
            }
        }
    }

    @Override
    public void initData() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(WithDrawViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this, viewModelFactory).get(UserInfoViewModel.class);
        viewModel.getResultLiveData().observe(this, new Observer<UIState<Object>>() {
            @Override
            public void onChanged(UIState<Object> state) {
                if (state.isLoading()) {
                    showDialog();
                } else if (state.isError()) {
                    dismissDialog();
                    ToastUtils.showToast(state.getMessage());
                } else if (state.isSuccess()) {
                    dismissDialog();
                    // User info is reloaded before RESULT_OK is returned and the screen closes.
                    userInfoViewModel.loadUserInfo();
                    ToastUtils.showToast("申请成功");
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        });
    }

    @Override
    public void initViews() {
        headerTitle.setText("提现");
        mCbAllMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCbAllMoney.isChecked()) {
                    // Filling the field fires the text watcher below, which checks the box again
                    // when the parsed text equals brokerage. For a brokerage of 12.5, the text is
                    // "12.50", which parses back to 12.5, so the box stays checked. The cursor is
                    // then moved to the end of the text.
                    mEtEntryMoney.setText(String.format(Locale.US, "%.2f", viewModel.getUser().getBrokerage()));
                    mEtEntryMoney.setSelection(mEtEntryMoney.getText().length());
                } else {
                    // Clearing the field triggers the watcher's empty branch, which leaves the box
                    // unchecked.
                    mEtEntryMoney.setText("");
                }
            }
        });
        mEtEntryMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {

            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // An empty field always unchecks the box before any parsing is tried.
                if (editable.length() == 0) {
                    mCbAllMoney.setChecked(false);
                } else {
                    double value;
                    try {
                        value = Double.parseDouble(editable.toString());
                    } catch (NumberFormatException e) {
                        // incomplete input such as "." is not a number yet
                        mCbAllMoney.setChecked(false);
                        return;
                    }
                    // The box is checked exactly when the typed value equals brokerage as a
                    // double, so typing 12.5 or 12.50 for a balance of 12.5 checks it, and 12.4
                    // clears it.
                    mCbAllMoney.setChecked(value == viewModel.getUser().getBrokerage());
                }
            }
        });
        mRvRuleContent.setLayoutManager(new LinearLayoutManager(this));
        // The rule list gets a fixed adapter with no data passed in from here.
        mRvRuleContent.setAdapter(new WithdrawRuleAdapter());
    }

    /**
     * Started for a result, so the caller receives RESULT_OK after a successful withdrawal.
     */
    public static void start(final Activity activity, int requestCode) {
        Intent intent = new Intent(activity, WithDrawActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
}
