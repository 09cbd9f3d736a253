/*
 * Shows a bottom-anchored payment dialog in which the user picks a saved bank card, requests an
 * SMS verification code and submits it to pay an order. The order number and amount arrive through
 * the fragment arguments. The lifecycle callbacks first bind the views and build the card list,
 * then subscribe to two view models before the bank list is requested. View model states drive a
 * status layout, toasts and the code button's countdown, and a successful payment opens
 * PayResultActivity with the remaining arguments. The selected card position is read from the
 * adapter on each click, so the adapter alone holds the current selection.
 */
package com.torlavex.gamecourse.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.payorder.BankBean;
import com.torlavex.gamecourse.ui.order.adapter.BankPayAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.order.BankPayViewModel;
import com.torlavex.gamecourse.viewmodel.order.BankViewModel;

import app.util.ToastUtils;
import app.ui.placeholder.LoadingPlaceholder;
import app.shared.library.widget.status.core.StatusLayout;
import app.shared.library.widget.status.core.LoadSirBuilder;
import app.util2.ViewUtils;

import javax.inject.Inject;

import java.util.List;

public class BankPayFragmentDialog extends DialogFragment {

    /**
     * Filled in by injection in onAttach; both view models are obtained through it in
     * observeViewModels, so it must be set before onActivityCreated runs.
     */
    @Inject
    public ViewModelFactory viewModelFactory;
    public BankPayViewModel payViewModel;
    public BankViewModel bankViewModel;

    /**
     * Wraps the inflated layout. onCreateView returns its load layout, and the observers switch it
     * between the loading placeholder and the content.
     */
    public StatusLayout statusLayout;
    /**
     * Handle returned when the annotated views are bound; it is released and nulled in
     * onDestroyView.
     */
    public Unbinder unbinder;

    @BindView(R.id.bank_pay_et_message_code)
    public AppCompatEditText mEtMessageCode;
    @BindView(R.id.bank_pay_btn_send_message_code)
    public AppCompatButton mBtnSendMessageCode;
    @BindView(R.id.bank_rv_content_list)
    public RecyclerView mRvContentList;
    @BindView(R.id.bank_pay_tv_total_money)
    public AppCompatTextView mTvTotalMoney;
    @BindView(R.id.bank_tv_empty_hint)
    public AppCompatTextView mTvEmptyHint;

    public BankPayAdapter adapter;

    /**
     * Copied from the arguments in initData. It is sent with every code request and every
     * verification, and passed on to PayResultActivity.
     */
    public String orderNumber;
    public double totalMoney;

    /**
     * Id of the card selected at the moment of the last send or submit click; it is rewritten from
     * the adapter on each such click, not when the selection changes.
     */
    public String selectedBankId;

    public BankPayFragmentDialog() {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.library_dialog_normal_style);
    }

    /**
     * Older factory that takes the amount as text; Double.parseDouble throws NumberFormatException
     * for non-numeric text and NullPointerException for null. It stores no id, type or params, so
     * a success reached through this path reads null, 0 and null from the arguments.
     */
    @Deprecated
    public static BankPayFragmentDialog newInstance(String orderNum, String money) {
        Bundle args = new Bundle();
        args.putString("orderNumber", orderNum);
        args.putDouble("totalMoney", Double.parseDouble(money));
        BankPayFragmentDialog fragment = new BankPayFragmentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores everything PayResultActivity needs after a successful payment: flowMode under the key
     * id, plus type and params, alongside the order number and amount.
     */
    public static BankPayFragmentDialog newInstanceWithPayment(String orderNum,
                                                               double money,
                                                               String flowMode,
                                                               int type,
                                                               String params) {
        Bundle args = new Bundle();
        args.putString("orderNumber", orderNum);
        args.putDouble("totalMoney", money);
        args.putString("id", flowMode);
        args.putInt("type", type);
        args.putString("params", params);

        BankPayFragmentDialog fragment = new BankPayFragmentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so viewModelFactory is already set for every later
        // lifecycle step.
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundResource(R.drawable.shape_bg_radius_top);
        // The adapter is created here, after onCreateView has bound the views, and must exist
        // before the bank list observer calls adapter.setData.
        initRecyclerView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pay_activity_bank_pay, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Registering the root view yields the wrapper that is actually returned, and that wrapper
        // is what showPlaceholder and showContent toggle.
        statusLayout = LoadSirBuilder.getDefault().register(rootView);
        return statusLayout.getLoadLayout();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep a repeated onDestroyView from unbinding twice, which the
        // binding's unbind rejects with an exception.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Anchors the dialog to the bottom and stretches it to the full display width in pixels. It
     * needs the dialog's window and the hosting activity, so it runs from onActivityCreated.
     */
    private void configureWindow() {
        setCancelable(true);
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        WindowManager wm = getActivity().getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        params.width = outMetrics.widthPixels;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Order matters: observeViewModels assigns bankViewModel, which initData then uses to load
        // banks, so the observers are in place before that load emits its first state.
        observeViewModels();

        initData();

        configureWindow();
    }

    public void observeViewModels() {
        //region pay view model
        payViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(BankPayViewModel.class);

        // A countdown value of 0 re-enables the button that the send click disabled and restores
        // its label. Any other value is shown with a seconds suffix, for example 42 becomes 42
        // followed by that character.
        payViewModel.getCountdown().observe(this, time -> {
            if (time == 0) {
                mBtnSendMessageCode.setClickable(true);
                mBtnSendMessageCode.setEnabled(true);
                mBtnSendMessageCode.setText(String.format("%s", getResources().getString(R.string.login_text_get_message_code)));
            } else {
                mBtnSendMessageCode.setText(String.format("%s秒", time));
            }
        });

        // Outcome of code verification, which is the payment step. Loading covers the content with
        // a placeholder, error shows the returned message, and success opens the result screen
        // using argument keys that only newInstanceWithPayment sets.
        payViewModel.getBindState().observe(this, state -> {
            if (state.isLoading()) {
                statusLayout.showPlaceholder(LoadingPlaceholder.class);
            } else if (state.isError()) {
                statusLayout.showContent();
                ToastUtils.showToast(state.getMessage());
            } else if (state.isSuccess()) {
                statusLayout.showContent();
                ToastUtils.showToast("支付成功");

                Bundle args = getArguments();
                PayResultActivity.start(getContext(), args.getString("id"), args.getInt("type"), args.getString("params"), orderNumber);
            }
        });

        // Only toasts react to this state; the send button stays disabled until the countdown
        // observer sees 0.
        payViewModel.getSendCodeState().observe(this, state -> {
            if (state.isLoading()) {
                ToastUtils.showToast("正在获取");
            } else if (state.isError()) {
                ToastUtils.showToast("获取失败");
            } else if (state.isSuccess()) {
                ToastUtils.showToast("获取成功");
            }
        });
        //endregion

        //region bank view model
        bankViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(BankViewModel.class);

        // An empty list only sets the hint text and leaves the adapter untouched. A non-empty list
        // clears the hint and hands the list to the adapter.
        bankViewModel.getBankList().observe(this, state -> {
            if (state.isLoading()) {
                statusLayout.showPlaceholder(LoadingPlaceholder.class);
            } else if (state.isError()) {
                ToastUtils.showToast(state.getMessage());
                statusLayout.showContent();
            } else if (state.isSuccess()) {
                statusLayout.showContent();
                List<BankBean> list = state.getData();
                if (list.isEmpty()) {
                    mTvEmptyHint.setText("您没有银行卡，请去个人中心添加");
                } else {
                    mTvEmptyHint.setText("");
                    adapter.setData(list);
                }
            }
        });
        //endregion
    }

    public void initRecyclerView() {
        adapter = new BankPayAdapter();
        mRvContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContentList.setAdapter(adapter);
    }

    /**
     * Reads the arguments set by a factory method. totalMoney defaults to 0 when absent and is
     * shown with two decimals, for example 12.5 becomes ￥12.50, before the bank list load starts.
     */
    public void initData() {
        Bundle args = getArguments();
        orderNumber = args.getString("orderNumber");
        totalMoney = args.getDouble("totalMoney", 0);

        mTvTotalMoney.setText(String.format("￥%.2f", totalMoney));

        bankViewModel.loadBanks();
    }

    @OnClick({R.id.bank_pay_btn_send_message_code, R.id.bank_pay_btn_submit, R.id.bank_img_close})
    public void onViewClicked(View view) {
        // Rapid repeat clicks are dropped here, on top of the debouncing listener that the binding
        // installs.
        if (ViewUtils.isFastClick(view))
            return;

        // selected bank card position, -1 when none is selected
        int position = adapter.getSelectedPosition();
        switch (view.getId()) {
            // close current dialog
            case R.id.bank_img_close:
                // Cancelling opens the order list and dismisses with state loss allowed, so the
                // dismissal still goes through even after the state has been saved.
                ToastUtils.showToast("取消支付");
                startActivity(new Intent(getContext(), OrderListActivity.class));
                dismissAllowingStateLoss();
                break;
            // The button is disabled before the code is requested, which blocks repeat sends; the
            // countdown observer turns it back on at 0.
            case R.id.bank_pay_btn_send_message_code:
                if (position == -1) {
                    ToastUtils.showToast("请选择银行卡");
                    return;
                } else {
                    view.setClickable(false);
                    view.setEnabled(false);
                    selectedBankId = adapter.getItem(position).getId();
                    payViewModel.sendVerifyCode(orderNumber, selectedBankId);
                    payViewModel.startCountdown();
                }
                break;
            // The entered code is sent exactly as typed, empty text included, and the bind state
            // observer handles the outcome.
            case R.id.bank_pay_btn_submit:
                if (position == -1) {
                    ToastUtils.showToast("请选择银行卡");
                    return;
                } else {
                    String code = mEtMessageCode.getText().toString();
                    selectedBankId = adapter.getItem(position).getId();
                    payViewModel.verifyCode(orderNumber, selectedBankId, code);
                }
                break;
        }
    }
}
