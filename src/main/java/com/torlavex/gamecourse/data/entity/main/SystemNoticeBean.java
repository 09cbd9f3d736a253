/*
 * System notice entity: id, title, content and time, all strings, exposed through public fields
 * and getters with no setters.
 */
package com.torlavex.gamecourse.data.entity.main;

/**
 * 实体类：系统公告
 */
public class SystemNoticeBean {

    public String id;
    public String title;
    public String content;
    public String time;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
