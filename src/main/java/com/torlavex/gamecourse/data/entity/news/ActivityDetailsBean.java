/*
 * Holds one activity's details as Gson binds them: identifiers, text, cover image, timing, people
 * counts, a share URL, and lists of users and courses. Fields are public and mostly mirrored by
 * plain getters and setters. The end time is kept as text and becomes a Date only when getEndTime
 * is called, while the begin time stays text throughout.
 */
package com.torlavex.gamecourse.data.entity.news;

import com.google.gson.annotations.SerializedName;
import com.torlavex.gamecourse.data.entity.school.CourseBean;
import com.torlavex.gamecourse.data.entity.user.UserBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 实体类：俱乐部活动
 */

public class ActivityDetailsBean {

    @SerializedName("activity_id")
    public String id;

    @SerializedName("activity_title")
    public String title;

    @SerializedName("activity_summary")
    public String summary;

    @SerializedName("activity_desc")
    public String desc;

    // 头图
    @SerializedName("activity_poster_mobile")
    public String coverUrl;

    public int activity_duration;

    /**
     * Bound from the camel-case key activityState, unlike the snake-case keys around it.
     */
    @SerializedName("activityState")
    public int state;

    @SerializedName("rel_id")
    public String getResultId;

    @SerializedName("need_count")
    public int numberOfPeopleNeeded;

    public int numberOfPeopleInvited;

    @SerializedName("issue_at")
    public String beginTime;

    @SerializedName("expire_at")
    public String endTime;

    @SerializedName("shareUrl")
    public String shareUrl;

    public List<UserBean> userList;
    @SerializedName("courseInfoList")
    public List<CourseBean> courseList;

    public int getActivity_duration() {
        return activity_duration;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public List<CourseBean> getCourseList() {
        return courseList;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Builds a new SimpleDateFormat on each call with pattern yyyy-MM-dd HH:mm:ss in the default
     * time zone. A null field gives null. Text that fails to parse is printed through
     * printStackTrace and also gives null, so callers must handle null in both cases.
     */
    public Date getEndTime() {
        if (endTime == null) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A value that holds only the date part fails where the space before the hour is expected,
        // and it ends up in the catch.
        try {
            return sdf.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    public String getGetResultId() {
        return getResultId;
    }

    public String getId() {
        return id;
    }

    public int getNumberOfPeopleInvited() {
        return numberOfPeopleInvited;
    }

    public int getNumberOfPeopleNeeded() {
        return numberOfPeopleNeeded;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getState() {
        return state;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public List<UserBean> getUserList() {
        return userList;
    }

    public void setActivity_duration(int activity_duration) {
        this.activity_duration = activity_duration;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCourseList(List<CourseBean> courseList) {
        this.courseList = courseList;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Takes the raw string in the same form that getEndTime later parses.
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGetResultId(String getResultId) {
        this.getResultId = getResultId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumberOfPeopleInvited(int numberOfPeopleInvited) {
        this.numberOfPeopleInvited = numberOfPeopleInvited;
    }

    public void setNumberOfPeopleNeeded(int numberOfPeopleNeeded) {
        this.numberOfPeopleNeeded = numberOfPeopleNeeded;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserList(List<UserBean> userList) {
        this.userList = userList;
    }
}
