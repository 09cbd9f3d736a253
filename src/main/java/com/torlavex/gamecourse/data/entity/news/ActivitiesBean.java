/*
 * Activity list entry with an id, a title, a cover URL and an int type. The getter returns type
 * unchanged, leaving callers to compare it.
 */
package com.torlavex.gamecourse.data.entity.news;

/**
 * 实体类：活动列表项，type 1 为俱乐部活动，其余为 VIP
 */
public class ActivitiesBean {

    public String id;
    public String title;
    public String coverUrl;
    public int type;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getType() {
        return type;
    }
}
