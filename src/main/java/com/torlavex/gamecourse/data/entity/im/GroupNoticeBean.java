/*
 * Group notice entity: an id and the notice text, exposed by getters and public fields.
 */
package com.torlavex.gamecourse.data.entity.im;

/**
 * 实体类：群公告
 */
public class GroupNoticeBean {

    public String id;
    public String content;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
