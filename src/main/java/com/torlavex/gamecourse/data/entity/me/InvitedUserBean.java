/*
 * Holds one invited user's record as Gson binds it from JSON keys such as user_id and
 * creation_time, with getters and setters over public fields. Most getters return fields as
 * stored. The register date goes through DateUtils.toDateOnly, and the purchased and commission
 * amounts come back as two-decimal strings, so three getters return display text while their
 * setters still take raw values.
 */
package com.torlavex.gamecourse.data.entity.me;

import com.google.gson.annotations.SerializedName;

import app.util.DateUtils;

/**
 * 实体类：邀请用户
 */
public class InvitedUserBean {

    @SerializedName("creation_time")
    public String registerDate;

    @SerializedName("user_id")
    public String userId;

    @SerializedName("user_number")
    public long userNumber;

    @SerializedName("user_photo")
    public String headPortrait;

    @SerializedName("nick_name")
    public String userName;

    @SerializedName("parent_link")
    public String link;

    /**
     * 是否是团队成员
     */
    @SerializedName("is_team_member")
    public String role;

    // 学习时长
    @SerializedName("study_long")
    public long learningDuration;

    // 购买课程
    @SerializedName("course_count")
    public int totalCourse;

    // 购买金额
    @SerializedName("purchased_amount")
    public double totalPurchased;

    // 获得佣金
    @SerializedName("commission_amount")
    public double totalCommission;

    public String getHeadPortrait() {
        return headPortrait;
    }

    public long getLearningDuration() {
        return learningDuration;
    }

    public String getLink() {
        return link;
    }

    /**
     * Passes the raw creation_time string to DateUtils.toDateOnly on each call; the stored field
     * and setRegisterDate keep the unconverted text.
     */
    public String getRegisterDate() {
        return DateUtils.toDateOnly(registerDate);
    }

    /**
     * Returns the raw is_team_member string; no conversion to a boolean happens here.
     */
    public String getRole() {
        return role;
    }

    /**
     * Formats with String.format in the default locale, so 3.1 becomes "3.10" and 0 becomes
     * "0.00"; the decimal separator follows the device locale.
     */
    public String getTotalCommission() {
        return String.format("%.2f", totalCommission);
    }

    public int getTotalCourse() {
        return totalCourse;
    }

    /**
     * Uses the same two-decimal formatting as getTotalCommission, so setTotalPurchased(12.5) reads
     * back as "12.50".
     */
    public String getTotalPurchased() {
        return String.format("%.2f", totalPurchased);
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public long getUserNumber() {
        return userNumber;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setLearningDuration(long learningDuration) {
        this.learningDuration = learningDuration;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setTotalCommission(double totalCommission) {
        this.totalCommission = totalCommission;
    }

    public void setTotalCourse(int totalCourse) {
        this.totalCourse = totalCourse;
    }

    public void setTotalPurchased(double totalPurchased) {
        this.totalPurchased = totalPurchased;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNumber(long userNumber) {
        this.userNumber = userNumber;
    }

}
