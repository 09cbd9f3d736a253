/*
 * Holds the prepay data for a bundle of courses as mapped by Gson from JSON: each annotated field
 * takes the value of the named key, and unannotated fields (expire_in, allGiftList, tag) use their
 * own names. PrepayOrderBean.build(PrepayBundleOrderBean) copies cover, deduction, id, price,
 * summary, teacher, title, old price, expiry and the gift list into a PrepayOrderBean. The score
 * fields, the three give lists and tag stay here and are not carried over. The deduction block
 * reuses PrepayOrderBean.DeductionBean rather than the nested class declared below.
 */
package com.torlavex.gamecourse.data.entity.payorder;

import com.google.gson.annotations.SerializedName;
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.gamecourse.data.entity.live.LivingBean;
import com.torlavex.gamecourse.data.entity.school.CourseBean;

import java.util.List;

public class PrepayBundleOrderBean {
    @SerializedName("package_id")
    public String id;
    @SerializedName("package_name")
    public String title;
    @SerializedName("package_logo")
    public String coverUrl;
    @SerializedName("package_summary")
    public String summary;
    /**
     * Read from the key totalPrice, not package_price. Once build copies it,
     * PrepayOrderBean.getPrice parses it with Double.parseDouble, so it must hold numeric text
     * such as "199.00" and must not be null.
     */
    @SerializedName("totalPrice")
    public String price;
    /**
     * Mapped from package_price; getOldPrice on the built PrepayOrderBean parses it the same way,
     * so the same numeric-text rule applies.
     */
    @SerializedName("package_price")
    public String oldPrice;
    @SerializedName("teacher_name")
    public String teacherName;
    @SerializedName("moneyCount")
    public PrepayOrderBean.DeductionBean deductionBean;    // 金 币 成 交 或 佣 金 信 息
    /**
     * Kept as a double, while finalScoreDeduction and the maxScore of the deduction block are
     * ints.
     */
    @SerializedName("score_deduction_limit")
    public double scoreDeduction;    // 科 粒 最 多 抵 扣 量
    @SerializedName("finalScoreDeduction")
    public int finalScoreDeduction;
    public int expire_in;
    /**
     * The bundle JSON names the gift lists groupList, courseList and liveList, unlike the
     * give_*_list keys used by the group and course prepay beans, so these keys are not
     * interchangeable between the classes.
     */
    @SerializedName("groupList")
    public List<GroupBean> giveGroupList;
    @SerializedName("courseList")
    public List<CourseBean> giveCourseList;
    @SerializedName("liveList")
    public List<LivingBean> giveLiveList;    // 直 播 课 程
    /**
     * As a List of Object it accepts elements of any type. It has no key annotation, so Gson fills
     * it only from a JSON key named allGiftList, and build hands the same list reference to the
     * PrepayOrderBean.
     */
    public List<Object> allGiftList;
    public String tag;


    public List<Object> getAllGiftList() {
        return allGiftList;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public PrepayOrderBean.DeductionBean getDeductionBean() {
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

    public String getOldPrice() {
        return oldPrice;
    }

    public String getPrice() {
        return price;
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

    public void setDeductionBean(PrepayOrderBean.DeductionBean deductionBean) {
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
     * Same three JSON keys as PrepayOrderBean.DeductionBean. Being a non-static inner class,
     * creating one in code needs an enclosing PrepayBundleOrderBean instance, e.g. bundle.new
     * DeductionBean().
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
