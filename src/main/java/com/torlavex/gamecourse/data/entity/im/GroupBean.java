/*
 * Holds one group record that Gson parses from snake_case JSON keys and that Android components
 * pass to each other as a Parcelable. The Parcel constructor and writeToParcel read and write the
 * same thirteen fields in the same order, so both must change together when a field is added or
 * moved. The getters and setters expose most fields, and the 0/1 ownership flag is turned into a
 * boolean on read.
 */
package com.torlavex.gamecourse.data.entity.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GroupBean implements Parcelable {
    /**
     * Rebuilds instances from a Parcel through the Parcel constructor; newArray only allocates the
     * array, so every slot starts as null.
     */
    public static final Creator<GroupBean> CREATOR = new Creator<GroupBean>() {
        @Override
        public GroupBean createFromParcel(Parcel in) {
            return new GroupBean(in);
        }

        @Override
        public GroupBean[] newArray(int size) {
            return new GroupBean[size];
        }
    };
    @SerializedName("group_id")
    public String id;
    @SerializedName("group_name")
    public String name;
    @SerializedName("group_logo")
    public String logo;
    /**
     * memberCount, is_own, tag, firstPosition and lastPosition have no SerializedName, so Gson
     * matches them only by their exact field names.
     */
    public int memberCount;
    @SerializedName("group_price")
    public double price;
    @SerializedName("group_summary")
    public String desc;
    public int is_own;
    public String tag;
    /**
     * firstPosition and lastPosition have no accessors here, but they still travel through the
     * Parcel.
     */
    public int firstPosition;
    public int lastPosition;
    @SerializedName("group_discount_price")
    public double discountPrice;
    @SerializedName("highlight_summary")
    public String highlightSummary;
    @SerializedName("teacher_photo")
    public String teacherHeadPortrait;

    public GroupBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a Parcel carries no field names,
     * so any mismatch silently shifts every later value.
     */
    public GroupBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        logo = in.readString();
        memberCount = in.readInt();
        price = in.readDouble();
        desc = in.readString();
        is_own = in.readInt();
        tag = in.readString();
        firstPosition = in.readInt();
        lastPosition = in.readInt();
        highlightSummary = in.readString();
        discountPrice = in.readDouble();
        teacherHeadPortrait = in.readString();
    }

    public String getDesc() {
        return desc;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public String getHighlightSummary() {
        return highlightSummary;
    }

    public String getId() {
        return id;
    }

    /**
     * True only when is_own is exactly 1; 0, negative numbers and any other value read as false,
     * while setIs_own still stores the raw int.
     */
    public boolean getIs_own() {
        return is_own == 1;
    }

    public String getLogo() {
        return logo;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public String getTag() {
        return tag;
    }

    public String getTeacherHeadPortrait() {
        return teacherHeadPortrait;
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

    public void setIs_own(int is_own) {
        this.is_own = is_own;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTeacherHeadPortrait(String teacherHeadPortrait) {
        this.teacherHeadPortrait = teacherHeadPortrait;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(logo);
        dest.writeInt(memberCount);
        dest.writeDouble(price);
        dest.writeString(desc);
        dest.writeInt(is_own);
        dest.writeString(tag);
        dest.writeInt(firstPosition);
        dest.writeInt(lastPosition);
        // highlightSummary is written before discountPrice, which matches the read order in the
        // Parcel constructor rather than the order the fields are declared in.
        dest.writeString(highlightSummary);
        dest.writeDouble(discountPrice);
        dest.writeString(teacherHeadPortrait);
    }
}
