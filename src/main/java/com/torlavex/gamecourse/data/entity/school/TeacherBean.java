/*
 * Describes one teacher, filled from JSON by Gson through the teacher_* and count keys, and passed
 * between Android components as a Parcelable. The counts and the follow flag are ints, and
 * getIsFollow turns the flag into a boolean. The Parcel constructor and writeToParcel are a pair
 * that must list the same fields in the same order, so a new field has to be inserted at matching
 * positions in both.
 */
package com.torlavex.gamecourse.data.entity.school;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * @Package com.torlavex.gamecourse.data.entity.school
 */
public class TeacherBean implements Parcelable{

    @SerializedName("teacher_id")
    public String id;

    @SerializedName("teacher_name")
    public String name;

    @SerializedName("teacher_photo")
    public String headPortrait;

    @SerializedName("teacher_summary")
    public String summary;

    @SerializedName("highlight_summary")
    public String highlightSummary;

    //标签
    public String tag;

    @SerializedName("nick_name")
    public String nickName;

    /**
     * Number of courses and of fans; Gson leaves each at 0 when its key is absent.
     */
    @SerializedName("course_count")
    public int totalCourse;

    @SerializedName("fans_count")
    public int totalFans;

    /**
     * Follow state as sent by the server. getIsFollow reports true only when this is exactly 1, so
     * 0, 2 or any other value reads as not followed.
     */
    @SerializedName("is_follow")
    public int isFollow;

    @SerializedName("teacher_desc")
    public String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }



    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getHighlightSummary() {
        return highlightSummary;
    }

    public void setHighlightSummary(String highlightSummary) {
        this.highlightSummary = highlightSummary;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean getIsFollow() {
        return isFollow == 1;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getTotalCourse() {
        return totalCourse;
    }

    public void setTotalCourse(int totalCourse) {
        this.totalCourse = totalCourse;
    }

    public int getTotalFans() {
        return totalFans;
    }

    public void setTotalFans(int totalFans) {
        this.totalFans = totalFans;
    }

    /**
     * Reads ten values in the order writeToParcel writes them: six strings, three ints, then desc.
     * Reading out of order would shift every later field.
     */
    public TeacherBean(Parcel parcel) {
        id = parcel.readString();
        name = parcel.readString();
        headPortrait = parcel.readString();
        summary = parcel.readString();
        tag = parcel.readString();
        nickName = parcel.readString();
        totalCourse = parcel.readInt();
        totalFans = parcel.readInt();
        isFollow = parcel.readInt();
        desc = parcel.readString();
    }

    /**
     * Lets Android rebuild TeacherBean objects and arrays from a Parcel, since the Parcelable
     * contract requires a static CREATOR.
     */
    public static final Creator<TeacherBean> CREATOR = new Creator<TeacherBean>() {
        @Override
        public TeacherBean createFromParcel(Parcel parcel) {
            return new TeacherBean(parcel);
        }

        @Override
        public TeacherBean[] newArray(int i) {
            return new TeacherBean[i];
        }
    };

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the constructor's read order field for field.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(headPortrait);
        dest.writeString(summary);
        dest.writeString(tag);
        dest.writeString(nickName);
        dest.writeInt(totalCourse);
        dest.writeInt(totalFans);
        dest.writeInt(isFollow);
        dest.writeString(desc);
    }
}
