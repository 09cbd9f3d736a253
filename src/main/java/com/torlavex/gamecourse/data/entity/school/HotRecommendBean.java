/*
 * Groups the three hot-recommendation lists that are returned together: group-purchase courses,
 * single courses and bundle courses. The fields have no SerializedName, so Gson reads the keys
 * groupList, courseList and packageList. Any list whose key is absent stays null.
 */
package com.torlavex.gamecourse.data.entity.school;

import com.torlavex.gamecourse.data.entity.im.GroupBean;

import java.util.List;

/**
 * 热门推荐
 */
public class HotRecommendBean {

    public List<GroupBean> groupList;    //团购课列表
    public List<CourseBean> courseList;    //单课列表
    public List<BundleBean> packageList;    //套餐课列表

    public List<CourseBean> getCourseList() {
        return courseList;
    }

    public List<GroupBean> getGroupList() {
        return groupList;
    }

    public List<BundleBean> getPackageList() {
        return packageList;
    }

    public void setCourseList(List<CourseBean> courseList) {
        this.courseList = courseList;
    }

    public void setGroupList(List<GroupBean> groupList) {
        this.groupList = groupList;
    }

    public void setPackageList(List<BundleBean> packageList) {
        this.packageList = packageList;
    }
}
