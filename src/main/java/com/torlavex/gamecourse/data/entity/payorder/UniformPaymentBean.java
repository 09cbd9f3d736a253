/*
 * Carries two string values from a payment response: wechatOriginalId under its own JSON key and
 * wechatResult under rc_Result.
 */
package com.torlavex.gamecourse.data.entity.payorder;

import com.google.gson.annotations.SerializedName;

public class UniformPaymentBean {
    public String wechatOriginalId;
    /**
     * Gson maps the JSON key rc_Result onto this field; the code only stores it as text.
     */
    @SerializedName("rc_Result")
    public String wechatResult;

    public String getWechatOriginalId() {
        return wechatOriginalId;
    }

    public void setWechatOriginalId(String wechatOriginalId) {
        this.wechatOriginalId = wechatOriginalId;
    }

    public String getWechatResult() {
        return wechatResult;
    }

    public void setWechatResult(String wechatResult) {
        this.wechatResult = wechatResult;
    }
}
