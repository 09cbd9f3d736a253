/*
 * Home banner entity with an id, an image URL and a link URL, read through getters, with no
 * setters.
 */
package com.torlavex.gamecourse.data.entity.main;

/**
 * 实体类：首页轮播图
 */
public class BannerBean {

    public String id;
    public String imgUrl;
    public String linkUrl;

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
