/*
 * Shows an order's pre-payment summary and turns it into a created order and a payment launch.
 * onPostInit reads the intent extras, sets the pay mode and starts the wallet and prepay loads.
 * The LiveData observers attached in initData fill the product card, gift list, validity text and
 * deduction fields, then recalculatePrice writes the amount due into the shared price field. The
 * score and commission widget listeners check each value against the user's balance, the limits
 * and a non-negative remainder before recalculating. Submitting creates the order, and its
 * observer opens the bank-card dialog, requests a uniform payment that opens a web page or mini
 * program, or goes straight to the result screen.
 */
package com.torlavex.gamecourse.ui.order.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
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
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.gamecourse.data.entity.live.LiveBean;
import com.torlavex.gamecourse.data.entity.main.ProjectInfoBean;
import com.torlavex.gamecourse.data.entity.payorder.CreatedOrderBean;
import com.torlavex.gamecourse.data.entity.payorder.PayInfoBean;
import com.torlavex.gamecourse.data.entity.payorder.PayWayBean;
import com.torlavex.gamecourse.data.entity.payorder.PrepayOrderBean;
import com.torlavex.gamecourse.data.entity.payorder.UniformPaymentBean;
import com.torlavex.gamecourse.data.entity.school.CourseBean;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.main.activity.WebViewActivity;
import com.torlavex.gamecourse.ui.order.adapter.PayWayAdapter;
import com.torlavex.gamecourse.ui.view.SetDoubleValueLayout;
import com.torlavex.gamecourse.ui.view.SetNumberLayout;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.order.PrepayOrderViewModel;
import com.torlavex.gamecourse.viewmodel.user.WalletViewModel;
import com.torlavex.library.component.adapter.LoveMultiTypeAdapter;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.util.ToastUtils;
import order.dialog.RuleDialog;
import app.school.adapter.HotTitleDelegate;
import app.pay.share.PaymentShareManager;
import app.util2.ViewUtils;
import app.util.PriceCalculator;
import app.image.loader.ImageLoadHelper;
import order.item.CoursePrepayAdapter;
import order.item.GroupPrepayAdapter;
import order.item.LiveItemAdapter;

import javax.inject.Inject;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import timber.log.Timber;

/**
 * 订单预支付信息
 */
public class OrderPrepayActivity extends BaseActivity {
    /**
     * initData builds both view models from this factory, so it must be injected before initData
     * runs.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    @BindView(R.id.course_prepay_container_main)
    public View                    mContainerMain;
    @BindView(R.id.order_prepay_container_scroll)
    public NestedScrollView        mContainerScroll;
    @BindView(R.id.course_prepay_img_cover)
    public AppCompatImageView      mImgCover;
    @BindView(R.id.course_prepay_tv_title)
    public AppCompatTextView       mTvTitle;
    @BindView(R.id.course_prepay_tv_teacher_name)
    public AppCompatTextView       mTvTeacherName;
    @BindView(R.id.course_prepay_tv_price)
    public AppCompatTextView       mTvPrice;
    @BindView(R.id.free_rv_give_gift_list)
    public RecyclerView            mRvGiveGiftList;
    @BindView(R.id.order_prepay_view_line)
    public View                    mViewLine;
    @BindView(R.id.order_prepay_view_score_deduction_set_number)
    public SetNumberLayout         mEtScoreDeduction;           //修改积分
    @BindView(R.id.order_prepay_view_charges_deduction_set_number)
    public SetDoubleValueLayout    mEtChargesDeduction;        //修改佣金
    @BindView(R.id.order_prepay_rv_pay_way)
    public RecyclerView            rvPayWay;                   //支付方式
    @BindView(R.id.order_prepay_tv_text_score_deduction)
    public AppCompatTextView       mTvTextScoreDeduction;      //积分规则
    @BindView(R.id.order_prepay_tv_most_score)
    public AppCompatTextView       mTvMostScore;
    @BindView(R.id.order_prepay_tv_charges_rule)
    public AppCompatTextView       mTvChargesRule;             //佣金规则
    @BindView(R.id.order_prepay_tv_most_commission)
    public AppCompatTextView       mTvMostCommission;
    @BindView(R.id.order_prepay_tv_text_pay_way)        //支付方式文本
    public AppCompatTextView       mTvTextPayWay;
    @BindView(R.id.order_prepay_tv_curr_selected_pay_way)//选中支付方式文本
    public AppCompatTextView       mTvSelectedPayWay;
    @BindView(R.id.order_prepay_tv_calculate_old_price)  //原价
    public AppCompatTextView       mTvCalculateOldPrice;
    @BindView(R.id.order_prepay_tv_discount)            //优惠减免
    public AppCompatTextView       mTvDiscount;
    @BindView(R.id.order_prepay_tv_calculate_score)     //积分减免
    public AppCompatTextView       mTvCalculateScore;
    @BindView(R.id.order_prepay_tv_calculate_charges)   //佣金减免
    public AppCompatTextView       mTvCalculateCharges;
    @BindView(R.id.order_prepay_tv_calculate_real_money)//实际需付款
    public AppCompatTextView       mTvCalculateRealMoney;
    @BindView(R.id.order_prepay_tv_user_score)
    public AppCompatTextView       mTvUserScore;               //用户积分
    @BindView(R.id.order_prepay_tv_user_text_score)
    public AppCompatTextView       mTvUserTextScore;           //积分抵扣
    @BindView(R.id.order_prepay_tv_user_charges)
    public AppCompatTextView       mTvUserCharges;             //用户佣金
    @BindView(R.id.order_prepay_tv_user_text_charges)
    public AppCompatTextView       mTvUserTextCharges;         //佣金抵扣
    @BindView(R.id.order_prepay_tv_term_validity_day)
    public AppCompatTextView       mTvTermValidityDay;         //有效期多少天
    @BindView(R.id.order_prepay_tv_effective_date)
    public AppCompatTextView       mTvEffectiveDate;           //有效期时间
    @BindView(R.id.order_prepay_tv_hint_order_type)
    public AppCompatTextView       mTvHintOrderType;           //订单类型

    @BindView(R.id.footer_btn_submit)
    public AppCompatButton         mFooterBtnSubmit;
    @BindView(R.id.footer_tv_price)
    public AppCompatTextView       mTvTotalPrice;

    @BindView(R.id.header_title)
    public AppCompatTextView       headerTitle;

    /**
     * Holds the gift list's mixed items. initViews registers one delegate per item class (String,
     * CourseBean, GroupBean, LiveBean), and items are dispatched by their runtime class.
     */
    public LoveMultiTypeAdapter  multiTypeAdapter;

    //订单预支付模块
    public PrepayOrderViewModel prepayOrderViewModel;
    /**
     * Stays null until the first successful prepay state arrives. The validators and listeners
     * return early while it is null, and recalculatePrice has no check of its own, so every caller
     * either tests it or sets it first.
     */
    public PrepayOrderBean      prepayOrder;
    public PayWayAdapter        payWayAdapter;  //支付方式适配器

    public RuleDialog prepayDialog;

    /**
     * Read from the "id" extra in onPostInit, then passed to submitPrepay, createOrder, the
     * bank-card dialog and the result screen.
     */
    public String orderId;
    /**
     * The amount still due after the score and commission deductions. Only recalculatePrice writes
     * it, and the bank-card dialog receives it. Locals named price in validateScoreInput and the
     * score listener shadow this field.
     */
    public double price;       //实际价格

    /**
     * Stays 0 until onPostInit reads it from the cached project info. Every score-to-money
     * conversion passes it to PriceCalculator.scoreToMoney.
     */
    public int integralExchangeRate;   //积分没金额汇率

    /**
     * Created in initViews and released in onDestroy.
     */
    public PaymentShareManager payHelper;              //支付工具

    /**
     * Stays null until the wallet loads successfully. Until then the balance checks use 0, so any
     * positive score or commission is rejected as exceeding the balance.
     */
    public UserBean user;

    public WalletViewModel walletViewModel;

    /**
     * The three extras are read back by key: "id" and "type" in onPostInit, and "params" when the
     * created order is paid. "params" is handed unchanged to the payment screens.
     */
    public static void start(Context context, String orderId, String payParams, int orderType){
        Intent intent = new Intent(context, OrderPrepayActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("params", payParams);
        intent.putExtra("type", orderType);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used when the uniform-payment observer opens the web payment
        // page for pay type 1. An OK return from that page opens the order list, and this screen
        // stays in the back stack.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            launchActivity(OrderListActivity.class);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_activity_order_prepay;
    }

    @Override
    public void initViews() {

        // payCallback is a field initializer, so it is already non-null when it is registered
        // here.
        payHelper = new PaymentShareManager(this);
        payHelper.setCallback(payCallback);

        mContainerMain.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        int paddingV = getResources().getDimensionPixelOffset(R.dimen.dp_8);
        int paddingH = getResources().getDimensionPixelOffset(R.dimen.dp_18);
        // Padding is set on the start side and vertically only, with 0 on the end side.
        mContainerMain.setPadding(paddingH, paddingV, 0, paddingV);

        multiTypeAdapter = new LoveMultiTypeAdapter();
        multiTypeAdapter.registerItemType(String.class, new HotTitleDelegate());
        multiTypeAdapter.registerItemType(CourseBean.class, new CoursePrepayAdapter());
        multiTypeAdapter.registerItemType(GroupBean.class, new GroupPrepayAdapter());
        multiTypeAdapter.registerItemType(LiveBean.class, new LiveItemAdapter());

        // Each check box carries its PayWayBean in its tag. Checking one stores that pay type and
        // refreshes the whole list so the other rows redraw against the new selection. It then
        // updates the label; a type outside 1–3 leaves the label as it was.
        payWayAdapter = new PayWayAdapter(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PayWayBean item = (PayWayBean) buttonView.getTag();
                payWayAdapter.setSelectedPayType(item.getPayType());
                payWayAdapter.notifyDataSetChanged();
                switch (item.getPayType()) {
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
        mRvGiveGiftList.setLayoutManager(new LinearLayoutManager(this));
        mRvGiveGiftList.setAdapter(multiTypeAdapter);
        rvPayWay.setAdapter(payWayAdapter);
        // Before the user picks anything, the label shows the text used for pay type 2.
        mTvSelectedPayWay.setText("微信支付");
        mFooterBtnSubmit.setText("提交订单");

        // The listeners are registered before any data exists, so they return early until
        // prepayOrder is set.
        setupNumberListeners();
    }

    @Override
    public void initData() {
        //用户信息
        walletViewModel = ViewModelProviders.of(this, viewModelFactory).get(WalletViewModel.class);
        // This activity is the lifecycle owner, so updates arrive only while it is started and the
        // observers are removed when it is destroyed.
        walletViewModel.getWalletResult().observe(this, new Observer<UIState<UserBean>>() {
            @Override
            public void onChanged(UIState<UserBean> userBeanUIState) {
                if (userBeanUIState.isSuccess()) {
                    user = userBeanUIState.getData();

                    mTvUserTextScore.setText("积分抵扣：");
                    mTvTextScoreDeduction.setText("获取规则");
                    mTvChargesRule.setText("获取规则");
                    mTvUserTextCharges.setText("佣金抵扣");
                    String userScore = String.format("%s%s", "已有积分", user.getScore());
                    String userCharges = String.format("%s%.2f", "已有佣金", user.getBrokerage());

                    // The colour span runs from 0 to one past the index of the prefix's last
                    // character. For "已有积分120", indexOf("分") is 3, so the span is 0–4 and covers
                    // only the four-character prefix; the commission line does the same with "金".
                    mTvUserScore.setText(ViewUtils
                            .createColorSpan(userScore, ContextCompat.getColor(getApplicationContext(), R.color.color_191919), 0, userScore
                                    .indexOf("分") + 1));
                    mTvUserCharges.setText(ViewUtils
                            .createColorSpan(userCharges, ContextCompat.getColor(getApplicationContext(), R.color.color_191919), 0, userCharges
                                    .indexOf("金") + 1));
                } else if (userBeanUIState.isError()) {
                    // On error user stays null, so the later balance checks fall back to 0 while
                    // the labels show "0".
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
        prepayOrderViewModel.getPrepayState()
                .observe(this, new Observer<UIState<PrepayOrderBean>>() {
                    @Override
                    public void onChanged(UIState<PrepayOrderBean> state) {
                        if (state.isLoading()) {
                            showDialog();
                        } else if (state.isError()) {
                            dismissDialog();
                            ToastUtils.showToast(state.getMessage());
                        } else {
                            dismissDialog();
                            prepayOrder = state.getData();

                            ImageLoadHelper.loadActivityImageWithTransform(OrderPrepayActivity.this,
                                    R.drawable.ic_img_place_holder,
                                    new RoundedCorners(16), mImgCover, prepayOrder.getCoverUrl());

                            mTvTitle.setText(prepayOrder.getTitle());
                            mTvTeacherName.setText(prepayOrder.getTeacherName());
                            mTvPrice.setText(String.format("￥%.2f", prepayOrder.getPrice()));

                            // The list may mix course, group, live and title items. An empty list
                            // hides both the divider and the list, while a non-empty list only
                            // makes the list visible and leaves the divider as it is.
                            List<Object> gifts = prepayOrder.getAllGiftList();
                            if (!gifts.isEmpty()) {
                                mRvGiveGiftList.setVisibility(View.VISIBLE);
                                multiTypeAdapter.setItems(gifts);
                            } else {
                                mViewLine.setVisibility(View.GONE);
                                mRvGiveGiftList.setVisibility(View.GONE);
                            }

                            // Both widgets are preloaded with the server's suggested score and
                            // commission, and the recalculatePrice call at the end of this branch
                            // uses them.
                            mEtScoreDeduction.setTvNumber(prepayOrder.getDeductionBean().getScore());
                            mEtChargesDeduction.setTvNumber(prepayOrder.getDeductionBean().getCommission());
                            mTvMostScore.setText(String.format("最多可抵%s积分", prepayOrder.getDeductionBean().getMaxScore()));
                            mTvMostCommission.setText("最多抵扣全部");

                            mTvTextPayWay.setText("支付方式");

                            mTvCalculateOldPrice.setText(String.format("￥%.2f",prepayOrder.getOldPrice()));
                            // The discount is the old price minus the current price. For example,
                            // 199.00 and 149.00 give "-￥50.00".
                            mTvDiscount.setText(String
                                    .format("-￥%.2f",
                                            PriceCalculator.subtract(prepayOrder.getOldPrice(), prepayOrder.getPrice())));

                            // The pay-way list is reset on every prepay result.
                            payWayAdapter.setData(PayWayBean.init());
                            mTvTermValidityDay
                                    .setText(String.format("有效期%d天", prepayOrder.getExpire_in()));
                            // An expiry of one day gets a fixed text. Otherwise the expiry in days
                            // is added to today, with calendar.add rolling over month and year
                            // ends. One is added to MONTH because Calendar months start at 0.
                            if(prepayOrder.getExpire_in() == 1){
                                mTvEffectiveDate.setText("今日购买 可学习至明天");
                            }else{
                                GregorianCalendar calendar = new GregorianCalendar();
                                calendar.setTime(new Date());
                                calendar.add(Calendar.DAY_OF_YEAR, prepayOrder.getExpire_in());

                                mTvEffectiveDate.setText(String.format("今日购买 可学习至%s年%s月%s日", calendar.get
                                                (Calendar.YEAR),
                                        calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE)));
                            }

                            // Runs last, so the amount due reflects the deductions just preloaded.
                            recalculatePrice();
                        }
                    }
                });


        prepayOrderViewModel.getCreatedState()
                .observe(this, new Observer<UIState<CreatedOrderBean>>() {
                    @Override
                    public void onChanged(UIState<CreatedOrderBean> state) {
                        if (state.isLoading()) {
                            showDialog();
                        } else if (state.isError()) {
                            dismissDialog();
                            // Error code 40001 shows the message, opens the order list and closes
                            // this screen; every other error only shows the message.
                            if (state.getCode() == 40001) {
                                ToastUtils.showToast(state.getMessage());
                                launchActivity(OrderListActivity.class);
                                finish();
                            } else {
                                ToastUtils.showToast(state.getMessage());
                            }
                        } else if (state.isSuccess()) {
                            dismissDialog();
                            CreatedOrderBean data = state.getData();
                            String tradeNo = data.getOrderId();

                            // A payment is started only when the order state is 1; any other state
                            // goes straight to the result screen with the trade number. Pay type 3
                            // opens the bank-card dialog with the price from recalculatePrice, and
                            // other types store the payment data and request a uniform payment for
                            // the selected type.
                            if (data.getOrderState() == 1) {
                                int selectedPayType = payWayAdapter.getSelectedPayType();
                                String payParams = getIntent().getStringExtra("params");
                                if (selectedPayType == 3) {
                                    BankPayFragmentDialog.newInstanceWithPayment(tradeNo, price, orderId, prepayOrderViewModel
                                            .getPayMode(), payParams).show(getSupportFragmentManager(), BankPayFragmentDialog.class.getSimpleName());
                                } else {
                                    PayInfoBean.putDataToWechat(tradeNo, orderId,
                                            prepayOrderViewModel.getPayMode(), payParams);
                                    prepayOrderViewModel.queryUniformPayment(tradeNo, selectedPayType);
                                }
                            } else {
                                PayResultActivity.start(OrderPrepayActivity.this,
                                        orderId, prepayOrderViewModel.getPayMode(),
                                        getIntent().getStringExtra("params"),tradeNo);
                            }
                        }
                    }
                });

        prepayOrderViewModel.getUniformState()
                .observe(this, new Observer<UIState<UniformPaymentBean>>() {
                    @Override
                    public void onChanged(UIState<UniformPaymentBean> state) {
                        if (state.isLoading()) {
                            showDialog();
                        } else if (state.isError()) {
                            dismissDialog();
                            ToastUtils.showToast(state.getMessage());
                        } else if (state.isSuccess()) {
                            dismissDialog();
                            UniformPaymentBean response = state.getData();
                            // The selected type is read again when the response arrives. Type 1
                            // opens the web page with request code 1, which onActivityResult
                            // handles, and type 2 launches the mini program with the returned id
                            // and result. Other types do nothing.
                            int selectedPayType = payWayAdapter.getSelectedPayType();
                            if (selectedPayType == 1) {
                                WebViewActivity.startForResult(OrderPrepayActivity.this,
                                        response.getWechatResult(), "支付", 1);
                            } else if (selectedPayType == 2) {
                                payHelper.launchMiniProgram(response.getWechatOriginalId(), response.getWechatResult());
                            }
                        }
                    }
                });
    }

    @Override
    public void onPostInit() {
        // The assignment sits inside the log argument and is evaluated even when nothing is
        // logged, so the rate is always stored here.
        Timber.e("汇率：%s", integralExchangeRate = ProjectInfoBean.getCacheData()
                .getIntegralExchangeRate());

        // A missing "type" extra gives -1. That value still becomes the pay mode, and the switch
        // below leaves the hint text untouched for any value outside 1–3.
        int orderType = getIntent().getIntExtra("type", -1);
        prepayOrderViewModel.setPayMode(orderType);
        orderId = getIntent().getStringExtra("id");

        // Both loads start after initData has attached the observers, so their results reach them.
        walletViewModel.loadWallet();

        prepayOrderViewModel.submitPrepay(orderId);

        switch (orderType) {
            case 1:
                mTvHintOrderType.setText("已选课程：");
                break;
            case 2:
                mTvHintOrderType.setText("已选社群：");
                break;
            case 3:
                mTvHintOrderType.setText("已选套餐：");
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (payHelper != null) {
            // The helper is released before super.onDestroy runs.
            payHelper.release();
        }
        super.onDestroy();
    }

    @OnClick({R.id.header_back, R.id.footer_btn_submit,
            R.id.order_prepay_tv_text_score_deduction,
            R.id.order_prepay_tv_charges_rule,
            R.id.order_prepay_tv_curr_selected_pay_way})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back://返回
                finish();
                break;
            case R.id.order_prepay_tv_text_score_deduction://获取积分规则
                showPrepayDialog(1);
                break;
            case R.id.order_prepay_tv_charges_rule://获取佣金规则
                showPrepayDialog(2);
                break;
            case R.id.order_prepay_tv_curr_selected_pay_way://选择支付方式
                // Toggles the pay-way list. The scroll is posted so it runs after layout, when
                // getHeight reports the newly visible list; it then scrolls by that height so the
                // list comes into view.
                if (rvPayWay.getVisibility() == View.VISIBLE) {
                    rvPayWay.setVisibility(View.GONE);
                } else {
                    rvPayWay.setVisibility(View.VISIBLE);
                    rvPayWay.post(new Runnable() { // 滚动视图，使得下方布局可见
                        @Override
                        public void run() {
                            mContainerScroll.smoothScrollBy(0, rvPayWay.getHeight());
                        }
                    });
                }
                break;
            case R.id.footer_btn_submit://提交订单
                // An empty risk tip after trimming submits directly. Otherwise dialog type 3 is
                // shown, and its confirm click submits.
                if (TextUtils.isEmpty(ProjectInfoBean.getCacheData().getRiskTip().trim())) {
                    submitPrepayOrder();
                } else {
                    showPrepayDialog(3);
                }
                break;
        }
    }

    //检查填入的积分数额
    private void validateScoreInput(int szContent) {
        if (prepayOrder == null) {
            return;
        }
        double total = user != null ? user.getScore() : 0;
        if (szContent > total) {
            ToastUtils.showToast("输入积分不能大于账户余额");
            return;
        }
        if (szContent > prepayOrder.getDeductionBean().getMaxScore()) {
            ToastUtils.showToast("输入积分超过限额");
            return;
        }
        // The current commission is turned into text and parsed back. The remainder is the order
        // price minus the commission plus the score's money value, and a negative remainder is
        // rejected.
        String chargesStr  =String.valueOf(mEtChargesDeduction.getCurrentNumber());
        if(!TextUtils.isEmpty(chargesStr)){
            double price = prepayOrder.getPrice();
            double finalScore = PriceCalculator.scoreToMoney(szContent, integralExchangeRate);
            double result = PriceCalculator.subtract(price, Double.parseDouble(chargesStr)+finalScore);
            if(result<0){
                ToastUtils.showToast("支付金额不能小于0");
                return;
            }else {
                Timber.d("计算结果：%s", finalScore);
            }

            mEtScoreDeduction.setTvNumber(szContent);
            recalculatePrice();
        }
    }

    /**
     * A step change that fails a check is set back to szContent − 1. For example, pushing the
     * score from 50 to 51 with a balance of 50 sets it back to 50.
     */
    private void setupNumberListeners() {
        mEtScoreDeduction.setOnNumberChangeLis(new SetNumberLayout.OnNumberChangeListener() {
            @Override
            public void onNumberChanged(boolean isFinish, int szContent, int dValue) {
                if (dValue == -1) {
                    validateScoreInput(szContent);
                    return;
                }
                if (prepayOrder == null) {
                    return;
                }
                // Checks run in order: account balance, then the order's maximum score, then the
                // remaining amount.
                double total = user != null ? user.getScore() : 0;
                if (szContent > total) {
                    mEtScoreDeduction.setTvNumber(szContent - 1);
                    ToastUtils.showToast("输入积分不能大于账户余额");
                } else if (szContent > prepayOrder.getDeductionBean().getMaxScore()) {
                    mEtScoreDeduction.setTvNumber(szContent - 1);
                    ToastUtils.showToast("输入积分超过限额");
                } else {
                    String chargesStr  =String.valueOf(mEtChargesDeduction.getCurrentNumber());
                    // A remainder of exactly 0 passes; only a negative remainder rolls the score
                    // back.
                    if(!TextUtils.isEmpty(chargesStr)){
                        double price = prepayOrder.getPrice();
                        double finalScore = PriceCalculator.scoreToMoney(szContent, integralExchangeRate);
                        double result = PriceCalculator.subtract(price, Double.parseDouble(chargesStr)+finalScore);
                        if(result<0){
                            mEtScoreDeduction.setTvNumber(szContent - 1);
                            ToastUtils.showToast("支付金额不能小于0");
                            return;
                        }else {
                            Timber.d("计算结果：%s", finalScore);
                        }
                    }
                    recalculatePrice();
                }
            }
        });
        // Same shape as the score listener, but the second limit is the order price instead of a
        // maximum. A rejected step subtracts 1.0; for example, a balance of 10.5 and an entry of
        // 11.5 gives 10.5 again.
        mEtChargesDeduction.setOnNumberChangeLis(new SetDoubleValueLayout.OnNumberChangeListener() {
            @Override
            public void onNumberChanged(boolean isFinish, double szContent, int dValue) {
                if (dValue == -1) {
                    validateChargesInput(szContent);
                    return;
                }
                if (prepayOrder == null) {
                    return;
                }
                double total = user != null ? user.getBrokerage() : 0;
                double totalPrice = prepayOrder.getPrice();
                Timber.e("number:%s",szContent);
                if (szContent > total) {
                    mEtChargesDeduction.setTvNumber(szContent - 1);
                    ToastUtils.showToast("输入佣金不能大于账户余额");
                } else if (szContent > totalPrice) {
                    mEtChargesDeduction.setTvNumber(szContent - 1);
                    ToastUtils.showToast("输入佣金不能大于总价");
                } else {
                    // The combined check runs only when some score is set. With a score of 0, the
                    // total-price check above already bounds the commission.
                    int scoreNumber = mEtScoreDeduction.getCurrentNumber();
                    if(scoreNumber!=0){
                        double finalScore = PriceCalculator.scoreToMoney(scoreNumber, integralExchangeRate);
                        Timber.e("totalPrice: %s finalScore %s", totalPrice,finalScore);
                        double result = PriceCalculator.subtract(totalPrice, finalScore + szContent);
                        if(result<0){
                            mEtChargesDeduction.setTvNumber(szContent - 1);
                            ToastUtils.showToast("支付金额不能小于0");
                            return;
                        }
                    }
                    recalculatePrice();
                    Timber.d("佣金与人民币 1：1  %s", szContent);
                }
            }
        });
    }

    //检查输入的佣金
    private void validateChargesInput(double szContent) {
        if (prepayOrder == null) {
            return;
        }
        double total = user != null ? user.getBrokerage() : 0;
        double curPrice = prepayOrder.getPrice();
        if (szContent > total) {
            ToastUtils.showToast("输入佣金不能大于账户余额");
            return;
        }
        if (szContent > curPrice) {
            ToastUtils.showToast("输入佣金不能大于总价");
            return;
        }

        int scoreNumber = mEtScoreDeduction.getCurrentNumber();
        if(scoreNumber!=0){
            double finalScore = PriceCalculator.scoreToMoney(scoreNumber, integralExchangeRate);
            double result = PriceCalculator.subtract(curPrice, finalScore + szContent);
            // On this charges path a remaining amount of exactly 0 is accepted.
            if(result<0){
                ToastUtils.showToast("支付金额不能小于0");
                return;
            }
        }
        mEtChargesDeduction.setTvNumber(szContent);
        recalculatePrice();
    }

    //计算实际金额
    private void recalculatePrice() {
        double priceScore = PriceCalculator.scoreToMoney(mEtScoreDeduction.getCurrentNumber(), integralExchangeRate);
        // Commission is treated as money one to one. Wrapping it in BigDecimal and calling
        // doubleValue gives back the same double.
        double priceCharges = new BigDecimal(mEtChargesDeduction.getCurrentNumber()).doubleValue();

        mTvCalculateScore.setText(String.format("-￥%.2f", priceScore));
        mTvCalculateCharges.setText(String.format("-￥%.2f", priceCharges));
        // For example, a price of 149.00 with 5.00 of score money and 20.00 of commission gives
        // 25.00 off and 124.00 due.
        double totalDeduction = PriceCalculator.add(priceScore, priceCharges);

        price = PriceCalculator.subtract(prepayOrder.getPrice(), totalDeduction);

        String realMoney = String.format("实际需支付：￥%.2f", price);
        // The colour span starts just after the full-width colon and runs to the end, so only the
        // amount is coloured.
        int dingkuan = realMoney.indexOf("：");
        mTvCalculateRealMoney.setText(ViewUtils
                .createColorSpan(realMoney, ContextCompat.getColor(this, R.color.colorPrimary), dingkuan + 1, realMoney.length
                ()));
        mTvTotalPrice.setText(String.format("支付：￥%.2f", price));  //底部价格显示

        Timber.d("计算结果：%s", priceScore);
    }

    /**
     * Sends the current score and commission as strings together with the selected pay type. The
     * reply arrives through the created-state observer registered in initData.
     */
    private void submitPrepayOrder() {
        int selectedPayType = payWayAdapter.getSelectedPayType();

        prepayOrderViewModel.createOrder(
                orderId,
                String.valueOf(mEtScoreDeduction.getCurrentNumber()),
                String.valueOf(mEtChargesDeduction.getCurrentNumber()),
                selectedPayType
        );
    }

    /**
     * Registered on payHelper in initViews. Its onResult takes no action on the message.
     */
    public PaymentShareManager.PayCallback payCallback = new PaymentShareManager.PayCallback() {
        @Override
        public void onResult(String msg) {
        }
    };

    /**
     * One dialog is created on first use and reused for types 1 and 2 (the rule texts) and 3 (the
     * risk tip). The callback's dialogType parameter shadows the method's own and is the type the
     * dialog reports. Only type 3 submits, and every click dismisses the dialog.
     */
    private void showPrepayDialog(int dialogType) {
        if (prepayDialog == null) {
            prepayDialog = new RuleDialog(this, new RuleDialog.RuleCallback() {
                @Override
                public void onClick(int dialogType) {
                    if (dialogType == 3)
                        submitPrepayOrder();
                    prepayDialog.dismiss();
                }
            });
        }
        prepayDialog.showType(dialogType);
    }
}
