/*
 * Models a points-record response: one analysis_data block with the current score, the total score
 * and an amount, plus a page of individual records. Gson fills the outer bean, and the two inner
 * classes describe the nested JSON objects that the outer fields hold.
 */
package com.torlavex.gamecourse.data.entity.me;

import com.google.gson.annotations.SerializedName;
import com.torlavex.gamecourse.core.event.PageBean;

/**
 * 实体类：我的积分记录
 */

public class ScoreRecordBean {
    @SerializedName("analysis_data")
    public AnalysisInfo analysisInfo;

    /**
     * Records arrive under the JSON key page, and Gson binds that object to a PageBean typed with
     * RecordInfo.
     */
    @SerializedName("page")
    public PageBean<RecordInfo> recordInfos;

    public AnalysisInfo getAnalysisInfo() {
        return analysisInfo;
    }

    public PageBean<RecordInfo> getRecordInfos() {
        return recordInfos;
    }

    public void setAnalysisInfo(AnalysisInfo analysisInfo) {
        this.analysisInfo = analysisInfo;
    }

    public void setRecordInfos(PageBean<RecordInfo> recordInfos) {
        this.recordInfos = recordInfos;
    }

    public class AnalysisInfo {
        @SerializedName("score")
        public int currentScore;
        @SerializedName("total_score")
        public int totalScore;
        /**
         * Bound from out_amount and kept as a double, while both scores are ints.
         */
        @SerializedName("out_amount")
        public double historicalAmount;

        public int getCurrentScore() {
            return currentScore;
        }

        public double getHistoricalAmount() {
            return historicalAmount;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public void setCurrentScore(int currentScore) {
            this.currentScore = currentScore;
        }

        public void setHistoricalAmount(double historicalAmount) {
            this.historicalAmount = historicalAmount;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }
    }

    public class RecordInfo {
        @SerializedName("explain_detail")
        public String title;
        /**
         * Raw creation_time text, which getCreateTime returns unformatted.
         */
        @SerializedName("creation_time")
        public String createTime;
        /**
         * Bound from amount_type; this class does not interpret the int codes it carries.
         */
        @SerializedName("amount_type")
        public int recordType;
        public int amount;

        public int getAmount() {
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

        public void setAmount(int amount) {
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
    }
}
