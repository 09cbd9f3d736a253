/*
 * Describes one payment method choice (label, icon resource, numeric type code and a selected
 * flag) and supplies the default set of three choices; callers read and toggle flag to track which
 * method is picked.
 */
package com.torlavex.gamecourse.data.entity.payorder;

import com.torlavex.gamecourse.R;

import java.util.ArrayList;
import java.util.List;

public class PayWayBean {
    public String name;
    public int imgRes;
    public int payType; //1.支付宝 2.微信 3.银行卡
    /**
     * Selection state; init leaves only the WeChat entry set to true, so that method starts out
     * chosen.
     */
    public boolean flag;

    public PayWayBean(String name, int imgRes, int payType, boolean flag) {
        this.name = name;
        this.imgRes = imgRes;
        this.payType = payType;
        this.flag = flag;
    }

    /**
     * Builds new objects on each call, in the order WeChat (2), Alipay (1), bank card (3);
     * toggling flag on one returned list leaves later lists unchanged.
     */
    public static List<PayWayBean> init() {
        List<PayWayBean> list = new ArrayList<>();
        PayWayBean WeChat = new PayWayBean("微信支付", R.drawable.order_ic_wechat_pay, 2, true);
        PayWayBean AliPay = new PayWayBean("支付宝支付", R.drawable.order_ic_alipay, 1, false);
        PayWayBean bank = new PayWayBean("银行卡支付", R.drawable.order_ic_bank_pay, 3, false);
        list.add(WeChat);
        list.add(AliPay);
        list.add(bank);
        return list;
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getName() {
        return name;
    }

    public int getPayType() {
        return payType;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
