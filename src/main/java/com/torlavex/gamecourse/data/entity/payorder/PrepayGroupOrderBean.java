/*
 * Holds the prepay data for a group purchase as mapped by Gson from JSON, with unannotated fields
 * read under their own names. PrepayOrderBean.build(PrepayGroupOrderBean) turns it into a
 * PrepayOrderBean: groupId, groupName, groupCover and nowPrice become id, title, coverUrl and
 * price. The summary is set to an empty string because no summary field exists here.
 */
package com.torlavex.gamecourse.data.entity.payorder;

import com.google.gson.annotations.SerializedName;
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.gamecourse.data.entity.live.LivingBean;
import com.torlavex.gamecourse.data.entity.school.CourseBean;

import java.util.List;

public class PrepayGroupOrderBean {
    @SerializedName("group_id")
    public String groupId;
    @SerializedName("group_name")
    public String groupName;
    @SerializedName("group_logo")
    public String groupCover;
    /**
     * Stored as text; after build it is parsed by PrepayOrderBean.getPrice with
     * Double.parseDouble, so a value like "59.9" yields 59.9, while empty or non-numeric text
     * throws NumberFormatException.
     */
    @SerializedName("group_price")
    public String nowPrice;
    @SerializedName("original_price")
    public String oldPrice;
    @SerializedName("teacher_name")
    public String teacherName;
    /**
     * Shares the PrepayOrderBean.DeductionBean type, and build copies this reference, so the built
     * order and this bean point at the same deduction object.
     */
    @SerializedName("moneyCount")
    public PrepayOrderBean.DeductionBean deductionBean;    // 金 币 成 交 或 佣 金 信 息
    /**
     * No annotation, so Gson maps it from the key expire_in; build copies it unchanged.
     */
    public int expire_in;
    /**
     * Uses the same give_*_list keys as PrepayOrderBean, but build does not copy any of the three
     * lists, only allGiftList.
     */
    @SerializedName("give_group_list")
    public List<GroupBean> giveGroupList;
    @SerializedName("give_course_list")
    public List<CourseBean> giveCourseList;
    @SerializedName("give_live_list")
    public List<LivingBean> giveLiveList;    // 直 播 课 程
    public List<Object> allGiftList;


    public List<Object> getAllGiftList() {
        return allGiftList;
    }

    public PrepayOrderBean.DeductionBean getDeductionBean() {
        return deductionBean;
    }

    public int getExpire_in() {
        return expire_in;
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

    public String getGroupCover() {
        return groupCover;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setAllGiftList(List<Object> allGiftList) {
        this.allGiftList = allGiftList;
    }

    public void setDeductionBean(PrepayOrderBean.DeductionBean deductionBean) {
        this.deductionBean = deductionBean;
    }

    public void setExpire_in(int expire_in) {
        this.expire_in = expire_in;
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

    public void setGroupCover(String groupCover) {
        this.groupCover = groupCover;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }
}
