/*
 * One purchased course as parsed from JSON, with each snake_case key mapped to a renamed field. It
 * covers the course, its group, room and teacher, the expiry, and study progress. Getters and
 * setters pass values through with no conversion, so prices, times and counts keep the form the
 * server sends.
 */
package com.torlavex.gamecourse.data.entity.me;

import com.google.gson.annotations.SerializedName;

public class BoughtCourseBean {

    @SerializedName(value = "group_id")
    public String groupId;
    /**
     * The key course_id fills id, so getId identifies the course, while groupId and roomId
     * identify its group and room.
     */
    @SerializedName(value = "course_id")
    public String id;
    @SerializedName(value = "group_name")
    public String groupTitle;
    @SerializedName(value = "room_id")
    public String roomId;
    @SerializedName(value = "room_title")
    public String roomTitle;
    @SerializedName(value = "course_title")
    public String title;
    @SerializedName(value = "course_poster")
    public String coverUrl;
    /**
     * Kept as a String, so any arithmetic on the price needs parsing first.
     */
    @SerializedName(value = "course_price")
    public String price;
    @SerializedName(value = "group_logo")
    public String groupCover;
    @SerializedName(value = "expire_time")
    public String expireTime;
    @SerializedName(value = "teacher_name")
    public String teacherName;
    @SerializedName(value = "teacher_id")
    public String teacherId;
    @SerializedName(value = "teacher_photo")
    public String teacherPortrait;
    /**
     * Declared as an int, so Gson fails the whole parse if surplus_days arrives as text that is
     * not a number.
     */
    @SerializedName(value = "surplus_days")
    public int surplusDays;
    /**
     * Kept as a String while totalSectionNumber is an int, so showing "3 of 10" needs no
     * conversion but comparing the two needs a parse first.
     */
    @SerializedName(value = "study_count")
    public String LearnedSectionNumber;
    @SerializedName(value = "section_count")
    public int totalSectionNumber;
    /**
     * Matched only against the key spelled "precent". A response that uses "percent" would leave
     * duration at 0.
     */
    @SerializedName(value = "precent")
    public float duration;

    public String getCoverUrl() {
        return coverUrl;
    }

    public float getDuration() {
        return duration;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getGroupCover() {
        return groupCover;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public String getId() {
        return id;
    }

    public String getLearnedSectionNumber() {
        return LearnedSectionNumber;
    }

    public String getPrice() {
        return price;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public int getSurplusDays() {
        return surplusDays;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherPortrait() {
        return teacherPortrait;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalSectionNumber() {
        return totalSectionNumber;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setGroupCover(String groupCover) {
        this.groupCover = groupCover;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLearnedSectionNumber(String learnedSectionNumber) {
        LearnedSectionNumber = learnedSectionNumber;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public void setSurplusDays(int surplusDays) {
        this.surplusDays = surplusDays;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTeacherPortrait(String teacherPortrait) {
        this.teacherPortrait = teacherPortrait;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalSectionNumber(int totalSectionNumber) {
        this.totalSectionNumber = totalSectionNumber;
    }
}
