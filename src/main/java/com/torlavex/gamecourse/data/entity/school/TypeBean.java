/*
 * Names one course category, read by Gson from type_id, type_name and type_recommend, or built
 * directly from an id and a title.
 */
package com.torlavex.gamecourse.data.entity.school;

import com.google.gson.annotations.SerializedName;

/**
 * 课程类别bean
 *
 * @Package com.torlavex.gamecourse.data.entity.school
 */
public class TypeBean {

    @SerializedName("type_id")
    public String id;

    @SerializedName("type_name")
    public String title;

    /**
     * Integer recommend value as received; getRecommend returns it unchanged.
     */
    @SerializedName("type_recommend")
    public int recommend;

    public TypeBean(){

    }
    /**
     * Leaves recommend at 0, since only the id and title are given.
     */
    public TypeBean(String id, String title){
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public int getRecommend() {
        return recommend;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
