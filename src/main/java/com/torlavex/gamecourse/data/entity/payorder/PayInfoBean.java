/*
 * Carries order and goods data through a payment flow, plus fields for Alipay and WeChat Pay
 * parameters. putDataToWechat and getDataForWechat form a pair around the preference key
 * wechat_pay_param. The first stores the order number, goods id, goods type and hot params as
 * JSON, and the second reads them back, so each read depends on an earlier write.
 */
package com.torlavex.gamecourse.data.entity.payorder;

import app.store.PreferenceHelper;
import app.util2.GsonUtils;

/**
 * 实体类：支付成功跳转Bean
 */
public class PayInfoBean {
    public String orderNo;
    public String goodsId;
    public int goodsType;
    public String hotParams;
    /**
     * The payment parameter fields from here down are filled only through their setters, never by
     * the constructor.
     */
    public String alipayToken;
    public String wxPayAppId;
    public String wxPayNonceStr;
    public String wxPayPackage;
    public String wxPayPartnerId;
    public String wxPayPrepayId;
    public String wxPaySign;
    public String wxPayTimeStamp;

    /**
     * Sets only the four order fields; every payment parameter field starts as null.
     */
    public PayInfoBean(String orderNo, String goodsId, int goodsType, String hotParams) {
        this.orderNo = orderNo;
        this.goodsId = goodsId;
        this.goodsType = goodsType;
        this.hotParams = hotParams;
    }

    /**
     * Parses the JSON last stored by putDataToWechat; the payment parameter fields come back null
     * because that method never sets them.
     */
    public static PayInfoBean getDataForWechat() {
        PreferenceHelper helper = PreferenceHelper.getInstance();
        String json = helper.getString("wechat_pay_param");
        return GsonUtils.getInstance().getGson().fromJson(json, PayInfoBean.class);
    }

    /**
     * Builds a new bean from the four arguments and overwrites the stored entry, so an earlier
     * entry's values are replaced, not merged.
     */
    public static void putDataToWechat(String orderNo, String goodsId, int goodsType, String hotParams) {
        PayInfoBean bean = new PayInfoBean(orderNo, goodsId, goodsType, hotParams);
        String json = GsonUtils.getInstance().toJson(bean);

        PreferenceHelper.getInstance().putValue("wechat_pay_param", json);
    }

    public String getAlipayToken() {
        return alipayToken;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getHotParams() {
        return hotParams;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getWxPayAppId() {
        return wxPayAppId;
    }

    public String getWxPayNonceStr() {
        return wxPayNonceStr;
    }

    public String getWxPayPackage() {
        return wxPayPackage;
    }

    public String getWxPayPartnerId() {
        return wxPayPartnerId;
    }

    public String getWxPayPrepayId() {
        return wxPayPrepayId;
    }

    public String getWxPaySign() {
        return wxPaySign;
    }

    public String getWxPayTimeStamp() {
        return wxPayTimeStamp;
    }

    public void setAlipayToken(String alipayToken) {
        this.alipayToken = alipayToken;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setHotParams(String hotParams) {
        this.hotParams = hotParams;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setWxPayAppId(String wxPayAppId) {
        this.wxPayAppId = wxPayAppId;
    }

    public void setWxPayNonceStr(String wxPayNonceStr) {
        this.wxPayNonceStr = wxPayNonceStr;
    }

    public void setWxPayPackage(String wxPayPackage) {
        this.wxPayPackage = wxPayPackage;
    }

    public void setWxPayPartnerId(String wxPayPartnerId) {
        this.wxPayPartnerId = wxPayPartnerId;
    }

    public void setWxPayPrepayId(String wxPayPrepayId) {
        this.wxPayPrepayId = wxPayPrepayId;
    }

    public void setWxPaySign(String wxPaySign) {
        this.wxPaySign = wxPaySign;
    }

    public void setWxPayTimeStamp(String wxPayTimeStamp) {
        this.wxPayTimeStamp = wxPayTimeStamp;
    }

}
