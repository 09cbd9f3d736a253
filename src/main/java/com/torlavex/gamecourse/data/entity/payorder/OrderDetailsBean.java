/*
 * Holds only an id and a title for one order's details.
 */
package com.torlavex.gamecourse.data.entity.payorder;

/**
 * 实体类：订单详情
 */

public class OrderDetailsBean {
    public String id;

    public String title;
}
