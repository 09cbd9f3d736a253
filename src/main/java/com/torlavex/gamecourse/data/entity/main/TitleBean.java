/*
 * Carries an id and a title, plus either a subtitle or a row count. Which one is filled depends on
 * the constructor used; the other keeps its Java default.
 */
package com.torlavex.gamecourse.data.entity.main;

public class TitleBean {

    public String id;
    public String title;
    public int totalRow;
    public String subTitle;

    /**
     * totalRow stays 0 with this constructor, so getTotalRow cannot tell "no rows" from "not set".
     */
    public TitleBean(String id, String title, String subTitle) {
        this.id = id;
        this.title = title;
        this.subTitle = subTitle;
    }

    /**
     * subTitle stays null with this constructor, and toString then prints subTitle='null'.
     */
    public TitleBean(String id, String title, int totalRow) {
        this.id = id;
        this.title = title;
        this.totalRow = totalRow;
    }
    
    public String getId() {
        return id;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalRow() {
        return totalRow;
    }

    @Override
    public String toString() {
        return "TitleBean{" + "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", totalRow=" + totalRow +
                '}';
    }
}
