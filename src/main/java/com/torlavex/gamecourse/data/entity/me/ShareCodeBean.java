/*
 * Carries a share URL and a count of studied courses, bound by Gson from share_url and study_count
 * and read through getters.
 */
package com.torlavex.gamecourse.data.entity.me;

import com.google.gson.annotations.SerializedName;

/**
 * 实体类：分享码
 */
public class ShareCodeBean {
    @SerializedName("share_url")
    public String shareUrl;

    @SerializedName("study_count")
    public int totalLearnedCourse;

    public String getShareUrl() {
        return shareUrl;
    }

    public int getTotalLearnedCourse() {
        return totalLearnedCourse;
    }
}
