/*
 * Carries the full detail of one course as parsed by Gson: pricing, section count, category,
 * teacher profile, purchase, follow and VIP flags, share link and attachment. Besides plain
 * accessors it derives two category strings. One is a single display name, blanked when the stored
 * name holds a comma. The other is a comma-joined parameter built from the first- and second-level
 * category names for hot-recommendation requests. The fields tag, teacherList and attachment_path
 * have no SerializedName, so Gson binds them to JSON keys spelled exactly like the field names.
 */
package com.torlavex.gamecourse.data.entity.school;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseDetailsBean {
    @SerializedName("course_id")
    public String id;// 课程id
    @SerializedName("course_title")
    public String title;// 课程标题
    @SerializedName("course_summary")
    public String summary;// 简介
    @SerializedName("course_desc")
    public String desc;// 简述
    @SerializedName("course_poster")
    public String coverUrl;// 封面
    @SerializedName("original_price")
    public double oldPrice;// 原价
    @SerializedName("course_price")
    public double price;// 价格
    @SerializedName("section_count")
    public int sectionCount;// 开课节数
    @SerializedName("type_name")
    public String courseSecondLevelType;// 二级分类名
    @SerializedName("parent_type_id")
    public String courseTypeId;// 所属分类id
    @SerializedName("parent_type_name")
    public String courseTypeName;// 一级分类
    @SerializedName("pay_count")
    public int totalBoughtPeople;// 总购买量
    @SerializedName("teacher_name")
    public String teacherName;// 讲师姓名
    @SerializedName("teacher_photo")
    public String teacherPhoto;// 讲师头像
    @SerializedName("teacherTag")
    public String teacherTag;// 名头
    @SerializedName("teacher_summary")
    public String teacherDesc;// 简介
    @SerializedName("teacher_id")
    public String teacherId;// 讲师id
    @SerializedName("is_follow")
    public int isFollow;// 是否关注 0 - 未关注  1 -  关注
    @SerializedName("course_newst")
    public int isLatest;//  是否最新
    @SerializedName("course_recommend")
    public int isRecommend; // 是否推荐 1-推荐
    @SerializedName("limit_method")
    public int limitCommon; // 限免方式
    @SerializedName("is_own")
    public int isBuy;// 是否购买
    @SerializedName("is_vip_type")
    public int hasVipActivity;// 是否存在vip活动 0 - 否 1 - 是
    @SerializedName("vip_id")
    public String vipActivitiesId;//vip活动的id
    @SerializedName("section_audition")
    public int audition;//是否允许试听
    @SerializedName("share_url")
    public String shareUrl; //课程分享出去的链接
    public String tag;
    @SerializedName("expire_in")
    public int expire;// 过期时间
    /**
     * 讲师列表
     */
    public List<TeacherBean> teacherList;
    /**
     * 附件路径
     */
    public String attachment_path ;

    public String getAttachment_path() {
        return attachment_path;
    }

    public int getAudition() {
        return audition;
    }

    public String getCourseSecondLevelType() {
        return courseSecondLevelType;
    }

    public String getCourseTypeId() {
        return courseTypeId;
    }

    public String getCourseTypeName() {
        // Returns the name only when it is non-empty and has no comma. A value such as
        // "Art,Design", null or "" yields "", so this getter never returns null.
        if (!TextUtils.isEmpty(courseTypeName) && !courseTypeName.contains(",")) {
            return courseTypeName;
        }
        return "";
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDesc() {
        return desc;
    }

    public int getExpire() {
        return expire;
    }

    public boolean getHasVipActivity() {
        // Only 1 means a VIP activity exists; 0 or any other value gives false.
        return hasVipActivity == 1;
    }

    /**
     * Reads the raw courseTypeName field, not getCourseTypeName, so a type name containing a comma
     * passes through unfiltered here.
     */
    public String getHotRecommendParams() {
        // Each name that is present is appended with a trailing comma, and the last comma is
        // removed afterwards. For "Art" and "Sketch" the buffer becomes "Art,Sketch," and the
        // result is "Art,Sketch". With only "Sketch" the result is "Sketch", and with neither it
        // is "".
        StringBuffer joint = new StringBuffer();
        if (!TextUtils.isEmpty(courseTypeName)) {
            joint.append(courseTypeName);
            joint.append(",");
        }
        if (!TextUtils.isEmpty(courseSecondLevelType)) {
            joint.append(courseSecondLevelType);
            joint.append(",");
        }
        // This length check keeps deleteCharAt from running on an empty buffer, where index -1
        // would throw.
        if (joint.length() > 0) {
            joint.deleteCharAt(joint.length() - 1);
        }
        return joint.toString();
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the raw int, unlike the boolean getters for the follow and VIP flags, so callers
     * compare the value themselves.
     */
    public int getIsBuy() {
        return isBuy;
    }

    public boolean getIsFollow() {
        // Only 1 counts as following; 0 and any other value give false.
        return isFollow == 1;
    }

    /**
     * Returns the raw course_newst int, whereas CourseBean.isNew reads the same key as a boolean.
     */
    public int getIsLatest() {
        return isLatest;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public int getLimitCommon() {
        return limitCommon;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public double getPrice() {
        return price;
    }

    public int getSectionCount() {
        return sectionCount;
    }

    public String getShareUrl() {
        return shareUrl;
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

    /**
     * Returns the field's own list rather than a copy, so a caller's changes show in this bean.
     * The result is null when the JSON had no teacherList key.
     */
    public List<TeacherBean> getTeacherList() {
        return teacherList;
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

    public int getTotalBoughtPeople() {
        return totalBoughtPeople;
    }

    public String getVipActivitiesId() {
        return vipActivitiesId;
    }

    public void setAttachment_path(String attachment_path) {
        this.attachment_path = attachment_path;
    }

    public void setAudition(int audition) {
        this.audition = audition;
    }

    public void setCourseSecondLevelType(String courseSecondLevelType) {
        this.courseSecondLevelType = courseSecondLevelType;
    }

    public void setCourseTypeId(String courseTypeId) {
        this.courseTypeId = courseTypeId;
    }

    public void setCourseTypeName(String courseTypeName) {
        this.courseTypeName = courseTypeName;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setHasVipActivity(int hasVipActivity) {
        this.hasVipActivity = hasVipActivity;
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

    public void setIsLatest(int isLatest) {
        this.isLatest = isLatest;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setLimitCommon(int limitCommon) {
        this.limitCommon = limitCommon;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSectionCount(int sectionCount) {
        this.sectionCount = sectionCount;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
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

    public void setTeacherList(List<TeacherBean> teacherList) {
        this.teacherList = teacherList;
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

    public void setTotalBoughtPeople(int totalBoughtPeople) {
        this.totalBoughtPeople = totalBoughtPeople;
    }

    public void setVipActivitiesId(String vipActivitiesId) {
        this.vipActivitiesId = vipActivitiesId;
    }
}
