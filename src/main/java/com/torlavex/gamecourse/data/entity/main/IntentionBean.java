/*
 * Cooperation intention entity: an id and a title, exposed through public fields and getters.
 */
package com.torlavex.gamecourse.data.entity.main;

/**
 * 实体类：合作意向
 */
public class IntentionBean {

    public String id;
    public String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
