/*
 * Holds the about-page strings: content, logo, business cooperation text, official website, phone
 * and about_wechat. Each has a plain getter and setter with no checks or conversion, so any of
 * them can be null until it is set.
 */
package com.torlavex.gamecourse.data.entity.me;

public class AboutUsBean {
    /**
     * Field names keep the about_ prefix in snake_case, and the accessors repeat it as written,
     * for example getAbout_phone.
     */
    public String about_business_cooperation;
    public String about_content;
    public String about_logo;
    public String about_official_website;
    public String about_phone;
    public String about_wechat;

    public String getAbout_business_cooperation() {
        return about_business_cooperation;
    }

    public String getAbout_content() {
        return about_content;
    }

    public String getAbout_logo() {
        return about_logo;
    }

    public String getAbout_official_website() {
        return about_official_website;
    }

    public String getAbout_phone() {
        return about_phone;
    }

    public String getAbout_wechat() {
        return about_wechat;
    }

    public void setAbout_business_cooperation(String about_business_cooperation) {
        this.about_business_cooperation = about_business_cooperation;
    }

    public void setAbout_content(String about_content) {
        this.about_content = about_content;
    }

    public void setAbout_logo(String about_logo) {
        this.about_logo = about_logo;
    }

    public void setAbout_official_website(String about_official_website) {
        this.about_official_website = about_official_website;
    }

    public void setAbout_phone(String about_phone) {
        this.about_phone = about_phone;
    }

    public void setAbout_wechat(String about_wechat) {
        this.about_wechat = about_wechat;
    }
}
