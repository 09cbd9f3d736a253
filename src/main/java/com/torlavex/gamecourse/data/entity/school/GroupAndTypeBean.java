/*
 * Pairs one category, read from type_name and type_id, with the GroupBean entries listed under it
 * in the JSON key groupList.
 */
package com.torlavex.gamecourse.data.entity.school;

import com.google.gson.annotations.SerializedName;
import com.torlavex.gamecourse.data.entity.im.GroupBean;

import java.util.List;

public class GroupAndTypeBean {
    @SerializedName("type_name")
    public String type;
    @SerializedName("type_id")
    public String id;
    /**
     * Stays null when the JSON has no groupList key, so callers must check for null before
     * iterating.
     */
    @SerializedName("groupList")
    public List<GroupBean> groupBeans;

    public List<GroupBean> getGroupBeans() {
        return groupBeans;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setGroupBeans(List<GroupBean> groupBeans) {
        this.groupBeans = groupBeans;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
