/*
 * Wraps one page of purchase records together with summary amounts, read from the keys data and
 * analysis_data. Each RecordInfo records how one order's price was split between a score
 * deduction, a commission deduction and the actual payment. The split is stored as received and
 * not recomputed here. Both nested types are non-static inner classes, so Java code that creates
 * one needs an existing ConsumeRecordBean instance.
 */
package com.torlavex.gamecourse.data.entity.me;

import com.google.gson.annotations.SerializedName;
import com.torlavex.gamecourse.core.event.PageBean;

public class ConsumeRecordBean {

    @SerializedName("analysis_data")
    public AnalysisInfo analysisInfo;
    @SerializedName("data")
    public PageBean<RecordInfo> recordPageBean;

    /**
     * Field names match their JSON keys as written, so no annotations are needed.
     */
    public class AnalysisInfo{
        public double total_amount;
        /**
         * A key named amount_commission also fills RecordInfo.deductionCommission, but here it is
         * a separate summary value on the outer analysis object.
         */
        public double amount_commission;
        public double amount;

        public double getAmount() {
            return amount;
        }

        public double getAmount_commission() {
            return amount_commission;
        }

        public double getTotal_amount() {
            return total_amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setAmount_commission(double amount_commission) {
            this.amount_commission = amount_commission;
        }

        public void setTotal_amount(double total_amount) {
            this.total_amount = total_amount;
        }
    }

    public class RecordInfo{

        /**
         * A String, while deductionCommission and realPayMoney are doubles, so adding the three
         * parts together needs a parse first.
         */
        @SerializedName("amount_score")
        public String deductionScore; /* 抵扣积分金额 */
        @SerializedName("amount_commission")
        public double deductionCommission;
        @SerializedName("amount_payment")
        public double realPayMoney;
        /**
         * The order price is also a String, so comparing it with the double amounts needs
         * conversion.
         */
        @SerializedName("order_price")
        public String orderPrice;
        @SerializedName("order_title")
        public String orderTitle;
        @SerializedName("order_no")
        public String orderNumber;
        /**
         * Filled from log_id, which identifies the log entry. The order itself is identified by
         * orderNumber, from order_no.
         */
        @SerializedName("log_id")
        public String id;
        @SerializedName("creation_time")
        public String createTime;

        public String getCreateTime() {
            return createTime;
        }

        public double getDeductionCommission() {
            return deductionCommission;
        }

        public String getDeductionScore() {
            return deductionScore;
        }

        public String getId() {
            return id;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public String getOrderTitle() {
            return orderTitle;
        }

        public double getRealPayMoney() {
            return realPayMoney;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeductionCommission(double deductionCommission) {
            this.deductionCommission = deductionCommission;
        }

        public void setDeductionScore(String deductionScore) {
            this.deductionScore = deductionScore;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }

        public void setOrderTitle(String orderTitle) {
            this.orderTitle = orderTitle;
        }

        public void setRealPayMoney(double realPayMoney) {
            this.realPayMoney = realPayMoney;
        }
    }

    public AnalysisInfo getAnalysisInfo() {
        return analysisInfo;
    }

    public PageBean<RecordInfo> getRecordPageBean() {
        return recordPageBean;
    }

    public void setAnalysisInfo(AnalysisInfo analysisInfo) {
        this.analysisInfo = analysisInfo;
    }

    public void setRecordPageBean(PageBean<RecordInfo> recordPageBean) {
        this.recordPageBean = recordPageBean;
    }
}
