/*
 * Copies three strings out of a payment result map into fields, read back through getters.
 */
package com.torlavex.gamecourse.data.entity.payorder;

import java.util.Map;

/**
 * 支付宝 payV2 返回的结果（resultStatus、result、memo）
 */
public class AliPayResult {

    public String resultStatus;
    public String result;
    public String memo;

    public AliPayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null, and a map missing a key gives null for that
        // field only.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
