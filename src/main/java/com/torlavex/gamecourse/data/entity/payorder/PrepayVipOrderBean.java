/*
 * Holds the prepay data for a VIP plan as mapped by Gson from JSON. Unlike the other prepay beans,
 * prices are stored as doubles, and no build overload in PrepayOrderBean converts it.
 */
package com.torlavex.gamecourse.data.entity.payorder;

import com.google.gson.annotations.SerializedName;

public class PrepayVipOrderBean {
    /**
     * No annotation, so Gson reads it from the key id.
     */
    public String id;//vip套餐id
    @SerializedName("vip_title")
    public String title;//vip标题
    @SerializedName("vip_summary")
    public String summary;//vip简介
    /**
     * Read as a JSON number straight into a double, e.g. 30 becomes 30.0, so no Double.parseDouble
     * step is needed on access as in PrepayOrderBean.
     */
    @SerializedName("vip_price")
    public double price;//vip价格
    @SerializedName("original_price")
    public double oldPrice;//vip原价
    /**
     * Typed with this class's own nested DeductionBean, not PrepayOrderBean.DeductionBean, so it
     * cannot be assigned to the deduction field of the other beans.
     */
    @SerializedName("moneyCount")
    public PrepayVipOrderBean.DeductionBean deductionBean;    // 金 币 成 交 或 佣 金 信 息

    public DeductionBean getDeductionBean() {
        return deductionBean;
    }

    public String getId() {
        return id;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public double getPrice() {
        return price;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public void setDeductionBean(DeductionBean deductionBean) {
        this.deductionBean = deductionBean;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Same three keys and field types as PrepayOrderBean.DeductionBean, but a distinct type.
     */
    public class DeductionBean {
        @SerializedName("maxScoreDeduction")
        public int maxScore;
        @SerializedName("scoreDeduction")
        public int score;
        @SerializedName("commissionDeduction")
        public double commission;

        public double getCommission() {
            return commission;
        }

        public int getMaxScore() {
            return maxScore;
        }

        public int getScore() {
            return score;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public void setMaxScore(int maxScore) {
            this.maxScore = maxScore;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}
