/*
 * Home module entity whose data field is untyped. convert turns it into a concrete type by
 * serializing data back to JSON and parsing that text with the given Type.
 */
package com.torlavex.gamecourse.data.entity.main;

import java.lang.reflect.Type;

import app.util2.GsonUtils;

/**
 * 实体类：首页模块。data 的内容随 type 而变，由 convert 按给定类型解析。
 */
public class HomeModuleBean {

    public String type;
    public String title;
    public String subTitle;
    public String templateId;
    public Object data;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTemplateId() {
        return templateId;
    }

    /**
     * T comes from the call site and is not checked against type, so a mismatch shows up as a
     * ClassCastException where the result is used.
     */
    public <T> T convert(Type type) {
        String json = GsonUtils.getInstance().toJson(data);
        return GsonUtils.getInstance().getGson().fromJson(json, type);
    }
}
