/*
 * Holds one live entry as Gson reads it from JSON, renaming server keys to shorter fields:
 * "record_title" becomes title, "teacher_tag" becomes tag and "source_video" becomes mediaUrl.
 * Every value, including the start time and the status, is kept as a plain String with no parsing
 * or checks.
 */
package com.torlavex.gamecourse.data.entity.live;

import com.google.gson.annotations.SerializedName;

/**
 * @Desc: 直播
 */

public class LivingBean {
    public String id;
    @SerializedName("teaser_poster")
    public String coverUrl;
    @SerializedName("source_video")
    public String mediaUrl;
    @SerializedName("teacher_photo")
    public String teacherHeadPortrait;
    /**
     * Kept as the raw string from "time_begin"; nothing here turns it into a date or number.
     */
    @SerializedName("time_begin")
    public String beginTime;
    @SerializedName("record_title")
    public String title;
    @SerializedName("teacher_name")
    public String teacherName;
    @SerializedName("record_summary")
    public String desc;
    /**
     * Stored as the string the server sends under "source_status"; this class does not compare it
     * with any known values.
     */
    @SerializedName("source_status")
    public String status;
    @SerializedName("room_id")
    public String roomId;
    @SerializedName("teacher_tag")
    public String tag;
    /**
     * These two fields keep their snake_case names, so Gson matches "room_summary" and
     * "room_title" without annotations; their getters and setters keep the underscore too.
     */
    public String room_summary;
    public String room_title;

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

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoom_summary() {
        return room_summary;
    }

    public String getRoom_title() {
        return room_title;
    }

    public String getStatus() {
        return status;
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

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoom_summary(String room_summary) {
        this.room_summary = room_summary;
    }

    public void setRoom_title(String room_title) {
        this.room_title = room_title;
    }

    public void setStatus(String status) {
        this.status = status;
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
}
