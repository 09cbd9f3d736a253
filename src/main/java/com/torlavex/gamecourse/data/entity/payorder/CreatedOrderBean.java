/*
 * Order creation result: the new order id and an int state, both returned unchanged by the
 * getters.
 */
package com.torlavex.gamecourse.data.entity.payorder;

/**
 * 实体类：下单结果，orderState 为 1 表示已支付
 */
public class CreatedOrderBean {

    public String orderId;
    public int orderState;

    public String getOrderId() {
        return orderId;
    }

    public int getOrderState() {
        return orderState;
    }
}
