/*
 * Runs the prepay screen for a bundle order: it shows the bundle, lets the user offset the price
 * with points and commission balance, and submits the order for payment. onPostInit asks the
 * wallet and prepay-order view models for data, and the LiveData observers registered in initData
 * fill in the user's balances and the bundle's details, price and gift list. Accepted changes to
 * either deduction widget, and the arrival of the bundle, go through refreshPriceDisplay, which
 * recomputes the shared payAmount field. Confirming in the rule dialog creates the order, and the
 * created-order observer then opens a bank-pay dialog, requests a unified payment or shows the
 * result screen.
 */
package com.torlavex.gamecourse.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.gamecourse.data.entity.main.ProjectInfoBean;
import com.torlavex.gamecourse.data.entity.payorder.CreatedOrderBean;
import com.torlavex.gamecourse.data.entity.payorder.PayWayBean;
import com.torlavex.gamecourse.data.entity.payorder.PrepayBundleOrderBean;
import com.torlavex.gamecourse.data.entity.school.CourseBean;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.order.adapter.PayWayAdapter;
import com.torlavex.gamecourse.ui.view.SetDoubleValueLayout;
import com.torlavex.gamecourse.ui.view.SetNumberLayout;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.order.PrepayOrderViewModel;
import com.torlavex.gamecourse.viewmodel.user.WalletViewModel;
import com.torlavex.library.component.adapter.LoveMultiTypeAdapter;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.util.ToastUtils;
import app.util.PriceCalculator;
import order.dialog.RuleDialog;
import app.school.adapter.HotTitleDelegate;
import app.pay.share.PaymentShareManager;
import app.util2.ViewUtils;
import app.image.loader.ImageLoadHelper;
import order.item.CoursePrepayAdapter;
import order.item.GroupPrepayAdapter;
import javax.inject.Inject;
import timber.log.Timber;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 功能：购买组合单页
 */

public class OrderBundlePrepayActivity extends BaseActivity {

    @BindView(R.id.course_prepay_container_main)
    public View mContainerMain;
    @BindView(R.id.course_prepay_tv_title)
    public AppCompatTextView mTvTitle;
    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;
    @BindView(R.id.course_prepay_img_cover)
    public AppCompatImageView mImgCover;
    @BindView(R.id.course_prepay_tv_price)
    public AppCompatTextView mTvPrice;
    @BindView(R.id.order_prepay_view_score_deduction_set_number)
    public SetNumberLayout mEtScoreDeduction;
    @BindView(R.id.order_prepay_view_charges_deduction_set_number)
    public SetDoubleValueLayout mEtChargesDeduction;
    @BindView(R.id.footer_tv_price)
    public AppCompatTextView mTvTotalPrice;
    @BindView(R.id.order_prepay_tv_calculate_score)
    public AppCompatTextView mTvCalculateScore;
    @BindView(R.id.order_prepay_tv_calculate_charges)
    public AppCompatTextView mTvCalculateCharges;
    @BindView(R.id.order_prepay_tv_calculate_real_money)
    public AppCompatTextView mTvCalculateRealMoney;
    @BindView(R.id.course_prepay_tv_teacher_name)
    public AppCompatTextView mTvTeacherName;
    @BindView(R.id.order_prepay_rv_pay_way)
    public RecyclerView rvPayWay;
    @BindView(R.id.order_prepay_tv_charges_rule)
    public AppCompatTextView mTvChargesRule;
    @BindView(R.id.order_prepay_tv_user_text_charges)
    public AppCompatTextView mTvUserTextCharges;
    @BindView(R.id.order_prepay_tv_user_score)
    public AppCompatTextView mTvUserScore;
    @BindView(R.id.order_prepay_tv_user_charges)
    public AppCompatTextView mTvUserCharges;
    @BindView(R.id.order_prepay_tv_user_text_score)
    public AppCompatTextView mTvUserTextScore;
    @BindView(R.id.order_prepay_tv_calculate_old_price)
    public AppCompatTextView mTvCalculateOldPrice;
    @BindView(R.id.order_prepay_tv_most_score)
    public AppCompatTextView mTvMostScore;
    @BindView(R.id.order_prepay_tv_text_pay_way)
    public AppCompatTextView mTvTextPayWay;
    @BindView(R.id.order_prepay_tv_text_score_deduction)
    public AppCompatTextView mTvTextScoreDeduction;
    @BindView(R.id.order_prepay_tv_curr_selected_pay_way)
    public AppCompatTextView mTvSelectedPayWay;
    @BindView(R.id.order_prepay_tv_effective_date)
    public AppCompatTextView mTvEffectiveDate;
    @BindView(R.id.order_prepay_container_scroll)
    public NestedScrollView mContainerScroll;
    @BindView(R.id.free_rv_give_gift_list)
    public RecyclerView mRvGiveGiftList;

    /**
     * Used by initData to obtain both view models.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    public WalletViewModel walletViewModel;
    public PrepayOrderViewModel prepayOrderViewModel;

    /**
     * Created in initViews with payCallback and released in onDestroy.
     */
    public PaymentShareManager payManager;

    /**
     * Created lazily by showPayDialog on first use, then reused for all three dialog types.
     */
    public RuleDialog payDialog;

    /**
     * Chooses a delegate by item class to draw the mixed gift list.
     */
    public LoveMultiTypeAdapter multiTypeAdapter;
    public PayWayAdapter payWayAdapter;
    /**
     * Read from cached project info in onPostInit and passed to every points-to-money conversion
     * in this class.
     */
    public int integralExchangeRate;
    /**
     * Written only by refreshPriceDisplay and still 0 before its first run; the bank-pay dialog
     * receives its last value.
     */
    public double payAmount;
    /**
     * Holds the pay number given to start(), used both for the prepay query and for order
     * creation.
     */
    public String courseId;
    /**
     * Null until a successful wallet result arrives; an error result leaves it null.
     */
    public UserBean user;
    /**
     * Null until bundle data arrives; refreshPriceDisplay, both apply methods and both change
     * listeners dereference it without a null check.
     */
    public PrepayBundleOrderBean prepayBundleOrder;

    @Override
    public int getLayoutId() {
        return R.layout.order_activity_order_prepay;
    }

    @Override
    public void onPostInit() {
        // The rate comes from cached project info, not from the bundle order itself.
        integralExchangeRate = ProjectInfoBean.getCacheData().getIntegralExchangeRate();
        courseId = getIntent().getStringExtra("courseId");
        // walletViewModel and prepayOrderViewModel are created in initData, so initData must
        // have run before this; the observers registered there receive both results.
        walletViewModel.loadWallet();
        prepayOrderViewModel.queryPrepayOrderByNo(courseId);
    }

    @Override
    public void initViews() {
        payManager = new PaymentShareManager(this);
        payManager.setCallback(payCallback);
        mContainerMain.setBackground(getResources().getDrawable(R.drawable.shape_bg_radius_top));
        int paddingNum = getResources().getDimensionPixelOffset(R.dimen.dp_8);
        mContainerMain.setPadding(0, paddingNum, 0, paddingNum);

        // The gift list mixes String titles with CourseBean and GroupBean entries, and each class
        // is drawn by the delegate registered for it.
        multiTypeAdapter = new LoveMultiTypeAdapter();
        multiTypeAdapter.registerItemType(String.class, new HotTitleDelegate());
        multiTypeAdapter.registerItemType(CourseBean.class, new CoursePrepayAdapter());
        multiTypeAdapter.registerItemType(GroupBean.class, new GroupPrepayAdapter());

        // The tag on each button carries its PayWayBean. isChecked is not consulted, so any toggle
        // makes the tagged pay type the selected one, and the full notify redraws every row
        // against that new selection.
        payWayAdapter = new PayWayAdapter(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PayWayBean bean = (PayWayBean) buttonView.getTag();
                payWayAdapter.setSelectedPayType(bean.getPayType());
                payWayAdapter.notifyDataSetChanged();
            }
        });

        headerTitle.setText("订单信息");

        rvPayWay.setLayoutManager(new LinearLayoutManager(this));

        mRvGiveGiftList.setLayoutManager(new LinearLayoutManager(this));
        mRvGiveGiftList.setAdapter(multiTypeAdapter);
        // Nested scrolling is disabled so that both inner lists move with the outer
        // NestedScrollView instead of scrolling on their own.
        mRvGiveGiftList.setNestedScrollingEnabled(false);
        rvPayWay.setAdapter(payWayAdapter);
        rvPayWay.setNestedScrollingEnabled(false);

        // The access period ends one year from now. Calendar.MONTH is zero-based, hence the + 1: a
        // MONTH value of 0 is printed as 1.
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTime(new Date());
        gregorianCalendar.add(Calendar.YEAR, 1);
        mTvEffectiveDate.setText(String.format("今日购买 可学习至%s年%s月%s日",
                gregorianCalendar.get(Calendar.YEAR),
                (gregorianCalendar.get(Calendar.MONTH) + 1),
                gregorianCalendar.get(Calendar.DAY_OF_MONTH)));

        // This label is set once here; the pay-way listener above changes the adapter's selection
        // but does not update this text.
        mTvSelectedPayWay.setText("微信支付");

        observeScoreAndCharges();
    }

    /**
     * 功能：设置积分与佣金的数值变化监听，以及支付金额的实时计算
     */
    private void observeScoreAndCharges() {
        // When the third argument is -1, applyScoreDeduction validates the value and writes it
        // only if it passes. Otherwise, each failed check resets the widget to number - 1. For
        // example, with a max score of 100, reaching 101 fails the limit check, and the widget
        // shows 100 again with a toast.
        mEtScoreDeduction.setOnNumberChangeLis((isInput, number, inputNumber) -> {
            if (inputNumber == -1) {
                applyScoreDeduction(number);
                return;
            }
            // user is assigned only when the wallet result succeeds; until then the balance counts
            // as zero, as the labels show. prepayBundleOrder must be loaded before any change.
            double userScore = user == null ? 0 : Double.valueOf(user.getScore());
            if (number > userScore) {
                mEtScoreDeduction.setTvNumber(number - 1);
                ToastUtils.showToast("输入佣金不能大于账户余额");
                return;
            }

            if (number > prepayBundleOrder.getDeductionBean().getMaxScore()) {
                mEtScoreDeduction.setTvNumber(number - 1);
                ToastUtils.showToast("输入积分超过限额");
                return;
            }
            // The commission currently in the other widget is added to the money value of the
            // points, so the combined deduction is checked against the price.
            String strCharge = String.valueOf(mEtChargesDeduction.getCurrentNumber());
            if (!TextUtils.isEmpty(strCharge)) {
                double totalPrice = Double.valueOf(prepayBundleOrder.getPrice());
                double finalScore = PriceCalculator.convertScoreToMoney(number, integralExchangeRate, 2);
                double finalAmount = PriceCalculator.calculateRemaining(totalPrice,
                        finalScore + Double.valueOf(strCharge));

                // A remaining amount of zero passes; only a negative remainder rolls the points
                // back.
                if (finalAmount < 0) {
                    mEtScoreDeduction.setTvNumber(number - 1);
                    ToastUtils.showToast("支付金额不能小于0");
                    return;
                }

                Timber.d("计算结果：%s", finalScore);

                refreshPriceDisplay();
            }
        });

        // Uses the same routing as the points listener. number is a double here, so a rollback
        // subtracts 1.0: 5.5 becomes 4.5.
        mEtChargesDeduction.setOnNumberChangeLis((isInput, number, shouldInputNumber) -> {
            if (shouldInputNumber == -1) {
                applyChargesDeduction(number);
                return;
            }
            // With user still null the balance counts as 0, so any positive commission is rejected
            // until the wallet loads.
            double userBrokerage = user == null ? 0 : Double.valueOf(user.getBrokerage());
            double totalPrice = Double.valueOf(prepayBundleOrder.getPrice());
            Timber.e("number:%s", number);
            if (number > userBrokerage) {
                mEtChargesDeduction.setTvNumber(number - 1);
                ToastUtils.showToast("输入佣金不能大于账户余额");
                return;
            }

            if (number > totalPrice) {
                mEtChargesDeduction.setTvNumber(number - 1);
                ToastUtils.showToast("输入佣金不能大于总价");
                return;
            }

            // The combined check against the price runs only when some points are also applied.
            int score = mEtScoreDeduction.getCurrentNumber();
            if (score != 0) {
                double finalScore = PriceCalculator.convertScoreToMoney(score, integralExchangeRate, 2);

                Timber.e("totalPrice: %s finalScore %s", totalPrice, finalScore);

                double finalAmount = PriceCalculator.calculateRemaining(totalPrice,
                        finalScore + number);
                if (finalAmount < 0) {
                    mEtChargesDeduction.setTvNumber(number - 1);
                    ToastUtils.showToast("支付金额不能小于0");
                    return;
                }
            }

            // Reached only after all checks pass, so the totals are recomputed from the values the
            // widgets now hold.
            refreshPriceDisplay();

            Timber.d("佣金与人民币 1：1  %s", number);
        });
    }

    @Override
    public void initData() {
        walletViewModel = ViewModelProviders.of(this, viewModelFactory).get(WalletViewModel.class);
        // Success stores the user and shows both balances. Error shows zeros and leaves user null,
        // so the listeners treat both balances as 0. Any other state changes nothing.
        walletViewModel.getWalletResult().observe(this, result -> {
            if (result.isSuccess()) {
                user = result.getData();
                mTvUserTextScore.setText("积分抵扣：");
                mTvTextScoreDeduction.setText("获取规则");

                mTvChargesRule.setText("获取规则");
                mTvUserTextCharges.setText("佣金抵扣");

                mTvUserScore.setText(user.getScore());
                // Commission is parsed and shown with two decimals, while points are shown as the
                // raw string.
                mTvUserCharges.setText(String.format("%.2f", Double.valueOf(user.getBrokerage())));
            } else if (result.isError()) {
                mTvUserTextScore.setText("积分抵扣：");
                mTvTextScoreDeduction.setText("获取规则");

                mTvChargesRule.setText("获取规则");
                mTvUserTextCharges.setText("佣金抵扣");

                mTvUserScore.setText("0");
                mTvUserCharges.setText("0");
            }
        });

        prepayOrderViewModel = ViewModelProviders.of(this, viewModelFactory).get(PrepayOrderViewModel.class);
        // Any state that is neither loading nor error is treated as carrying the bundle data.
        prepayOrderViewModel.getBundleState().observe(this, bundleUIState -> {
            if (bundleUIState.isLoading()) {
                showDialog();
            } else if (bundleUIState.isError()) {
                dismissDialog();
                ToastUtils.showToast(bundleUIState.getMessage());
            } else {
                dismissDialog();
                prepayBundleOrder = bundleUIState.getData();
                // Glide's RoundedCorners takes its radius in pixels; the placeholder drawable
                // shows until the cover loads.
                ImageLoadHelper.loadActivityImageWithTransform(this,
                        R.drawable.ic_img_place_holder,
                        new RoundedCorners(16),
                        mImgCover,
                        prepayBundleOrder.getCoverUrl());
                mTvTitle.setText(prepayBundleOrder.getTitle());
                mTvTeacherName.setText(prepayBundleOrder.getTeacherName());
                mTvPrice.setText(String.format("￥%.2f", prepayBundleOrder.getPrice()));

                List<Object> allGifts = prepayBundleOrder.getAllGiftList();

                // An empty gift list hides the view without clearing the adapter's earlier items.
                if (!allGifts.isEmpty()) {
                    mRvGiveGiftList.setVisibility(View.VISIBLE);
                    multiTypeAdapter.setItems(allGifts);
                } else {
                    mRvGiveGiftList.setVisibility(View.GONE);
                }

                // Both widgets start from the server's suggested points and commission. The max
                // shown below is the same limit the points checks enforce.
                mEtScoreDeduction.setTvNumber(prepayBundleOrder.getDeductionBean().getScore());
                mEtChargesDeduction.setTvNumber(prepayBundleOrder.getDeductionBean().getCommission());
                mTvMostScore.setText(String.format("积分规则：最多可抵%s积分", prepayBundleOrder.getDeductionBean().getMaxScore()));

                mTvTextPayWay.setText("支付方式");
                mTvCalculateOldPrice.setText(String.format("原价：￥%.2f", prepayBundleOrder.getPrice()));

                // Pay-way rows appear only once the bundle has loaded.
                payWayAdapter.setData(PayWayBean.init());
                // Computes the first payAmount; without this, it would stay 0 until the user
                // changed a deduction.
                refreshPriceDisplay();
            }
        });

        // Driven by createPlainOrder, which the confirm dialog in showPayDialog calls.
        prepayOrderViewModel.getCreatedState().observe(this, orderBeanState -> {
            if (orderBeanState.isLoading()) {
                showDialog();
            } else if (orderBeanState.isError()) {
                ToastUtils.showToast(orderBeanState.getMessage());
                dismissDialog();
            } else if (orderBeanState.isSuccess()) {
                dismissDialog();
                CreatedOrderBean bean = orderBeanState.getData();
                // State 1 continues to payment; any other state opens the result screen without
                // paying.
                if (bean.getOrderState() == 1) {
                    String orderId = bean.getOrderId();
                    int payType = payWayAdapter.getSelectedPayType();

                    if (payType == 3) {
                        // payAmount is passed as plain double text, not rounded: 12.0 becomes
                        // "12.0".
                        BankPayFragmentDialog.newInstance(orderId, payAmount + "")
                                .show(getSupportFragmentManager(), BankPayFragmentDialog.class.getSimpleName());
                    } else {
                        prepayOrderViewModel.queryUniformPayment(orderId, payType);
                    }
                } else {
                    launchActivity(PayResultActivity.class);
                }
            }
        });
    }

    /**
     * 功能：支付完成时触发的回调
     */
    public PaymentShareManager.PayCallback payCallback = errMessage -> {
        launchActivity(PayResultActivity.class);
    };

    @Override
    public void onDestroy() {
        // Null only if initViews never ran.
        if (payManager != null) {
            payManager.release();
        }
        super.onDestroy();
    }

    @OnClick({R.id.footer_btn_submit, R.id.order_prepay_tv_charges_rule,
            R.id.order_prepay_tv_text_score_deduction, R.id.order_prepay_tv_curr_selected_pay_way,
            R.id.common_top_back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_prepay_tv_text_score_deduction:
                showPayDialog(1);
                break;

            case R.id.order_prepay_tv_charges_rule:
                showPayDialog(2);
                break;

            case R.id.order_prepay_tv_curr_selected_pay_way:
                // Tapping the current pay-way label toggles the list of pay ways.
                if (rvPayWay.getVisibility() == View.VISIBLE) {
                    rvPayWay.setVisibility(View.GONE);
                } else {
                    rvPayWay.setVisibility(View.VISIBLE);

                    // Posting defers the scroll until after layout. A list that was GONE still
                    // reports a height of 0 before that, and scrolling by its full height brings
                    // it into view.
                    rvPayWay.post(() -> {
                        mContainerScroll.smoothScrollBy(0, rvPayWay.getHeight());
                    });
                }
                break;

            case R.id.footer_btn_submit:
                // Submitting does not create the order directly; it opens the confirm dialog,
                // whose callback creates it.
                showPayDialog(3);
                break;
        }
    }

    /**
     * 功能：计算积分与佣金的抵扣总价钱
     * a.启动时初始设置
     * b.数值变化时设置
     */
    private void refreshPriceDisplay() {
        // Reads both widgets afresh, so the totals always reflect what is displayed, whichever
        // path triggered the refresh.
        double scoreMoney = PriceCalculator.convertScoreToMoney(mEtScoreDeduction.getCurrentNumber(),
                integralExchangeRate, 2);
        double number = new BigDecimal(mEtChargesDeduction.getCurrentNumber()).doubleValue();
        mTvCalculateScore.setText(String.format("-￥%.2f", scoreMoney));
        mTvCalculateCharges.setText(String.format("-￥%.2f", number));
        // The points money and the commission are combined into one deduction, which is then taken
        // off the price to give payAmount.
        double deductionEarnings = PriceCalculator.sumDeductions(scoreMoney, number);

        double price = Double.valueOf(prepayBundleOrder.getPrice());
        payAmount = PriceCalculator.calculateRemaining(price, deductionEarnings);
        String content = String.format("实际需支付：￥%.2f", payAmount);

        // The span colours only the amount after the full-width colon. In "实际需支付：￥12.00" the colon
        // is at index 5, so the colour covers index 6 to the end, "￥12.00".
        int index = content.indexOf("：");
        mTvCalculateRealMoney.setText(ViewUtils.createColorSpan(content,
                ContextCompat.getColor(this, R.color.colorPrimary),
                index + 1, content.length()));
        mTvTotalPrice.setText(String.format("支付：￥%.2f", payAmount));

        Timber.d("计算结果：%s", scoreMoney);
    }

    /**
     * Runs the same three checks as the points listener. On failure it only shows a toast and
     * leaves the widget unchanged; the typed value is written via setTvNumber only after every
     * check passes.
     */
    private void applyScoreDeduction(int number) {
        double userScore = user == null ? 0 : Double.valueOf(user.getScore());
        if (number > userScore) {
            ToastUtils.showToast("输入佣金不能大于账户余额");
            return;
        }

        if (number > prepayBundleOrder.getDeductionBean().getMaxScore()) {
            ToastUtils.showToast("输入积分超过限额");
            return;
        }
        String strCharge = String.valueOf(mEtChargesDeduction.getCurrentNumber());
        if (!TextUtils.isEmpty(strCharge)) {
            double totalPrice = Double.valueOf(prepayBundleOrder.getPrice());
            double finalScore = PriceCalculator.convertScoreToMoney(number, integralExchangeRate, 2);
            double finalAmount = PriceCalculator.calculateRemaining(totalPrice,
                    finalScore + Double.valueOf(strCharge));

            if (finalAmount < 0) {
                ToastUtils.showToast("支付金额不能小于0");
                return;
            }

            Timber.d("计算结果：%s", finalScore);
            // The value is written before the refresh, because refreshPriceDisplay reads the
            // widget rather than this parameter.
            mEtScoreDeduction.setTvNumber(number);

            refreshPriceDisplay();
        }
    }

    /**
     * Runs the same checks as the commission listener, but a rejected value is never written, so
     * the widget keeps its previous value.
     */
    private void applyChargesDeduction(double number) {
        double userBrokerage = user == null ? 0 : Double.valueOf(user.getBrokerage());
        double totalPrice = Double.valueOf(prepayBundleOrder.getPrice());

        if (number > userBrokerage) {
            ToastUtils.showToast("输入佣金不能大于账户余额");
            return;
        }

        if (number > totalPrice) {
            ToastUtils.showToast("输入佣金不能大于总价");
            return;
        }

        int score = mEtScoreDeduction.getCurrentNumber();
        if (score != 0) {
            double finalScore = PriceCalculator.convertScoreToMoney(score, integralExchangeRate, 2);
            double finalAmount = PriceCalculator.calculateRemaining(totalPrice,
                    finalScore + number);
            // Zero remaining is accepted here, as on the other paths.
            if (finalAmount < 0) {
                ToastUtils.showToast("支付金额不能小于0");
                return;
            }
        }
        // Committed only after the checks, just before the totals are recomputed from the widgets.
        mEtChargesDeduction.setTvNumber(number);

        refreshPriceDisplay();
    }

    /**
     * The pay number is stored under the "courseId" key, which onPostInit reads back and passes to
     * queryPrepayOrderByNo, so the two keys must stay the same.
     */
    public static void start(Context context, String payNo) {
        Intent intent = new Intent(context, OrderBundlePrepayActivity.class);
        intent.putExtra("courseId", payNo);
        context.startActivity(intent);
    }

    /**
     * 功能：显示弹窗，1 积分规则，2 佣金规则，3 确认支付
     */
    private void showPayDialog(int dialogType) {
        // Built on first use. Its callback acts only on payMethod 3 (confirm) and dismisses the
        // dialog for every payMethod.
        if (payDialog == null) {
            payDialog = new RuleDialog(this, payMethod -> {
                if (payMethod == 3) {
                    int payType = payWayAdapter.getSelectedPayType();
                    // Sends the current points and commission as strings, with the selected pay
                    // type and a fixed 3; the result arrives through the getCreatedState observer.
                    prepayOrderViewModel.createPlainOrder(courseId,
                            String.valueOf(mEtScoreDeduction.getCurrentNumber()),
                            String.valueOf(mEtChargesDeduction.getCurrentNumber()),
                            payType, 3);
                }
                payDialog.dismiss();
            });
        }
        // Selects the content by dialogType, so the same instance serves both rule texts and the
        // payment confirmation.
        payDialog.showType(dialogType);
    }
}
