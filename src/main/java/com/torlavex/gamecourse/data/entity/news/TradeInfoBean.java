/*
 * News article entity: id, title, cover and detail URLs, a view count, a highlighted summary and a
 * type name, each read through its own getter.
 */
package com.torlavex.gamecourse.data.entity.news;

/**
 * 实体类：资讯
 */
public class TradeInfoBean {

    public String id;
    public String title;
    public String coverUrl;
    public String detailsUrl;
    /**
     * An int, so a missing count reads as 0 rather than null.
     */
    public int countView;
    public String highlightSummary;
    public String typeName;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDetailsUrl() {
        return detailsUrl;
    }

    public int getCountView() {
        return countView;
    }

    public String getHighlightSummary() {
        return highlightSummary;
    }

    public String getTypeName() {
        return typeName;
    }
}
