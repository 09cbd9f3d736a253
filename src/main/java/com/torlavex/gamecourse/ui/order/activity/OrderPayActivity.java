/*
 * Shows an order's payable amount and a list of payment ways, then starts payment for the chosen
 * way. start writes the launch extras and onPostInit reads them. initViews builds the pay-way
 * adapter, and both the submit click and the view model observer read the current selection from
 * it. Way 3 opens a bank payment dialog. Any other way records the order details through
 * PayInfoBean and asks PrepayOrderViewModel for a uniform payment. A successful result then opens
 * a web page for way 1 or a mini program through PaymentShareManager for way 2.
 */
package com.torlavex.gamecourse.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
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
import com.torlavex.gamecourse.data.entity.payorder.PayInfoBean;
import com.torlavex.gamecourse.data.entity.payorder.PayWayBean;
import com.torlavex.gamecourse.data.entity.payorder.UniformPaymentBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.main.activity.WebViewActivity;
import com.torlavex.gamecourse.ui.order.adapter.PayWayAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.order.PrepayOrderViewModel;

import app.pay.share.PaymentShareManager;
import app.util.ToastUtils;
import app.util2.ViewUtils;
import javax.inject.Inject;

public class OrderPayActivity extends BaseActivity {

    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;
    @BindView(R.id.header_back)
    public AppCompatImageView headerBack;

    @BindView(R.id.order_pay_rv_pay_way)
    public RecyclerView mPayRvPayWay;

    @BindView(R.id.footer_tv_price)
    public AppCompatTextView mTvPrice;

    @BindView(R.id.footer_btn_submit)
    public AppCompatButton mBtnSubmit;

    public double totalMoney;
    public String orderNumber;
    public String title;
    public String itemId;
    /**
     * Order type passed on to the bank dialog and to PayInfoBean; it is -1 when the launching
     * intent carried no type.
     */
    public int payType;

    @Inject
    public ViewModelFactory viewModelFactory;

    /**
     * Assigned in initData and used by onViewClicked, so initData must have run before the submit
     * button is clicked.
     */
    public PrepayOrderViewModel prepayViewModel;
    public PaymentShareManager payHandler;

    public PayWayAdapter payWayAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.order_activity_order_pay;
    }

    @Override
    public void onPostInit() {
        Intent intent = getIntent();
        // The extras use the keys written by start; a missing amount reads as 0 and missing
        // strings read as null.
        totalMoney = intent.getDoubleExtra("totalMoney", 0);
        orderNumber = intent.getStringExtra("orderNumber");
        title = intent.getStringExtra("title");
        itemId = intent.getStringExtra("id");
        payType = intent.getIntExtra("type", -1);

        // Formats to two decimals after the prefix, e.g. 12.5 is shown as 12.50.
        mTvPrice.setText(String.format("支付：￥%.2f", totalMoney));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the WebViewActivity launch in the success branch below, so only
        // an OK result from that payment page opens the order list.
        if (resultCode == RESULT_OK && requestCode == 1) {
            launchActivity(OrderListActivity.class);
        }
    }

    @OnClick({R.id.footer_btn_submit, R.id.header_back})
    public void onViewClicked(View view) {
        // Ignores the click when ViewUtils judges it too soon after a previous one on this view,
        // so a quick double tap does not submit twice.
        if (ViewUtils.isFastClick(view)) return;
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.footer_btn_submit:
                // Pay type of the currently checked row; this value alone decides which payment
                // path runs.
                int payway = payWayAdapter.getSelectedPayType();
                if (payway == 3) {

                    BankPayFragmentDialog bankPayFragmentDialog = BankPayFragmentDialog.newInstanceWithPayment(
                            orderNumber, totalMoney, itemId, payType, title);
                    bankPayFragmentDialog.show(getSupportFragmentManager(), BankPayFragmentDialog.class.getSimpleName());

                } else {

                    PayInfoBean.putDataToWechat(orderNumber, itemId, payType, title);

                    // The response arrives asynchronously through the uniform-state observer
                    // registered in initData.
                    prepayViewModel.queryUniformPayment(orderNumber, payway);
                }
                break;
        }
    }

    @Override
    public void initData() {
        prepayViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(PrepayOrderViewModel.class);

        // Bound to the activity's lifecycle: the loading state shows the progress dialog, and the
        // error and success states each dismiss it first.
        prepayViewModel.getUniformState().observe(this, new Observer<UIState<UniformPaymentBean>>() {
            @Override
            public void onChanged(UIState<UniformPaymentBean> uiState) {
                if (uiState.isLoading()) {
                    showDialog();
                } else if (uiState.isError()) {
                    dismissDialog();
                    ToastUtils.showToast(uiState.getMessage());
                } else if (uiState.isSuccess()) {
                    dismissDialog();
                    UniformPaymentBean data = uiState.getData();

                    // Reads the adapter's current selection at the moment the result arrives;
                    // values other than 1 and 2 fall through with no further action.
                    int payWay = payWayAdapter.getSelectedPayType();
                    if (payWay == 1) {
                        // 微信 H5支付
                        WebViewActivity.startForResult(OrderPayActivity.this, data.getWechatResult(), "支付", 1);
                    } else if (payWay == 2) {
                        // 微信小程序支付
                        payHandler.launchMiniProgram(data.getWechatOriginalId(), data.getWechatResult());
                    }
                }
            }
        });
    }

    @Override
    public void initViews() {
        headerTitle.setText("订单支付");
        mBtnSubmit.setText("支付");

        // Must exist before a way-2 success arrives, because the observer calls launchMiniProgram
        // on it.
        payHandler = new PaymentShareManager(this);
        payHandler.setCallback(payCallback);

        payWayAdapter = new PayWayAdapter(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each checkbox must carry its PayWayBean as the view tag, otherwise this cast
                // throws.
                PayWayBean bean = (PayWayBean) buttonView.getTag();

                payWayAdapter.setSelectedPayType(bean.getPayType());
                // Rebinds every row so the check marks follow the newly stored selection, not only
                // the row that was tapped.
                payWayAdapter.notifyDataSetChanged();
            }
        });
        mPayRvPayWay.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mPayRvPayWay.setAdapter(payWayAdapter);

        // The rows come from PayWayBean.init(), and their pay types are the values tested by the
        // submit and success branches.
        payWayAdapter.setData(PayWayBean.init());
    }

    public PaymentShareManager.PayCallback payCallback = new PaymentShareManager.PayCallback() {
        @Override
        public void onResult(String result) {
        }
    };


    public static void start(Context context, String orderNumber,
                             double totalMoney, String id, String title, int type) {
        // Writes the same extra keys that onPostInit reads; the id argument ends up in itemId and
        // type ends up in payType.
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("totalMoney", totalMoney);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

}
