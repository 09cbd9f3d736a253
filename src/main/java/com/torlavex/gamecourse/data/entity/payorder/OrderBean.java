/*
 * Models an order with its number, amounts, deducted commission and points, a state code and a
 * list of purchased items, all bound by Gson. The integer constants define the item-type codes
 * read by GoodsInfo.getTypeText and the state codes read by getOrderStateText. Both methods turn a
 * code into a Chinese label and fall back to an empty string. getHotParams joins the item titles
 * into one comma-separated string.
 */
package com.torlavex.gamecourse.data.entity.payorder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 实体类：订单
 */
public class OrderBean {
    public String id;

    @SerializedName("order_no")
    public String orderNumber;

    @SerializedName("pay_money")
    public double paymentAmount;

    /**
     * The total arrives as a string, while the paid amount is a double.
     */
    @SerializedName("total_money")
    public String totalMoney;

    // 抵扣佣金
    @SerializedName("deduct_commission")
    public double commission;

    @SerializedName("deduct_integral")
    public int score;

    public int orderState;

    @SerializedName("dataList")
    public List<GoodsInfo> goodsInfo;

    @SerializedName("order_state")
    public int state;

    /**
     * Item-type codes that GoodsInfo.getTypeText matches against GoodsInfo.type.
     */
    public static final int GOODS_COURSE = 1;
    public static final int GOODS_GROUP = 2;
    public static final int GOODS_BUNDLE = 3;
    public static final int GOODS_VIP = 4;

    /**
     * Order-state codes that getOrderStateText matches against state.
     */
    public static final int STATE_TO_BE_PAID = 1;
    public static final int STATE_COMPLETE = 2;
    public static final int STATE_CANCEL = 3;

    public double getCommission() {
        return commission;
    }

    public List<GoodsInfo> getGoodsInfo() {
        return goodsInfo;
    }

    /**
     * Appends each title followed by a comma, then drops the final comma if anything was appended.
     * Titles A and B give "A,B", and an empty list gives an empty string.
     */
    public String getHotParams() {
        StringBuffer buffer = new StringBuffer();

        for (GoodsInfo info : goodsInfo) {
            buffer.append(info.getTitle());
            buffer.append(",");
        }

        if (buffer.length() > 0) {
            buffer.deleteCharAt(buffer.length() - 1);
        }

        return buffer.toString();
    }

    public String getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getOrderState() {
        return orderState;
    }

    /**
     * Switches on state, bound from order_state: 1 gives the awaiting-payment label, 2 completed
     * and 3 cancelled. Any other code leaves the empty string.
     */
    public String getOrderStateText() {
        String result = "";

        switch (state) {
            case STATE_TO_BE_PAID:
                result = "待支付";
                break;

            case STATE_COMPLETE:
                result = "已完成";
                break;

            case STATE_CANCEL:
                result = "已取消";
                break;
        }

        return result;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public int getScore() {
        return score;
    }

    public int getState() {
        return state;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public void setGoodsInfo(List<GoodsInfo> goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    /**
     * Inner class that binds each element of the dataList array.
     */
    public class GoodsInfo {
        @SerializedName("item_poster")
        public String coverUrl;

        @SerializedName("item_title")
        public String title;

        @SerializedName("item_price")
        public double price;

        @SerializedName("target_type")
        public int type;

        public String getCoverUrl() {
            return coverUrl;
        }

        public double getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        /**
         * The local variable shadows the field, which is why the switch reads this.type. Codes 1
         * to 4 map to the course, community, bundle and course VIP labels, and any other code
         * returns an empty string.
         */
        public String getTypeText() {
            String type = "";

            switch (this.type) {
                case GOODS_BUNDLE:
                    type = "套餐";
                    break;

                case GOODS_COURSE:
                    type = "课程";
                    break;

                case GOODS_GROUP:
                    type = "社群";
                    break;

                case GOODS_VIP:
                    type = "课程VIP";
                    break;
            }

            return type;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
