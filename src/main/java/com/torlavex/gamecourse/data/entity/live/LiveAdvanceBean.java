/*
 * Carries one upcoming live session that Gson parses from teaser-keyed JSON and that components
 * pass as a Parcelable. The Parcel constructor and writeToParcel move all nine fields in the same
 * order. LiveBean.clone turns an instance into a LiveBean with liveType 1, and with that type
 * getConvertBeginTime counts down to beginTime.
 */
package com.torlavex.gamecourse.data.entity.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LiveAdvanceBean implements Parcelable {
    public static final Creator<LiveAdvanceBean> CREATOR = new Creator<LiveAdvanceBean>() {
        @Override
        public LiveAdvanceBean createFromParcel(Parcel in) {
            return new LiveAdvanceBean(in);
        }

        @Override
        public LiveAdvanceBean[] newArray(int size) {
            return new LiveAdvanceBean[size];
        }
    };
    @SerializedName("teaser_id")
    public String id;
    @SerializedName("room_id")
    public String roomId;
    @SerializedName("teaser_title")
    public String title;
    /**
     * The teaser_poster value is stored under the teacher portrait name, so getTeacherHeadPortrait
     * returns the poster value.
     */
    @SerializedName("teaser_poster")
    public String teacherHeadPortrait;
    @SerializedName("teacher_name")
    public String teacherName;
    /**
     * beginTime is kept as text; LiveBean.getConvertBeginTime later parses it with the pattern
     * yyyy-MM-dd HH:mm:ss.
     */
    @SerializedName("time_begin")
    public String beginTime;
    /**
     * totalTime comes from time_length and is copied into LiveBean.totalTime, which LiveBean
     * formats as a minute count.
     */
    @SerializedName("time_length")
    public int    totalTime;
    /**
     * tag has no SerializedName, so Gson reads it from a key spelled exactly tag.
     */
    public String tag;
    @SerializedName("teaser_summary")
    public String desc;

    /**
     * The only constructor; the read order here must stay identical to writeToParcel, or each
     * later field picks up the wrong value.
     */
    public LiveAdvanceBean(Parcel in) {
        id = in.readString();
        roomId = in.readString();
        title = in.readString();
        teacherHeadPortrait = in.readString();
        teacherName = in.readString();
        beginTime = in.readString();
        totalTime = in.readInt();
        tag = in.readString();
        desc = in.readString();
    }

    public String getBeginTime() {
        return beginTime;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(roomId);
        dest.writeString(title);
        dest.writeString(teacherHeadPortrait);
        dest.writeString(teacherName);
        dest.writeString(beginTime);
        dest.writeInt(totalTime);
        dest.writeString(tag);
        dest.writeString(desc);
    }
}
