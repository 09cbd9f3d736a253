/*
 * Room row for the group_cache table, also filled by Gson from JSON, that keeps only a group's id,
 * name and small logo.
 */
package com.torlavex.gamecourse.data.entity.im;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "group_cache")
public class GroupCacheBean {
    @SerializedName("group_small_logo")
    public String groupLogo;
    /**
     * id is the non-null primary key, so two rows in group_cache cannot share the same group_id.
     */
    @SerializedName("group_id")
    @NonNull
    @PrimaryKey
    public String id;
    @SerializedName("group_name")
    public String title;

    public GroupCacheBean() {
    }

    public String getGroupLogo() {
        return groupLogo;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setGroupLogo(String groupLogo) {
        this.groupLogo = groupLogo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
