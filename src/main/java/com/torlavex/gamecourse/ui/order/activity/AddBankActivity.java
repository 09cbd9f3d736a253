/*
 * Collects a new bank card's details from five input fields and submits them through
 * BankViewModel. It watches the view model's add state to drive a progress dialog and toasts. A
 * successful add sets RESULT_OK and closes the screen, which is how a caller started through
 * startForResult learns that a card was added. Leaving by the back button returns with no result.
 */
package com.torlavex.gamecourse.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.order.BankViewModel;
import com.torlavex.library.widget.SuperEditTexts;

import app.util.ToastUtils;

import javax.inject.Inject;

public class AddBankActivity extends BaseActivity {
    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;

    @BindView(R.id.bank_et_entry_user_name)     // 用户名
    public SuperEditTexts mEtEntryUserName;
    @BindView(R.id.bank_et_entry_user_card)     // 用户身份证号
    public SuperEditTexts mEtEntryUserCard;
    @BindView(R.id.bank_et_entry_bank_card)     // 银行卡号
    public SuperEditTexts mEtEntryBankCard;
    @BindView(R.id.bank_et_entry_phone_number)  // 手机号
    public SuperEditTexts mEtEntryPhoneNumber;
    @BindView(R.id.bank_et_entry_bank_name)     // 开户行
    public SuperEditTexts mEtEntryBankName;

    /**
     * Must be non-null when initData runs, because ViewModelProviders uses it to build the view
     * model.
     */
    @Inject
    public ViewModelFactory viewModelFactory;
    public BankViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.order_activity_add_bank;
    }

    @Override
    public void onPostInit() {
    }

    @Override
    public void initData() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BankViewModel.class);
        // Error and success both dismiss the dialog opened on loading, so it closes on either
        // outcome; a state that is none of the three is ignored.
        viewModel.getAddState().observe(this, new Observer<UIState<Object>>() {

            @Override
            public void onChanged(UIState<Object> state) {
                if (state.isLoading()) {
                    showDialog();
                } else if (state.isError()) {
                    ToastUtils.showToast(state.getMessage());
                    dismissDialog();
                } else if (state.isSuccess()) {
                    dismissDialog();
                    ToastUtils.showToast("添加银行卡成功");
                    // The result is set before finish() so that the caller's onActivityResult
                    // receives RESULT_OK rather than the default cancelled code.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    @Override
    public void initViews() {
        headerTitle.setText("添加银行卡");
    }

    @OnClick({R.id.header_back, R.id.bank_btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:          // 返回
                finish();
                break;
            case R.id.bank_btn_submit:      // 提交
                // Each field is trimmed first, so input of only spaces reaches addBank as an empty
                // string; no check is made here before submitting.
                viewModel.addBank(
                        mEtEntryUserName.getText().toString().trim(),
                        mEtEntryUserCard.getText().toString().trim(),
                        mEtEntryBankCard.getText().toString().trim(),
                        mEtEntryPhoneNumber.getText().toString().trim(),
                        mEtEntryBankName.getText().toString().trim()
                );
                break;
        }
    }

    /**
     * The request code comes back unchanged in the caller's onActivityResult, which lets the
     * caller tell this result apart from others.
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AddBankActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
}
