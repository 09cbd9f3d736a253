/*
 * Holds the detail of one group-purchase bundle as parsed by Gson: title, summary, cover, bundle
 * and original price, discount, teacher profile, follow and purchase flags, buyer count, share
 * link and description. The getters for the two 0/1 flags return true only for 1, while their
 * setters take and store the raw int.
 */
package com.torlavex.gamecourse.data.entity.school;

import com.google.gson.annotations.SerializedName;

public class GroupDetailsBean {

    @SerializedName("group_id")
    public String id;        //  团购id

    @SerializedName("group_name")
    public String title;    //标题

    @SerializedName("group_summary")
    public String summary;    //  简介

    @SerializedName("group_logo")
    public String coverUrl;//封面地址

    @SerializedName("group_price")
    public double totalPrice;//团购价格

    /**
     * The discount is kept as the server's string rather than a number, and nothing in this class
     * does arithmetic on it.
     */
    @SerializedName("discount_percent")
    public String discount;

    @SerializedName("original_price")
    public double oldPrice;

    @SerializedName("teacher_name")
    public String teacherName;

    @SerializedName("teacher_photo")
    public String teacherPhoto;

    @SerializedName("teacher_tag")
    public String teacherTag;

    @SerializedName("teacher_id")
    public String teacherId;

    @SerializedName("teacher_summary")
    public String teacherDesc;

    @SerializedName("is_follow")
    public int isFollow;// 是否关注 0 否  1 是

    @SerializedName("is_own")
    public int isBuy;// 是否购买该团购课 0 否  1 是

    @SerializedName("pay_count")
    public int totalBoughtNumber;//总购买量

    /**
     * tag, share_url, memberCount and keyword have no SerializedName, so Gson fills them only from
     * keys spelled like the field names. Absent keys leave them at null or 0.
     */
    public String tag;

    public String share_url;//分享的链接
    public int memberCount;
    public String keyword;
    /**
     * Separate from summary: desc comes from group_desc, while summary comes from group_summary.
     */
    @SerializedName("group_desc")
    public String desc;// 内容介绍

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getDiscount() {
        return discount;
    }

    public String getId() {
        return id;
    }

    /**
     * True only for 1. setIsBuy accepts any int, so setIsBuy(2) makes this return false.
     */
    public boolean getIsBuy() {
        return isBuy == 1;
    }

    public boolean getIsFollow() {
        return isFollow == 1;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getSummary() {
        return summary;
    }

    public String getTag() {
        return tag;
    }

    public String getTeacherDesc() {
        return teacherDesc;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherPhoto() {
        return teacherPhoto;
    }

    public String getTeacherTag() {
        return teacherTag;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalBoughtNumber() {
        return totalBoughtNumber;
    }

    /**
     * totalPrice comes from group_price and oldPrice from original_price. Neither is computed here
     * from the other or from discount.
     */
    public double getTotalPrice() {
        return totalPrice;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTeacherDesc(String teacherDesc) {
        this.teacherDesc = teacherDesc;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTeacherPhoto(String teacherPhoto) {
        this.teacherPhoto = teacherPhoto;
    }

    public void setTeacherTag(String teacherTag) {
        this.teacherTag = teacherTag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalBoughtNumber(int totalBoughtNumber) {
        this.totalBoughtNumber = totalBoughtNumber;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
