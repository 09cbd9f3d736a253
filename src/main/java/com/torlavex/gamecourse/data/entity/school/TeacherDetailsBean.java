/*
 * Carries a teacher's detail page as parsed by Gson: profile strings, the follow and live flags,
 * the current live room, upcoming and recorded live sessions, courses, groups and gifts. Unlike
 * TeacherBean it is not Parcelable, so it cannot be put into an Intent or Bundle that way. Some
 * Java names differ from their keys: teacher_desc lands in introduce, while teacher_summary lands
 * in teacherDesc. The record list is reached through two getter and setter pairs that share one
 * field.
 */
package com.torlavex.gamecourse.data.entity.school;

import com.google.gson.annotations.SerializedName;
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.gamecourse.data.entity.live.LiveAdvanceBean;
import com.torlavex.gamecourse.data.entity.live.LiveRecordBean;
import com.torlavex.gamecourse.data.entity.live.LivingBean;

import java.util.List;

/**
 * @Package com.torlavex.gamecourse.data.entity.school
 */
public class TeacherDetailsBean {

    //老师头像
    @SerializedName("teacher_photo")
    public String teacherHeadPortrait;
    //基本信息
    @SerializedName("teacher_desc")
    public String introduce;

    @SerializedName("teacher_name")
    public String teacherName;

    @SerializedName("teacher_id")
    public String teacherId;

    @SerializedName("teacher_summary")
    public String teacherDesc;

    /**
     * A value of 1 means followed. getIsFollow converts it to a boolean, whereas isLive is handed
     * out as the raw int.
     */
    @SerializedName("is_follow")
    public int isFollow;

    //在直播
    @SerializedName("is_live")
    public int isLive;

    //直播间
    @SerializedName("liveInfo")
    public LivingBean livingBean;

    //预告
    @SerializedName("live_teaser_list")
    public List<LiveAdvanceBean> liveAdvanceBeans;

    //直播回放
    @SerializedName("live_record_list")
    public List<LiveRecordBean> recordBeans;

    //老师课程列表
    @SerializedName("course_list")
    public List<CourseBean> courseBeans;

    //老师tag
    public String tag;
    //老师所在群
    @SerializedName("group_list")
    public List<GroupBean> groupBeans;
    //老师礼物
    public List<Object> allGifts;

    /**
     * allGifts has no SerializedName, so Gson matches the key allGifts. With Object as the element
     * type, Gson gives each element as a generic JSON value (map, list, string, number or boolean)
     * rather than a typed bean.
     */
    public List<Object> getAllGifts() {
        return allGifts;
    }

    public void setAllGifts(List<Object> allGifts) {
        this.allGifts = allGifts;
    }

    /**
     * Lists are returned as held, not copied, so a caller's changes show in this bean. Any of them
     * is null when its key is missing.
     */
    public List<CourseBean> getCourseBeans() {
        return courseBeans;
    }

    public void setCourseBeans(List<CourseBean> courseBeans) {
        this.courseBeans = courseBeans;
    }

    public List<GroupBean> getGroupBeans() {
        return groupBeans;
    }

    public void setGroupBeans(List<GroupBean> groupBeans) {
        this.groupBeans = groupBeans;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public boolean getIsFollow() {
        return isFollow == 1;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    /**
     * Returns the server value unchanged, so callers must compare it themselves.
     */
    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public List<LiveAdvanceBean> getLiveAdvanceBeans() {
        return liveAdvanceBeans;
    }

    public void setLiveAdvanceBeans(List<LiveAdvanceBean> liveAdvanceBeans) {
        this.liveAdvanceBeans = liveAdvanceBeans;
    }

    /**
     * Same field as getRecordBeans, so a list set through either setter is returned by both
     * getters.
     */
    public List<LiveRecordBean> getLiveBeans() {
        return recordBeans;
    }

    /**
     * Writes recordBeans, replacing whatever setRecordBeans stored.
     */
    public void setLiveBeans(List<LiveRecordBean> liveBeans) {
        this.recordBeans = liveBeans;
    }

    public LivingBean getLivingBean() {
        return livingBean;
    }

    public void setLivingBean(LivingBean livingBean) {
        this.livingBean = livingBean;
    }

    public List<LiveRecordBean> getRecordBeans() {
        return recordBeans;
    }

    public void setRecordBeans(List<LiveRecordBean> recordBeans) {
        this.recordBeans = recordBeans;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTeacherDesc() {
        return teacherDesc;
    }

    public void setTeacherDesc(String teacherDesc) {
        this.teacherDesc = teacherDesc;
    }

    public String getTeacherHeadPortrait() {
        return teacherHeadPortrait;
    }

    public void setTeacherHeadPortrait(String teacherHeadPortrait) {
        this.teacherHeadPortrait = teacherHeadPortrait;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }
}
