/*
 * Holds one community, one course and one bundle recommendation, which Gson binds from groupInfo,
 * courseInfo and packageInfo.
 */
package com.torlavex.gamecourse.data.entity.payorder;

import com.google.gson.annotations.SerializedName;
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.gamecourse.data.entity.school.BundleBean;
import com.torlavex.gamecourse.data.entity.school.CourseBean;

/**
 * 实体类：支付推荐（社群、课程、套餐）
 */
public class PayRecommendBean {

    /**
     * Despite the plural field names, each key binds to a single object, not a list. A field stays
     * null when its key is absent from the JSON.
     */
    @SerializedName("groupInfo")
    public GroupBean groupBeans;

    @SerializedName("courseInfo")
    public CourseBean courseBeans;

    @SerializedName("packageInfo")
    public BundleBean bundleBeans;

    public BundleBean getBundleBeans() {
        return bundleBeans;
    }

    public CourseBean getCourseBeans() {
        return courseBeans;
    }

    public GroupBean getGroupBeans() {
        return groupBeans;
    }

    public void setBundleBeans(BundleBean bundleBeans) {
        this.bundleBeans = bundleBeans;
    }

    public void setCourseBeans(CourseBean courseBeans) {
        this.courseBeans = courseBeans;
    }

    public void setGroupBeans(GroupBean groupBeans) {
        this.groupBeans = groupBeans;
    }


}
