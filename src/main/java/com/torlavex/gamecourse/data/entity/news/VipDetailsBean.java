/*
 * Describes a VIP offering as Gson binds it: type id, cover, title, summary, detailed description,
 * current and original price, ownership flag and purchase count. Getters and setters pass values
 * through unchanged, except getIsOwn, which turns the integer is_own flag into a boolean.
 */
package com.torlavex.gamecourse.data.entity.news;

import com.google.gson.annotations.SerializedName;

/**
 * 实体类：课程 VIP
 */
public class VipDetailsBean {

    @SerializedName("type_id")
    public String courseTypeId;

    public String id;

    //课程封面
    @SerializedName("vip_banner")
    public String coverUrl;

    //课程标题
    @SerializedName("vip_title")
    public String title;

    //课程描述
    @SerializedName("vip_summary")
    public String summary;

    //课程价格
    @SerializedName("vip_price")
    public double price;

    // 原价
    @SerializedName("original_price")
    public double oldPrice;

    // 课程详细描述
    @SerializedName("vip_desc")
    public String desc;

    // 已购买
    @SerializedName("is_own")
    public int isOwn;

    @SerializedName("pay_count")
    public int totalBoughtNumber;

    public String getCourseTypeId() {
        return courseTypeId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    /**
     * True only when is_own is exactly 1. A value of 0, 2 or a negative number, or an absent key
     * that leaves the field at its default of 0, all read as false.
     */
    public boolean getIsOwn() {
        return isOwn == 1;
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

    public int getTotalBoughtNumber() {
        return totalBoughtNumber;
    }

    public void setCourseTypeId(String courseTypeId) {
        this.courseTypeId = courseTypeId;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the raw int, so only passing 1 makes getIsOwn report true.
     */
    public void setIsOwn(int isOwn) {
        this.isOwn = isOwn;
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

    public void setTotalBoughtNumber(int totalBoughtNumber) {
        this.totalBoughtNumber = totalBoughtNumber;
    }

}
