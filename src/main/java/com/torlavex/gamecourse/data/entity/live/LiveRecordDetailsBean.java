/*
 * Holds the details of a recorded session as read from JSON by Gson. It covers room and teacher
 * info, the follow flag, the session title, the list of recordings, edited and source video
 * addresses, and a poster. Each field is public, so Gson fills it directly under its
 * @SerializedName key. The getters and setters only pass references through, except getIsFollow,
 * which turns the stored int into a boolean. Any key missing from the JSON leaves its field at the
 * Java default: null for strings and lists, 0 for ints.
 */
package com.torlavex.gamecourse.data.entity.live;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveRecordDetailsBean {

    @SerializedName("room_id")
    public String roomId;

    /**
     * logo_position_before 片头上角标位置
     */
    @SerializedName("logo_position_before")
    public int logoPositionBefore;
    /**
     * logo_position_after 片尾上角标位置
     */
    @SerializedName("logo_position_after")
    public int logoPositionAfter;
    @SerializedName("teacher_id")
    public String teacherId;
    @SerializedName("teacher_tag")
    public String teacherTag;
    public String teacherTitle;

    @SerializedName("teacher_name")
    public String teacherName;

    /**
     * teacher_photo	头像
     */
    @SerializedName("teacher_photo")
    public String teacherHeaPortrait;

    /**
     * teacher_summary	描述
     */
    @SerializedName("teacher_summary")
    public String teacherDesc;

    /**
     * is_follow	int 是否关注
     * 0 未关注 1关注
     */
    @SerializedName("is_follow")
    public int isFollow;


    /**
     * record_title
     * 录播标题
     */

    @SerializedName("record_title")
    public String title;
    /**
     * record_list	录播列表
     */
    @SerializedName("record_list")
    public List<LiveRecordBean> liveRecordBeans;

    /**
     * Stored and returned as the raw string from the JSON; unlike LivingDetailsBean's video path,
     * no getter here adds a prefix.
     */
    @SerializedName("edit_video")
    public String editVideoUrl;

    @SerializedName("edit_title")
    public String editTitle;

    @SerializedName("source_video")
    public String sourceVideoUrl;

    /**
     * The "teaser_poster" key lands in coverUrl, the same mapping LivingBean uses for its poster.
     */
    @SerializedName("teaser_poster")
    public String coverUrl;

    public List<LiveBean> liveBeans;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getEditTitle() {
        return editTitle;
    }

    public String getEditVideoUrl() {
        return editVideoUrl;
    }

    /**
     * True only when the stored value is exactly 1: 1 gives true, and 0 or any other number such
     * as 2 gives false.
     */
    public boolean getIsFollow() {
        return isFollow == 1;
    }

    public List<LiveBean> getLiveBeans() {
        return liveBeans;
    }

    /**
     * Returns the same list instance Gson built, not a copy, so changes made through it show up in
     * this bean.
     */
    public List<LiveRecordBean> getLiveRecordBeans() {
        return liveRecordBeans;
    }

    public int getLogoPositionAfter() {
        return logoPositionAfter;
    }

    /**
     * Both logo positions are plain ints read as is; a missing key leaves 0.
     */
    public int getLogoPositionBefore() {
        return logoPositionBefore;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSourceVideoUrl() {
        return sourceVideoUrl;
    }

    public String getTeacherDesc() {
        return teacherDesc;
    }

    public String getTeacherHeaPortrait() {
        return teacherHeaPortrait;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherTag() {
        return teacherTag;
    }

    public String getTeacherTitle() {
        return teacherTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setEditTitle(String editTitle) {
        this.editTitle = editTitle;
    }

    public void setEditVideoUrl(String editVideoUrl) {
        this.editVideoUrl = editVideoUrl;
    }

    /**
     * Takes the raw int form; pass 1 to make getIsFollow return true and 0 to make it false.
     */
    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setLiveBeans(List<LiveBean> liveBeans) {
        this.liveBeans = liveBeans;
    }

    public void setLiveRecordBeans(List<LiveRecordBean> liveRecordBeans) {
        this.liveRecordBeans = liveRecordBeans;
    }

    public void setLogoPositionAfter(int logoPositionAfter) {
        this.logoPositionAfter = logoPositionAfter;
    }

    public void setLogoPositionBefore(int logoPositionBefore) {
        this.logoPositionBefore = logoPositionBefore;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSourceVideoUrl(String sourceVideoUrl) {
        this.sourceVideoUrl = sourceVideoUrl;
    }

    public void setTeacherDesc(String teacherDesc) {
        this.teacherDesc = teacherDesc;
    }

    public void setTeacherHeaPortrait(String teacherHeaPortrait) {
        this.teacherHeaPortrait = teacherHeaPortrait;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTeacherTag(String teacherTag) {
        this.teacherTag = teacherTag;
    }

    public void setTeacherTitle(String teacherTitle) {
        this.teacherTitle = teacherTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
