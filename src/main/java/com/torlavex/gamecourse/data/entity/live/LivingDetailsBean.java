/*
 * Carries one live room's details, filled by Gson from JSON and sent between Android components as
 * a Parcelable. Two getters build addresses instead of returning raw fields, using prefixes read
 * at call time from ProjectInfoBean.getCacheData(). getLivingPath builds an HLS address from
 * roomNumber. getVideoPath puts the live_pre prefix in front of the stored videoPath. The Parcel
 * constructor and writeToParcel must handle the same ten fields in the same order for a round trip
 * to restore the object.
 */
package com.torlavex.gamecourse.data.entity.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.torlavex.gamecourse.data.entity.main.ProjectInfoBean;

public class LivingDetailsBean implements Parcelable {
    @SerializedName("room_id")
    public String roomId;
    /**
     * room_title	直播间标题
     */
    @SerializedName("room_title")
    public String roomTitle;
    /**
     * teacher_photo	老师信息 头像
     */
    @SerializedName("teacher_photo")
    public String teacherHeadPortrait;
    /**
     * 老师信息 名
     */
    @SerializedName("teacher_name")
    public String teacherName;

    /**
     * 老师信息 描述
     */
    @SerializedName("teacher_summary")
    public String teacherSummary;
    /**
     * 是否关注{0未关注1关注}
     */
    @SerializedName("is_follow")
    public int isFollow;
    /**
     * 直播间 描述
     */
    @SerializedName("room_summary")
    public String roomSummary;
    /**
     * 直播间编号
     */
    @SerializedName("room_number")
    public String roomNumber;
    /**
     * 视频流路径 比如/live/teacher19(要用项目info的live_pre做前置)
     */
    @SerializedName("video_path")
    public String videoPath;
    /**
     * 老师id
     */
    @SerializedName("teacher_id")
    public String teacherId;

    /**
     * Reads in exactly the order writeToParcel writes: nine strings, with isFollow as an int in
     * sixth place. A new field must go at the same position in both methods, or every later value
     * shifts into the wrong field.
     */
    public LivingDetailsBean(Parcel in) {
        roomId = in.readString();
        roomTitle = in.readString();
        teacherHeadPortrait = in.readString();
        teacherName = in.readString();
        teacherSummary = in.readString();
        isFollow = in.readInt();
        roomSummary = in.readString();
        roomNumber = in.readString();
        videoPath = in.readString();
        teacherId = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel; newArray only allocates a
     * typed array of the given size.
     */
    public static final Creator<LivingDetailsBean> CREATOR = new Creator<LivingDetailsBean>() {
        @Override
        public LivingDetailsBean createFromParcel(Parcel in) {
            return new LivingDetailsBean(in);
        }

        @Override
        public LivingDetailsBean[] newArray(int size) {
            return new LivingDetailsBean[size];
        }
    };

    /**
     * Only the value 1 counts as followed; 0 or any other int returns false.
     */
    public boolean getIsFollow() {
        return isFollow == 1;
    }

    /**
     * Joins the pull-HLS prefix from the cached project info, roomNumber and ".m3u8". For example,
     * prefix "P" and room number "12" give "P12.m3u8". A null roomNumber is printed by %s as the
     * text "null".
     */
    public String getLivingPath() {
        return String.format("%s%s%s", ProjectInfoBean.getCacheData().getLivePrefixPullhls(), roomNumber, ".m3u8");
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public String getRoomSummary() {
        return roomSummary;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public String getTeacherHeadPortrait() {
        return teacherHeadPortrait;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherSummary() {
        return teacherSummary;
    }

    /**
     * Does not return the stored field alone; it adds the cached live_pre value in front. A stored
     * "/live/teacher19" comes back as that prefix followed by "/live/teacher19", so a get right
     * after setVideoPath differs from the value that was set.
     */
    public String getVideoPath() {
        return ProjectInfoBean.getCacheData().getLivePre() + videoPath;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setRoomSummary(String roomSummary) {
        this.roomSummary = roomSummary;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public void setTeacherHeadPortrait(String teacherHeadPortrait) {
        this.teacherHeadPortrait = teacherHeadPortrait;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTeacherSummary(String teacherSummary) {
        this.teacherSummary = teacherSummary;
    }

    /**
     * Stores the bare path; the prefix is added only when getVideoPath reads it.
     */
    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * Returns 0 because the parcel holds only strings and an int, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(roomId);
        parcel.writeString(roomTitle);
        parcel.writeString(teacherHeadPortrait);
        parcel.writeString(teacherName);
        parcel.writeString(teacherSummary);
        // Written with writeInt to match readInt in the Parcel constructor; changing one without
        // the other breaks the round trip.
        parcel.writeInt(isFollow);
        parcel.writeString(roomSummary);
        parcel.writeString(roomNumber);
        parcel.writeString(videoPath);
        parcel.writeString(teacherId);
    }
}
