/*
 * Shows a VIP order before payment, lets the user offset its price with points and commission,
 * then creates the order and sends it down the chosen payment path. onPostInit reads the order id
 * from the launching intent and asks WalletViewModel for the user's balances and
 * PrepayOrderViewModel for the order. Their observers, set up in initData, store userBean and
 * prepayVipOrder and fill the views. Each change to the two deduction fields is checked against
 * balance, limit and price before recalculateAmounts refreshes the totals and payAmount.
 * Submitting creates the order, and its created state leads to the result screen, the bank-card
 * dialog, or a uniform payment query whose result opens a web page or a mini program.
 */
package com.torlavex.gamecourse.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.main.ProjectInfoBean;
import com.torlavex.gamecourse.data.entity.payorder.CreatedOrderBean;
import com.torlavex.gamecourse.data.entity.payorder.PayInfoBean;
import com.torlavex.gamecourse.data.entity.payorder.PayWayBean;
import com.torlavex.gamecourse.data.entity.payorder.PrepayVipOrderBean;
import com.torlavex.gamecourse.data.entity.payorder.UniformPaymentBean;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.main.activity.WebViewActivity;
import com.torlavex.gamecourse.ui.order.adapter.PayWayAdapter;
import com.torlavex.gamecourse.ui.view.SetDoubleValueLayout;
import com.torlavex.gamecourse.ui.view.SetNumberLayout;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.order.PrepayOrderViewModel;
import com.torlavex.gamecourse.viewmodel.user.WalletViewModel;

import app.util.PriceCalculator;
import app.util.ToastUtils;
import order.dialog.RuleDialog;
import app.pay.share.PaymentShareManager;
import app.util2.ViewUtils;
import javax.inject.Inject;

import java.math.BigDecimal;
import java.util.Date;
import java.util.GregorianCalendar;

import timber.log.Timber;

public class OrderVipPrepayActivity extends BaseActivity {

    /**
     * Supplies the factory that initData uses to create both view models, so it must be injected
     * before initData runs.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;

    @BindView(R.id.order_prepay_container_scroll)
    public NestedScrollView mContainerScroll;

    // 顶部学员个人详情 已拥有资源
    @BindView(R.id.order_prepay_tv_user_text_score)
    public AppCompatTextView mTvUserTextScore;
    @BindView(R.id.order_prepay_tv_user_score)
    public AppCompatTextView mTvUserScore;
    @BindView(R.id.order_prepay_tv_user_text_charges)
    public AppCompatTextView mTvUserTextCharges;
    @BindView(R.id.order_prepay_tv_user_charges)
    public AppCompatTextView mTvUserCharges;

    // 预订单属性
    @BindView(R.id.vip_details_tv_title)
    public AppCompatTextView mTvVipTitle;
    @BindView(R.id.vip_details_tv_desc)
    public AppCompatTextView mTvVipDesc;
    @BindView(R.id.vip_details_tv_header_price)
    public AppCompatTextView mTvVipHeaderPrice;

    @BindView(R.id.vip_details_tv_total_number_of_course)
    public AppCompatTextView mTvVipTotalNumberOfCourse;

    // 积分与佣金输入
    @BindView(R.id.order_prepay_view_score_deduction_set_number)
    public SetNumberLayout mEtScoreDeduction;
    @BindView(R.id.order_prepay_view_charges_deduction_set_number)
    public SetDoubleValueLayout mEtChargesDeduction;

    @BindView(R.id.order_prepay_tv_most_score)
    public AppCompatTextView mTvMostScore;
    @BindView(R.id.order_prepay_tv_most_commission)
    public AppCompatTextView mTvMostCommission;
    @BindView(R.id.order_prepay_tv_text_score_deduction)
    public AppCompatTextView mTvTextScoreDeduction;
    @BindView(R.id.order_prepay_tv_charges_rule)
    public AppCompatTextView mTvChargesRule;
    @BindView(R.id.order_prepay_tv_text_pay_way)
    public AppCompatTextView mTvTextPayWay;
    @BindView(R.id.order_prepay_tv_curr_selected_pay_way)
    public AppCompatTextView mTvSelectedPayWay;         // 选择支付方式
    /**
     * Shown or hidden by tapping the selected-pay-way label in onViewClicked.
     */
    @BindView(R.id.order_prepay_rv_pay_way)
    public RecyclerView rvPayWay;

    @BindView(R.id.order_prepay_tv_calculate_old_price)
    public AppCompatTextView mTvCalculateOldPrice;             // 原价
    @BindView(R.id.order_prepay_tv_discount)
    public AppCompatTextView mTvDiscount;                      // 课程优惠
    @BindView(R.id.order_prepay_tv_calculate_score)
    public AppCompatTextView mTvCalculateScore;                // 积分抵扣
    @BindView(R.id.order_prepay_tv_calculate_charges)
    public AppCompatTextView mTvCalculateCharges;              // 佣金抵扣
    @BindView(R.id.order_prepay_tv_calculate_real_money)
    public AppCompatTextView mTvCalculateRealMoney;            // 实际支付金额

    @BindView(R.id.footer_tv_price)
    public AppCompatTextView mTvTotalPrice;
    @BindView(R.id.footer_btn_submit)
    public AppCompatButton mFooterBtnSubmit;
    // 支付方式
    public PayWayAdapter payWayAdapter;

    /**
     * Created in initData; onPostInit calls loadWallet on it, so initData must run first.
     */
    public WalletViewModel walletViewModel;
    /**
     * Created in initData and used for the VIP query, order creation and the uniform payment
     * query.
     */
    public PrepayOrderViewModel prepayOrderViewModel;

    // 实际支付金额
    public double payAmount;
    /**
     * Read from the cached project info in onPostInit and passed to PriceCalculator.convertScore
     * for every points-to-money conversion; it stays 0 until then.
     */
    public int integralExchangeRate;

    /**
     * Created in initViews with payCallback attached, used for the mini-program payment, and
     * released in onDestroy.
     */
    public PaymentShareManager payHelper;
    /**
     * Created on the first showPopup call and reused for the rule and risk-tip popups.
     */
    public RuleDialog payDialog;

    /**
     * Id from the launching intent's "id" extra, which queryVipOrder and createBundleOrder
     * receive; the id of the created order comes back separately as finalId.
     */
    public String orderId;

    /**
     * Holds the points and commission balances after a successful wallet load; a failed load
     * leaves it unchanged.
     */
    public UserBean userBean;

    /**
     * Set only by a successful VIP query; recalculateAmounts, the deduction checks and both
     * result-screen starts dereference it.
     */
    public PrepayVipOrderBean prepayVipOrder;

    /**
     * Receives the outcome from PaymentShareManager and opens PayResultActivity with the VIP id,
     * the same 4 sent with the order, the title and the returned message.
     */
    public PaymentShareManager.PayCallback payCallback = new PaymentShareManager.PayCallback() {
        @Override
        public void onResult(String msg) {
            PayResultActivity.start(OrderVipPrepayActivity.this, orderId, 4, prepayVipOrder.getTitle(), msg);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.order_activity_order_prepay_vip;
    }

    @Override
    public void initViews() {
        // The callback is attached before any payment can start, so a mini-program result has a
        // receiver.
        payHelper = new PaymentShareManager(this);
        payHelper.setCallback(payCallback);

        // Each toggle stores that row's pay type as the selection and redraws every row, so the
        // rows not chosen are redrawn against the new selection; the PayWayBean is read from the
        // button's tag.
        payWayAdapter = new PayWayAdapter(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isChecked is not read, so an uncheck event also selects that row's type.
                PayWayBean payWayBean = (PayWayBean) buttonView.getTag();
                payWayAdapter.setSelectedPayType(payWayBean.getPayType());
                payWayAdapter.notifyDataSetChanged();

                // Types 1, 2 and 3 each set their own label on the selected-pay-way text; any
                // other type leaves the label as it was.
                switch (payWayBean.getPayType()) {
                    case 1:
                        mTvSelectedPayWay.setText("支付宝支付");
                        break;
                    case 2:
                        mTvSelectedPayWay.setText("微信支付");
                        break;
                    case 3:
                        mTvSelectedPayWay.setText("银行卡支付");
                        break;
                }
            }
        });
        headerTitle.setText("订单信息");

        rvPayWay.setLayoutManager(new LinearLayoutManager(this));
        rvPayWay.setAdapter(payWayAdapter);

        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(new Date());
        gc.add(GregorianCalendar.YEAR, 1);

        // Same text that the listener above sets for type 2.
        mTvSelectedPayWay.setText("微信支付");
        mFooterBtnSubmit.setText("提交订单");

        setupDeductionListeners();
    }

    /**
     * 设置输入监听
     */
    private void setupDeductionListeners() {
        // Points field listener: a viewId of -1 goes to applyScoreDeduction, and any other change
        // is checked here; a refused value is stepped back with setTvNumber(num - 1) and a toast
        // is shown.
        mEtScoreDeduction.setOnNumberChangeLis(new SetNumberLayout.OnNumberChangeListener() {
            @Override
            public void onNumberChanged(boolean fromTv, int num, int viewId) {
                if (viewId == -1) {
                    applyScoreDeduction(num);
                    return;
                }

                // userBean is set only when the wallet loads; until then the balance counts as
                // zero, as the labels show. prepayVipOrder must be loaded before any change.
                double scoreBalanced = userBean == null ? 0 : Double.valueOf(userBean.getScore());

                // Checks run in order: balance, then the order's maximum points, then the
                // remaining amount. E.g. balance 50 and num 51 set the field back to 50.
                if (num > scoreBalanced) {
                    mEtScoreDeduction.setTvNumber(num - 1);
                    ToastUtils.showToast("输入积分不能大于账户余额");
                } else if (num > prepayVipOrder.getDeductionBean().getMaxScore()) {
                    mEtScoreDeduction.setTvNumber(num - 1);
                    ToastUtils.showToast("输入积分超过限额");
                } else {
                    String priceText = String.valueOf(mEtChargesDeduction.getCurrentNumber());
                    if (TextUtils.isEmpty(priceText))
                        return;

                    double totalPrice = Double.valueOf(prepayVipOrder.getPrice());
                    // The amount left to pay is price minus commission minus the money the points
                    // convert to; e.g. price 100, commission 98 and points worth 3 give -1, so the
                    // step is undone.
                    double finalScore = PriceCalculator.convertScore(num, integralExchangeRate);
                    double price = Double.valueOf(priceText);

                    double realPay = PriceCalculator.subtract(totalPrice, price + finalScore);
                    if (realPay < 0) {
                        mEtScoreDeduction.setTvNumber(num - 1);
                        ToastUtils.showToast("支付金额不能小于0");
                    } else {
                        Timber.d("计算结果：%s", finalScore);
                        // The totals are refreshed only when a value has passed all three checks.
                        recalculateAmounts();
                    }

                }

            }
        });

        // Commission field listener built the same way: -1 goes to applyChargesDeduction, and
        // other changes are checked against the commission balance, the full price and, when
        // points are set, the remaining amount.
        mEtChargesDeduction.setOnNumberChangeLis(new SetDoubleValueLayout.OnNumberChangeListener() {

            @Override
            public void onNumberChanged(boolean fromTv, double num, int viewId) {
                if (viewId == -1) {
                    applyChargesDeduction(num);
                    return;
                }

                double chargesBalanced = userBean == null ? 0 : Double.valueOf(userBean.getBrokerage());
                double totalPrice = Double.valueOf(prepayVipOrder.getPrice());
                Timber.e("number:%s", num);
                // num - 1 on a double steps back one whole unit, so a refused 12.5 is reset to
                // 11.5.
                if (num > chargesBalanced) {
                    mEtChargesDeduction.setTvNumber(num - 1);
                    ToastUtils.showToast("输入佣金不能大于账户余额");
                    return;
                } else if (num > totalPrice) {
                    mEtChargesDeduction.setTvNumber(num - 1);
                    ToastUtils.showToast("输入佣金不能大于总价");
                    return;
                } else {

                    int score = mEtScoreDeduction.getCurrentNumber();

                    // With zero points, the price check alone bounds the commission, because num ≤
                    // totalPrice already keeps the remaining amount at or above 0.
                    if (score != 0) {

                        double finalScore = PriceCalculator.convertScore(score, integralExchangeRate);

                        Timber.e("totalPrice: %s finalScore %s", totalPrice, finalScore);
                        double realPay = PriceCalculator.subtract(totalPrice, finalScore + num);
                        if (realPay < 0) {
                            mEtChargesDeduction.setTvNumber(num - 1);
                            ToastUtils.showToast("支付金额不能小于0");
                            return;
                        }
                    }

                    // 重新计算金额
                    recalculateAmounts();
                    Timber.d("佣金与人民币 1：1  %s", num);
                }

            }
        });
    }

    /**
     * 应用抵扣积分
     *
     * @param num
     */
    private void applyScoreDeduction(int num) {
        // Same checks as the points listener, but a refused value only shows a toast and leaves
        // the field as it was; an accepted one is written back before the totals are recomputed.
        double scoreBalanced = userBean == null ? 0 : Double.valueOf(userBean.getScore());

        if (num > scoreBalanced) {
            ToastUtils.showToast("输入积分不能大于账户余额");
            return;
        } else if (num > prepayVipOrder.getDeductionBean().getMaxScore()) {
            ToastUtils.showToast("输入积分超过限额");
            return;
        } else {
            String priceText = String.valueOf(mEtChargesDeduction.getCurrentNumber());
            if (TextUtils.isEmpty(priceText))
                return;

            double totalPrice = Double.valueOf(prepayVipOrder.getPrice());
            double finalScore = PriceCalculator.convertScore(num, integralExchangeRate);
            double price = Double.valueOf(priceText);

            double realPay = PriceCalculator.subtract(totalPrice, price + finalScore);
            if (realPay < 0) {
                ToastUtils.showToast("支付金额不能小于0");
                return;
            } else {
                Timber.d("计算结果：%s", finalScore);
                // Writing num here puts the accepted value into the field, and recalculateAmounts
                // then reads it back through getCurrentNumber.
                mEtScoreDeduction.setTvNumber(num);
                recalculateAmounts();
            }
        }
    }

    /**
     * 应用抵扣佣金
     *
     * @param num
     */
    private void applyChargesDeduction(double num) {
        // Handles -1 changes like the commission listener, but refusals only show a toast, and the
        // field gets num only after every check passes.
        double chargesBalanced = userBean == null ? 0 : Double.valueOf(userBean.getBrokerage());
        double totalPrice = Double.valueOf(prepayVipOrder.getPrice());
        if (num > chargesBalanced) {
            ToastUtils.showToast("输入佣金不能大于账户余额");
            return;
        } else if (num > totalPrice) {
            ToastUtils.showToast("输入佣金不能大于总价");
            return;
        } else {

            int score = mEtScoreDeduction.getCurrentNumber();

            if (score != 0) {

                double finalScore = PriceCalculator.convertScore(score, integralExchangeRate);

                double realPay = PriceCalculator.subtract(totalPrice, finalScore + num);
                // Here the check is < 0, so typed commission that leaves exactly zero to pay is
                // accepted, and only a negative amount is refused.
                if (realPay < 0) {
                    ToastUtils.showToast("支付金额不能小于0");
                    return;
                }
            }

            // 重新计算金额
            mEtChargesDeduction.setTvNumber(num);
            // Runs after setTvNumber, so getCurrentNumber returns the new commission.
            recalculateAmounts();
        }
    }

    /**
     * Creates the order from the current score and commission, sent as strings, with the pay type
     * taken from payWayAdapter.getSelectedPayType().
     */
    private void createOrder() {

        // 查询支付方式
        int payType = payWayAdapter.getSelectedPayType();

        // 创建预订单
        prepayOrderViewModel.createBundleOrder(
                orderId,
                String.valueOf(mEtScoreDeduction.getCurrentNumber()),
                String.valueOf(mEtChargesDeduction.getCurrentNumber()),
                payType,
                4
        );
    }

    /**
     * Recomputes all amounts from the current field values: points become money via convertScore,
     * commission counts as money directly, and their sum is taken off the VIP price. The result is
     * stored in payAmount for the bank-card dialog. E.g. price 100, points worth 5.00 and
     * commission 10.00 give 15.00 off and a payment of 85.00.
     */
    private void recalculateAmounts() {

        double finalScore = PriceCalculator.convertScore(mEtScoreDeduction.getCurrentNumber(), integralExchangeRate);
        double finalPrice = new BigDecimal(mEtChargesDeduction.getCurrentNumber()).doubleValue();

        mTvCalculateScore.setText(String.format("-￥%.2f", finalScore));
        mTvCalculateCharges.setText(String.format("-￥%.2f", finalPrice));
        double deductionTotal = PriceCalculator.add(finalScore, finalPrice);

        double realPay = PriceCalculator.subtract(prepayVipOrder.getPrice(), deductionTotal);

        payAmount = realPay;
        String textPayment = String.format("实际需支付：￥%.2f", realPay);
        // The colour span starts just after the full-width colon, so only the amount is
        // highlighted; in 实际需支付：￥85.00 the colon is at index 5, so the span runs from 6 to the
        // end.
        mTvCalculateRealMoney.setText(
                ViewUtils.createColorSpan(
                        textPayment,
                        ContextCompat.getColor(this, R.color.colorPrimary),
                        textPayment.indexOf("：") + 1,
                        textPayment.length()
                )
        );

        mTvTotalPrice.setText(String.format("支付：￥%.2f", realPay));

        Timber.d("计算结果：%s", finalScore);
    }

    @Override
    public void onPostInit() {
        // getCacheData is dereferenced directly, so the project info cache must already be filled.
        integralExchangeRate = ProjectInfoBean.getCacheData().getIntegralExchangeRate();
        Timber.e("汇率：%s", integralExchangeRate);
        // The extra written by start(); both queries below and the later order creation use it.
        orderId = getIntent().getStringExtra("id");

        // Nothing here waits for one result before asking for the other, so the observers must
        // handle either one arriving first.
        walletViewModel.loadWallet();
        prepayOrderViewModel.queryVipOrder(orderId);
    }

    @Override
    public void initData() {
        // Both view models come from the injected factory and are observed with this activity as
        // lifecycle owner, so updates stop once it is destroyed.
        walletViewModel = ViewModelProviders.of(this, viewModelFactory).get(WalletViewModel.class);
        walletViewModel.getWalletResult().observe(this, new Observer<UIState<UserBean>>() {
            @Override
            public void onChanged(UIState<UserBean> state) {
                // On success the balances are stored for the deduction checks and shown with the
                // label part coloured: in 已有积分120, indexOf("分") is 3, so the span covers indices 0
                // to 4, the four-character label.
                if (state.isSuccess()) {
                    userBean = state.getData();

                    mTvUserTextScore.setText("积分抵扣：");
                    mTvTextScoreDeduction.setText("获取规则");

                    mTvChargesRule.setText("获取规则");
                    mTvUserTextCharges.setText("佣金抵扣");

                    String scoreText = String.format("%s%s", "已有积分", userBean.getScore());
                    // Commission is formatted with two decimals, while points are printed as
                    // getScore returns them.
                    String chargesText = String.format("%s%.2f", "已有佣金", userBean.getBrokerage());

                    mTvUserScore.setText(ViewUtils.createColorSpan(
                            scoreText,
                            ContextCompat.getColor(getApplicationContext(), R.color.color_191919),
                            0,
                            scoreText.indexOf("分") + 1
                    ));

                    mTvUserCharges.setText(ViewUtils.createColorSpan(
                            chargesText,
                            ContextCompat.getColor(getApplicationContext(), R.color.color_191919),
                            0,
                            chargesText.indexOf("金") + 1
                    ));

                } else if (state.isError()) {
                    // A failed wallet load shows 0 for both balances and leaves userBean
                    // untouched.
                    mTvUserTextScore.setText("积分抵扣：");
                    mTvTextScoreDeduction.setText("获取规则");

                    mTvChargesRule.setText("获取规则");
                    mTvUserTextCharges.setText("佣金抵扣");

                    mTvUserScore.setText("0");
                    mTvUserCharges.setText("0");
                }
            }
        });

        prepayOrderViewModel = ViewModelProviders.of(this, viewModelFactory).get(PrepayOrderViewModel.class);

        // Loading shows the progress dialog; any state that is neither loading nor error is
        // treated as success and fills the order views.
        prepayOrderViewModel.getVipState().observe(this, new Observer<UIState<PrepayVipOrderBean>>() {
            @Override
            public void onChanged(UIState<PrepayVipOrderBean> state) {
                if (state.isLoading()) {
                    showDialog();
                } else if (state.isError()) {
                    dismissDialog();
                    ToastUtils.showToast(state.getMessage());
                } else {
                    dismissDialog();

                    prepayVipOrder = state.getData();

                    mTvVipTitle.setText(prepayVipOrder.getTitle());
                    mTvVipDesc.setText(prepayVipOrder.getSummary());
                    mTvVipHeaderPrice.setText(String.format("￥%.2f", prepayVipOrder.getPrice()));
                    mTvVipTotalNumberOfCourse.setVisibility(View.GONE);

                    // The initial deduction values come from the order's deduction data and are
                    // set before the pay ways are loaded and the totals computed.
                    mEtScoreDeduction.setTvNumber(prepayVipOrder.getDeductionBean().getScore());
                    mEtChargesDeduction.setTvNumber(prepayVipOrder.getDeductionBean().getCommission());

                    mTvMostScore.setText(String.format("最多可抵%s积分", prepayVipOrder.getDeductionBean().getMaxScore()));
                    mTvMostCommission.setText("最多抵扣全部");

                    mTvTextPayWay.setText("支付方式");

                    mTvCalculateOldPrice.setText(String.format("￥%.2f", prepayVipOrder.getPrice()));
                    // The discount is old price minus current price; e.g. 128.00 and 98.00 show
                    // -￥30.00.
                    mTvDiscount.setText(
                            String.format("-￥%.2f", PriceCalculator.subtract(prepayVipOrder.getOldPrice(), prepayVipOrder.getPrice()))
                    );
                    payWayAdapter.setData(PayWayBean.init());
                    // First total calculation, using the deduction values set just above.
                    recalculateAmounts();
                }
            }
        });

        prepayOrderViewModel.getCreatedState().observe(this,
                new Observer<UIState<CreatedOrderBean>>() {
                    @Override
                    public void onChanged(UIState<CreatedOrderBean> state) {
                        if (state.isLoading()) {
                            showDialog();
                        } else if (state.isError()) {
                            dismissDialog();
                            // Error code 40001 opens the order list and closes this screen; other
                            // errors only show a toast.
                            if (state.getCode() == 40001) {
                                ToastUtils.showToast(state.getMessage());
                                launchActivity(OrderListActivity.class);
                                finish();
                            } else {
                                ToastUtils.showToast(state.getMessage());
                            }
                        } else if (state.isSuccess()) {
                            dismissDialog();
                            CreatedOrderBean orderBean = state.getData();
                            String finalId = orderBean.getOrderId();

                            // 无需支付
                            if (orderBean.getOrderState() != 1) {
                                // Any order state other than 1 skips payment and opens the result
                                // screen, passing the created order id where payCallback passes
                                // its message.
                                PayResultActivity.start(
                                        OrderVipPrepayActivity.this,
                                        orderId,
                                        4,
                                        prepayVipOrder.getTitle(),
                                        finalId
                                );
                            } else {
                                // The pay type is read again here, so the selection at the moment
                                // the result arrives decides the path.
                                int payType = payWayAdapter.getSelectedPayType();
                                if (payType == 3) {
                                    // Bank-card payment uses payAmount from the last
                                    // recalculateAmounts, not an amount taken from the created
                                    // order.
                                    BankPayFragmentDialog bankPayFragmentDialog
                                            = BankPayFragmentDialog.newInstanceWithPayment(
                                            finalId,
                                            payAmount,
                                            orderId,
                                            4, ""
                                    );
                                    bankPayFragmentDialog.show(
                                            getSupportFragmentManager(),
                                            BankPayFragmentDialog.class.getSimpleName()
                                    );
                                } else {
                                    // The created and VIP ids are stored before the uniform
                                    // payment query whose result starts the payment.
                                    PayInfoBean.putDataToWechat(finalId, orderId, 4, "");
                                    prepayOrderViewModel.queryUniformPayment(finalId, payType);
                                }

                            }
                        }
                    }
                });

        // Starts the payment matching the current selection once the uniform payment data arrives.
        prepayOrderViewModel.getUniformState().observe(this,
                new Observer<UIState<UniformPaymentBean>>() {

                    @Override
                    public void onChanged(UIState<UniformPaymentBean> state) {
                        if (state.isLoading()) {
                            showDialog();
                        } else if (state.isError()) {
                            dismissDialog();
                            ToastUtils.showToast(state.getMessage());
                        } else if (state.isSuccess()) {
                            dismissDialog();
                            UniformPaymentBean uniformPaymentBean = state.getData();
                            int payType = payWayAdapter.getSelectedPayType();
                            if (payType == 1) {
                                // Type 1 opens getWechatResult in a web view with request code 1,
                                // which onActivityResult checks.
                                WebViewActivity.startForResult(
                                        OrderVipPrepayActivity.this,
                                        uniformPaymentBean.getWechatResult(),
                                        "支付",
                                        1
                                );
                            } else if (payType == 2) {
                                // Type 2 goes through payHelper, and its result arrives via
                                // payCallback; type 3 is sent to the bank-card dialog before any
                                // uniform query is made.
                                payHelper.launchMiniProgram(
                                        uniformPaymentBean.getWechatOriginalId(),
                                        uniformPaymentBean.getWechatResult()
                                );
                            }
                        }
                    }
                });
    }

    /**
     * Launches this screen with the VIP id stored as the "id" extra that onPostInit reads.
     */
    public static void start(Context context, final String id) {
        Intent intent = new Intent(context, OrderVipPrepayActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @OnClick({
            R.id.order_prepay_tv_curr_selected_pay_way,
            R.id.order_prepay_tv_text_score_deduction,
            R.id.order_prepay_tv_charges_rule,
            R.id.footer_btn_submit,
            R.id.header_back
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_prepay_tv_curr_selected_pay_way:
                // Toggles the pay-way list; when it is shown, the scroll runs in a posted
                // Runnable, after rvPayWay has been laid out, so getHeight returns its real
                // height.
                if (rvPayWay.getVisibility() == View.VISIBLE) {
                    rvPayWay.setVisibility(View.GONE);
                } else {
                    rvPayWay.setVisibility(View.VISIBLE);
                    rvPayWay.post(new Runnable() {
                        @Override
                        public void run() {
                            mContainerScroll.smoothScrollBy(0, rvPayWay.getHeight());
                        }
                    });
                }
                break;
            case R.id.order_prepay_tv_text_score_deduction:
                // Types 1 and 2 show the points and commission rules in the shared dialog.
                showPopup(1);
                break;
            case R.id.order_prepay_tv_charges_rule:
                showPopup(2);
                break;
            case R.id.footer_btn_submit:
                // A non-blank risk tip must be confirmed in the dialog, and only that confirm runs
                // createBundleOrder. With a blank tip, createOrder creates the order
                // directly.
                if (TextUtils.isEmpty(ProjectInfoBean.getCacheData().getRiskTip().trim())) {
                    createOrder();
                } else {
                    showPopup(3);
                }
                break;
            case R.id.header_back:
                finish();
                break;
        }
    }

    /**
     * The dialog and its callback are built once; later calls reuse them and only change the type
     * shown. The callback's type parameter hides the method's own, so it tests the type the dialog
     * reports.
     */
    private void showPopup(int type) {
        if (payDialog == null) {
            payDialog = new RuleDialog(this, new RuleDialog.RuleCallback() {
                @Override
                public void onClick(int type) {

                    // Confirming the risk tip creates the order with the same arguments as
                    // createOrder; every click dismisses the dialog.
                    if (type == 3) {
                        // 查询支付方式
                        int payType = payWayAdapter.getSelectedPayType();

                        // 创建预订单
                        prepayOrderViewModel.createBundleOrder(
                                orderId,
                                String.valueOf(mEtScoreDeduction.getCurrentNumber()),
                                String.valueOf(mEtChargesDeduction.getCurrentNumber()),
                                payType,
                                4
                        );
                    }
                    payDialog.dismiss();
                }
            });
        }

        payDialog.showType(type);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the payment web view started for type 1; a RESULT_OK there opens the
        // order list, and this screen stays open.
        if (resultCode == RESULT_OK && requestCode == 1) {
            launchActivity(OrderListActivity.class);
        }

    }

    @Override
    public void onDestroy() {
        // Releases the payment helper before the base class teardown; the null check covers a
        // destroy before initViews ran.
        if (payHelper != null) payHelper.release();
        super.onDestroy();
    }
}
