/*
 * Wraps one page of commission records together with summary totals, read from the JSON keys data
 * and analysis_data. RecordInfo and AnalysisInfo are non-static inner classes, so Java code that
 * builds one directly needs an existing CommissionRecordBean, as in bean.new RecordInfo(). All
 * amounts are doubles and are kept as received; nothing here recomputes them.
 */
package com.torlavex.gamecourse.data.entity.me;

import com.google.gson.annotations.SerializedName;
import com.torlavex.gamecourse.core.event.PageBean;

public class CommissionRecordBean {

    /**
     * The page of records comes from the key data, and the paging fields come from PageBean.
     */
    @SerializedName("data")
    public PageBean<RecordInfo> recordPageBean;
    @SerializedName("analysis_data")
    public AnalysisInfo analysisInfo;

    /**
     * One commission entry. Its title is read from explain_detail and its integer type from
     * amount_type.
     */
    public class RecordInfo {

        public double amount;
        @SerializedName("amount_type")
        public int recordType;
        @SerializedName("explain_detail")
        public String title;
        /**
         * The creation time stays a String in whatever format the server sends.
         */
        @SerializedName("creation_time")
        public String createTime;
        /**
         * Matches the JSON key user_link as written, so it needs no annotation and its accessors
         * keep the underscore.
         */
        public String user_link;

        public double getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getRecordType() {
            return recordType;
        }

        public String getTitle() {
            return title;
        }

        public String getUser_link() {
            return user_link;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setRecordType(int recordType) {
            this.recordType = recordType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUser_link(String user_link) {
            this.user_link = user_link;
        }
    }

    /**
     * Summary totals. monthAmountPayment and totalPayMoney are renamed from month_amount_payment
     * and all_amount_payment, while commission, total_commission and out_amount are filled from
     * keys of the same name.
     */
    public class AnalysisInfo {
        public double commission;
        public double total_commission;
        public double out_amount;
        @SerializedName("month_amount_payment")
        public double monthAmountPayment;
        @SerializedName("all_amount_payment")
        public double totalPayMoney;

        public double getCommission() {
            return commission;
        }

        public double getMonthAmountPayment() {
            return monthAmountPayment;
        }

        public double getOut_amount() {
            return out_amount;
        }

        public double getTotalPayMoney() {
            return totalPayMoney;
        }

        public double getTotal_commission() {
            return total_commission;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public void setMonthAmountPayment(double monthAmountPayment) {
            this.monthAmountPayment = monthAmountPayment;
        }

        public void setOut_amount(double out_amount) {
            this.out_amount = out_amount;
        }

        public void setTotalPayMoney(double totalPayMoney) {
            this.totalPayMoney = totalPayMoney;
        }

        public void setTotal_commission(double total_commission) {
            this.total_commission = total_commission;
        }
    }

    public PageBean<RecordInfo> getRecordPageBean() {
        return recordPageBean;
    }

    public AnalysisInfo getAnalysisInfo() {
        return analysisInfo;
    }

    public void setAnalysisInfo(AnalysisInfo analysisInfo) {
        this.analysisInfo = analysisInfo;
    }

    public void setRecordPageBean(PageBean<RecordInfo> recordPageBean) {
        this.recordPageBean = recordPageBean;
    }

}
