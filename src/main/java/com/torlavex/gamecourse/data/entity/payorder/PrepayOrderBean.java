/*
 * Holds the prepay data for a single course as mapped by Gson from JSON, and the two build
 * overloads convert group and bundle prepay beans into this same shape. Prices are kept as strings
 * and turned into doubles only when read through getPrice and getOldPrice. Its nested
 * DeductionBean is the type used for the moneyCount block by this class and by both the group and
 * bundle beans.
 */
package com.torlavex.gamecourse.data.entity.payorder;

import com.google.gson.annotations.SerializedName;
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.gamecourse.data.entity.live.LivingBean;
import com.torlavex.gamecourse.data.entity.school.CourseBean;

import java.util.List;

public class PrepayOrderBean {
    @SerializedName("course_id")
    public String id;
    @SerializedName("course_title")
    public String title;
    @SerializedName("course_poster")
    public String coverUrl;
    @SerializedName("course_summary")
    public String summary;
    @SerializedName("course_price")
    public String price;
    @SerializedName("original_price")
    public String oldPrice;
    @SerializedName("teacher_name")
    public String teacherName;
    /**
     * Object holding the maxScoreDeduction, scoreDeduction and commissionDeduction keys; it stays
     * null when the JSON lacks moneyCount.
     */
    @SerializedName("moneyCount")
    public DeductionBean deductionBean;    // 金 币 成 交 或 佣 金 信 息
    @SerializedName("score_deduction_limit")
    public double scoreDeduction;    // 科 粒 最 多 抵 扣 量
    @SerializedName("finalScoreDeduction")
    public int finalScoreDeduction;
    public int expire_in;
    @SerializedName("give_group_list")
    public List<GroupBean> giveGroupList;
    @SerializedName("give_course_list")
    public List<CourseBean> giveCourseList;
    @SerializedName("give_live_list")
    public List<LivingBean> giveLiveList;    // 直 播 课 程
    public List<Object> allGiftList;
    /**
     * Int read from the key course_newst; neither build overload sets it, so built orders keep the
     * default 0.
     */
    @SerializedName("course_newst")
    public int isLatest;
    public String tag;

    /**
     * Copies fields one by one from a group bean, and summary becomes an empty string.
     * scoreDeduction, finalScoreDeduction, the give lists, isLatest and tag keep their defaults (0
     * or null). allGiftList and the deduction object are shared by reference, not copied. A null
     * bean throws NullPointerException on the first getter call.
     */
    public static PrepayOrderBean build(PrepayGroupOrderBean bean) {
        PrepayOrderBean order = new PrepayOrderBean();
        order.setAllGiftList(bean.getAllGiftList());
        order.setCoverUrl(bean.getGroupCover());
        order.setDeductionBean(bean.getDeductionBean());
        order.setId(bean.getGroupId());
        order.setPrice(bean.getNowPrice());
        order.setSummary("");
        order.setTeacherName(bean.getTeacherName());
        order.setTitle(bean.getGroupName());
        order.setOldPrice(bean.getOldPrice());
        order.setExpire_in(bean.getExpire_in());
        return order;
    }

    /**
     * Same mapping for a bundle bean, except summary is taken from the bundle. Score fields, give
     * lists and tag are likewise left at defaults, even though the bundle carries its own
     * scoreDeduction, finalScoreDeduction and gift lists.
     */
    public static PrepayOrderBean build(PrepayBundleOrderBean bean) {
        PrepayOrderBean order = new PrepayOrderBean();
        order.setAllGiftList(bean.getAllGiftList());
        order.setCoverUrl(bean.getCoverUrl());
        order.setDeductionBean(bean.getDeductionBean());
        order.setId(bean.getId());
        order.setPrice(bean.getPrice());
        order.setSummary(bean.getSummary());
        order.setTeacherName(bean.getTeacherName());
        order.setTitle(bean.getTitle());
        order.setOldPrice(bean.getOldPrice());
        order.setExpire_in(bean.getExpire_in());
        return order;
    }

    public List<Object> getAllGiftList() {
        return allGiftList;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public DeductionBean getDeductionBean() {
        return deductionBean;
    }

    public int getExpire_in() {
        return expire_in;
    }

    public int getFinalScoreDeduction() {
        return finalScoreDeduction;
    }

    public List<CourseBean> getGiveCourseList() {
        return giveCourseList;
    }

    public List<GroupBean> getGiveGroupList() {
        return giveGroupList;
    }

    public List<LivingBean> getGiveLiveList() {
        return giveLiveList;
    }

    public String getId() {
        return id;
    }

    public int getIsLatest() {
        return isLatest;
    }

    /**
     * Parses the stored string on every call, e.g. "128.00" gives 128.0. Null throws
     * NullPointerException and text such as "" or "free" throws NumberFormatException, so oldPrice
     * must be set before this is read.
     */
    public double getOldPrice() {
        return Double.parseDouble(oldPrice);
    }

    /**
     * Parses price the same way as getOldPrice; the setter accepts a String while this returns a
     * double, so the field type and the getter type differ.
     */
    public double getPrice() {
        return Double.parseDouble(price);
    }

    public double getScoreDeduction() {
        return scoreDeduction;
    }

    public String getSummary() {
        return summary;
    }

    public String getTag() {
        return tag;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTitle() {
        return title;
    }

    public void setAllGiftList(List<Object> allGiftList) {
        this.allGiftList = allGiftList;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDeductionBean(DeductionBean deductionBean) {
        this.deductionBean = deductionBean;
    }

    public void setExpire_in(int expire_in) {
        this.expire_in = expire_in;
    }

    public void setFinalScoreDeduction(int finalScoreDeduction) {
        this.finalScoreDeduction = finalScoreDeduction;
    }

    public void setGiveCourseList(List<CourseBean> giveCourseList) {
        this.giveCourseList = giveCourseList;
    }

    public void setGiveGroupList(List<GroupBean> giveGroupList) {
        this.giveGroupList = giveGroupList;
    }

    public void setGiveLiveList(List<LivingBean> giveLiveList) {
        this.giveLiveList = giveLiveList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsLatest(int isLatest) {
        this.isLatest = isLatest;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setScoreDeduction(double scoreDeduction) {
        this.scoreDeduction = scoreDeduction;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Non-static inner class for the moneyCount block, with score counts as ints and commission as
     * a double; the group and bundle beans reuse this type.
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
