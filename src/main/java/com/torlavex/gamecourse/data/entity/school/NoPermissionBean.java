/*
 * Holds three lists that arrive together under the JSON keys courseList, groupList and
 * packageList: courses, groups and bundles. It carries them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the lists in the same order
 * (course, then group, then bundle), because a Parcel is read back by position.
 */
package com.torlavex.gamecourse.data.entity.school;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.torlavex.gamecourse.data.entity.im.GroupBean;

import java.util.ArrayList;

/**
 * @Package com.torlavex.gamecourse.data.entity.school
 */
public class NoPermissionBean implements Parcelable {
    //课程bean
    @SerializedName("courseList")
    public ArrayList<CourseBean> courseBeanList;
    //群组bean
    @SerializedName("groupList")
    public ArrayList<GroupBean> groupBeanList;
    //套餐bean
    @SerializedName("packageList")
    public ArrayList<BundleBean> bundleBeanList;

    /**
     * Leaves all three lists null until the setters or Gson fill them.
     */
    public NoPermissionBean() {
    }

    public ArrayList<BundleBean> getBundleBeanList() {
        return bundleBeanList;
    }

    public ArrayList<CourseBean> getCourseBeanList() {
        return courseBeanList;
    }

    public ArrayList<GroupBean> getGroupBeanList() {
        return groupBeanList;
    }

    public void setBundleBeanList(ArrayList<BundleBean> bundleBeanList) {
        this.bundleBeanList = bundleBeanList;
    }

    public void setCourseBeanList(ArrayList<CourseBean> courseBeanList) {
        this.courseBeanList = courseBeanList;
    }

    public void setGroupBeanList(ArrayList<GroupBean> groupBeanList) {
        this.groupBeanList = groupBeanList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker that createTypedArrayList turns back into null, so an
        // absent list comes back as null rather than empty.
        dest.writeTypedList(this.courseBeanList);
        dest.writeTypedList(this.groupBeanList);
        dest.writeTypedList(this.bundleBeanList);
    }

    public NoPermissionBean(Parcel parcel) {
        // Reads in exactly the order writeToParcel wrote, and each element type's CREATOR rebuilds
        // its items.
        courseBeanList = parcel.createTypedArrayList(CourseBean.CREATOR);
        groupBeanList = parcel.createTypedArrayList(GroupBean.CREATOR);
        bundleBeanList = parcel.createTypedArrayList(BundleBean.CREATOR);
    }

    public static final Creator<NoPermissionBean> CREATOR = new Creator<NoPermissionBean>() {
        @Override
        public NoPermissionBean createFromParcel(Parcel parcel) {
            return new NoPermissionBean(parcel);
        }

        @Override
        public NoPermissionBean[] newArray(int i) {
            return new NoPermissionBean[i];
        }

    };

}
