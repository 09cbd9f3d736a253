/*
 * Advert slot entity with an id, an image URL and a link URL. Only imgUrl has a setter, so it can
 * be replaced after loading.
 */
package com.torlavex.gamecourse.data.entity.main;

/**
 * 实体类：首页广告位，imgUrl 可为逗号分隔的多张图
 */
public class AdvertBannerBean {

    public String id;
    public String imgUrl;
    public String linkUrl;

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
