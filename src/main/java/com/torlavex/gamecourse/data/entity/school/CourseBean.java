/*
 * Describes a school course as a list item. Gson fills the public fields from JSON, the getters
 * turn the 0/1 flags into booleans, and the Parcelable methods let an instance be passed between
 * Android components. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order, because a Parcel stores values by position with no names. getHighlightSummary falls
 * back to the plain description when there is no highlight text.
 */
package com.torlavex.gamecourse.data.entity.school;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * 学校课程
 */
public class CourseBean implements Parcelable {
    @SerializedName("course_id")
    public String id; //课程ID
    @SerializedName("course_title")
    public String title; //标题
    @SerializedName("course_summary")
    public String desc; //描述
    @SerializedName("course_poster")
    public String coverUrl; //封面地址
    @SerializedName("course_price")
    public double price; //价格
    @SerializedName("original_price")
    public double oldPrice;//原价
    /**
     * discountPrice is not written to the parcel, so after a Parcel round trip it reads 0.0.
     */
    @SerializedName("course_discount_price")
    public double discountPrice;
    /**
     * 浏览人数
     */
    @SerializedName("payCount")
    public String pageViews;

    @SerializedName("course_desc")
    public String introduce; //详细介绍

    @SerializedName("tag")
    public String tag; //标签
    @SerializedName("pay_count")
    public int totalCount; //购买数

    @SerializedName("course_newst")
    public int isNew; // 是否最新  0-否  1-是
    @SerializedName("is_own")
    public int isOwn; // 是否购买该课程  0-否  1-是
    /**
     * 讲师姓名
     */
    @SerializedName("teacher_name")
    public String teacherName;

    @SerializedName("highlight_summary")
    public String highlightSummary; //重点介绍

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDesc() {
        return desc;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    /**
     * 获取重点介绍
     */
    public String getHighlightSummary() {
        // TextUtils.isEmpty covers both null and "", so a highlightSummary of "" with desc "Intro"
        // returns "Intro". If both are missing the result is desc, which may itself be null.
        if (TextUtils.isEmpty(highlightSummary)) {
            return desc;
        }
        return highlightSummary;
    }

    public String getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public boolean getIsOwn() {
        // Only 1 counts as owned; 0 or any other value gives false, while setIsOwn stores the raw
        // int.
        return isOwn == 1;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public String getPageViews() {
        return pageViews;
    }

    public double getPrice() {
        return price;
    }

    public String getTag() {
        return tag;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Applies the same 0/1 rule to isNew, so a stored 1 gives true. The matching setter setNew
     * takes the raw int rather than a boolean.
     */
    public boolean isNew() {
        return isNew == 1;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHighlightSummary(String highlightSummary) {
        this.highlightSummary = highlightSummary;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIsOwn(int isOwn) {
        this.isOwn = isOwn;
    }

    public void setNew(int aNew) {
        isNew = aNew;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPageViews(String pageViews) {
        this.pageViews = pageViews;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Lists only some of the fields; old price, discount, the new and owned flags, teacher and
     * highlight summary are left out of the text.
     */
    @Override
    public String toString() {
        return "CourseBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                ", price='" + price + '\'' +
                ", pageViews='" + pageViews + '\'' +
                ", introduce='" + introduce + '\'' +
                ", tag='" + tag + '\'' +
                ", totalCount=" + totalCount +
                '}';
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must be read at the same position in the Parcel constructor.
        // Otherwise every later read picks up the wrong value or the wrong type.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.coverUrl);
        dest.writeDouble(this.price);
        dest.writeDouble(this.oldPrice);
        dest.writeString(this.pageViews);
        dest.writeString(this.introduce);
        dest.writeString(this.tag);
        dest.writeInt(this.totalCount);
        dest.writeInt(this.isNew);
        dest.writeInt(this.isOwn);
        dest.writeString(this.teacherName);
        dest.writeString(this.highlightSummary);
    }

    /**
     * Lets Gson and callers create an empty instance and fill its fields; the only other
     * constructor reads from a Parcel.
     */
    public CourseBean() {
    }

    /**
     * Reads fields in the same order that writeToParcel writes them. The field not written
     * (discountPrice) stays at its default.
     */
    public CourseBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.desc = in.readString();
        this.coverUrl = in.readString();
        this.price = in.readDouble();
        this.oldPrice = in.readDouble();
        this.pageViews = in.readString();
        this.introduce = in.readString();
        this.tag = in.readString();
        this.totalCount = in.readInt();
        this.isNew = in.readInt();
        this.isOwn = in.readInt();
        this.teacherName = in.readString();
        this.highlightSummary = in.readString();
    }

    /**
     * Android finds this static CREATOR field by name to rebuild instances and arrays from a
     * Parcel. newArray only allocates the array and leaves every slot null.
     */
    public static final Parcelable.Creator<CourseBean> CREATOR = new Parcelable.Creator<CourseBean>() {
        @Override
        public CourseBean createFromParcel(Parcel source) {
            return new CourseBean(source);
        }

        @Override
        public CourseBean[] newArray(int size) {
            return new CourseBean[size];
        }
    };
}
