/*
 * Describes one recorded live session that Gson parses from record-keyed JSON. Unlike
 * LiveAdvanceBean and LiveBean, it is not Parcelable; LiveBean.clone turns it into a Parcelable
 * LiveBean tagged liveType 2.
 */
package com.torlavex.gamecourse.data.entity.live;

import com.google.gson.annotations.SerializedName;

public class LiveRecordBean {
    @SerializedName("room_id")
    public String roomId;
    @SerializedName("record_id")
    public String id;
    @SerializedName("record_title")
    public String title;
    @SerializedName("teacher_name")
    public String teacherName;
    /**
     * teacherHeadPortrait comes from teacher_photo, the same key GroupBean maps to its portrait
     * field.
     */
    @SerializedName("teacher_photo")
    public String teacherHeadPortrait;
    /**
     * coverUrl is read from teaser_poster, the same key that LiveAdvanceBean maps to
     * teacherHeadPortrait; LiveBean.clone does not copy coverUrl.
     */
    @SerializedName("teaser_poster")
    public String coverUrl;
    @SerializedName("time_begin")
    public String beginTime;
    /**
     * totalTime comes from the minute key, and LiveBean's type-2 label prints it as a number of
     * minutes after the start date.
     */
    @SerializedName("minute")
    public int    totalTime;
    /**
     * tag comes from teacher_tag here, whereas LiveAdvanceBean reads its tag from a plain tag key.
     */
    @SerializedName("teacher_tag")
    public String tag;
    @SerializedName("record_summary")
    public String desc;

    public LiveRecordBean() {
    }

    public String getBeginTime() {
        return beginTime;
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

    public String getRoomId() {
        return roomId;
    }

    public String getTag() {
        return tag;
    }

    public String getTeacherHeadPortrait() {
        return teacherHeadPortrait;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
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

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTeacherHeadPortrait(String teacherHeadPortrait) {
        this.teacherHeadPortrait = teacherHeadPortrait;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }
}
