/*
 * Carries the detail view of one bundle: descriptive text, prices, purchase count, share link,
 * teachers, and the groups, courses and lives included with it. Gson fills it through the
 * @SerializedName keys, and it crosses Android component boundaries as a Parcelable. Only part of
 * the data survives parceling: the scalar fields and teacherList are written, and the three
 * included-item lists, allGiftList and htmlDesc are not. A copy rebuilt through CREATOR therefore
 * has those left null.
 */
package com.torlavex.gamecourse.data.entity.school;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;

import com.google.gson.annotations.SerializedName;
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.gamecourse.data.entity.live.LiveBean;

import java.util.List;

public class BundleDetailsBean implements Parcelable {

    @SerializedName("package_id")
    public String id;
    @SerializedName("package_name")
    public String title;
    public String tag;
    @SerializedName("package_summary")
    public String summary;
    @SerializedName("package_desc")
    public String desc;
    @SerializedName("package_logo")
    public String coverUrl;
    /**
     * totalPrice has no annotation, so Gson reads it from a key named "totalPrice", unlike
     * oldPrice, which comes from package_price.
     */
    public double totalPrice;
    @SerializedName("package_price")
    public double oldPrice;
    /**
     * discount is kept as the raw string from discount_percent, so no number parsing happens here.
     */
    @SerializedName("discount_percent")
    public String discount;
    @SerializedName("pay_count")
    public int totalBoughtNumber;
    @SerializedName("share_url")
    public String shareUrl;
    public List<TeacherBean> teacherList;
    /**
     * The JSON keys groupList, courseList and liveList map to the give* fields. These three lists
     * are not parceled, so they must be reloaded or passed another way after a parcel round trip.
     */
    @SerializedName("groupList")
    public List<GroupBean> giveGroupList;
    @SerializedName("courseList")
    public List<CourseBean> giveGiftList;
    @SerializedName("liveList")
    public List<LiveBean> giveLiveBeanList;

    /**
     * allGiftList and htmlDesc have no annotation and are set only through their setters or direct
     * field access in the code shown. allGiftList holds untyped Objects, so readers must check
     * each element's type. htmlDesc is a Spanned and is not written to the parcel.
     */
    public List<Object> allGiftList;
    public Spanned htmlDesc;


    public List<Object> getAllGiftList() {
        return allGiftList;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getDiscount() {
        return discount;
    }

    public List<CourseBean> getGiveGiftList() {
        return giveGiftList;
    }

    public List<GroupBean> getGiveGroupList() {
        return giveGroupList;
    }

    public List<LiveBean> getGiveLiveBeanList() {
        return giveLiveBeanList;
    }

    public Spanned getHtmlDesc() {
        return htmlDesc;
    }

    public String getId() {
        return id;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSummary() {
        return summary;
    }

    public String getTag() {
        return tag;
    }

    public List<TeacherBean> getTeacherList() {
        return teacherList;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalBoughtNumber() {
        return totalBoughtNumber;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setAllGiftList(List<Object> allGiftList) {
        this.allGiftList = allGiftList;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setGiveGiftList(List<CourseBean> giveGiftList) {
        this.giveGiftList = giveGiftList;
    }

    public void setGiveGroupList(List<GroupBean> giveGroupList) {
        this.giveGroupList = giveGroupList;
    }

    public void setGiveLiveBeanList(List<LiveBean> giveLiveBeanList) {
        this.giveLiveBeanList = giveLiveBeanList;
    }

    public void setHtmlDesc(Spanned htmlDesc) {
        this.htmlDesc = htmlDesc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTeacherList(List<TeacherBean> teacherList) {
        this.teacherList = teacherList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalBoughtNumber(int totalBoughtNumber) {
        this.totalBoughtNumber = totalBoughtNumber;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order id, title, tag, totalPrice, oldPrice, summary, desc,
        // coverUrl, discount, totalBoughtNumber, teacherList. The Parcel constructor must read in
        // the same order. writeTypedList needs every TeacherBean to be Parcelable, and it also
        // accepts a null list.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.tag);
        dest.writeDouble(this.totalPrice);
        dest.writeDouble(this.oldPrice);
        dest.writeString(this.summary);
        dest.writeString(this.desc);
        dest.writeString(this.coverUrl);
        dest.writeString(this.discount);
        dest.writeInt(this.totalBoughtNumber);
        dest.writeTypedList(this.teacherList);
    }

    /**
     * Mirrors writeToParcel step for step. teacherList is rebuilt through TeacherBean.CREATOR, so
     * that CREATOR's read order must match TeacherBean's own writeToParcel.
     */
    public BundleDetailsBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.tag = in.readString();
        this.totalPrice = in.readDouble();
        this.oldPrice = in.readDouble();
        this.summary = in.readString();
        this.desc = in.readString();
        this.coverUrl = in.readString();
        this.discount = in.readString();
        this.totalBoughtNumber = in.readInt();
        this.teacherList = in.createTypedArrayList(TeacherBean.CREATOR);
    }

    public static final Creator<BundleDetailsBean> CREATOR = new Creator<BundleDetailsBean>() {
        @Override
        public BundleDetailsBean createFromParcel(Parcel source) {
            return new BundleDetailsBean(source);
        }

        @Override
        public BundleDetailsBean[] newArray(int size) {
            return new BundleDetailsBean[size];
        }
    };
}
