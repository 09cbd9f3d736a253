/*
 * Message notice entity: id, title, content and time strings, plus an int read flag.
 */
package com.torlavex.gamecourse.data.entity.main;

/**
 * 实体类：消息通知，isLook 为 1 表示已读
 */
public class MessageNoticeBean {

    public String id;
    public String title;
    public String content;
    public String time;
    public int isLook;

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

    /**
     * Any value other than 1, including 0 and a missing field, reads as false.
     */
    public boolean getIsLook() {
        return isLook == 1;
    }

    public void setIsLook(int isLook) {
        this.isLook = isLook;
    }
}
