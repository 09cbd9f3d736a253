/*
 * Represents a user account linked from a third-party platform: id, nickname, telephone, photo and
 * source platform name. It is filled from JSON by Gson or through the five-argument constructor.
 * It is Parcelable so it can travel in an Intent or Bundle, and getTestData supplies two fixed
 * sample entries. writeToParcel and the Parcel constructor must handle the five strings in the
 * same order.
 */
package com.torlavex.gamecourse.data.entity.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 第三方平台关联ID bean
 * @Package com.torlavex.gamecourse.data.entity.user
 */
public class PlatformBean implements Parcelable {

    @SerializedName("user_id")
    public String id;

    @SerializedName("nick_name")
    public String userName;

    @SerializedName("telephone")
    public String phoneNumber;
    @SerializedName("user_photo")
    public String headPortrait;

    @SerializedName("source_platform")
    public String platformName;

    /**
     * Gson can fill this through the no-argument constructor; every field starts null.
     */
    public PlatformBean() {

    }

    public PlatformBean(String id, String userName, String phoneNumber, String headPortrait, String platformName) {
        this.id = id;
        this.userName = userName;
        this.phoneNumber = phoneNumber;
        this.headPortrait = headPortrait;
        this.platformName = platformName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Builds a new list on every call. Its two entries share the same id, phone number and photo
     * URL and differ only in nickname and platform name, so the id cannot tell them apart.
     */
    public static List<PlatformBean> getTestData() {
        List<PlatformBean> platformBeanList = new ArrayList<>();
        platformBeanList.add(new PlatformBean("1", "张三", "10000000000", "http://img4.imgtn.bdimg.com/it/u=3136075639,3338708347&fm=26&gp=0.jpg", "平台1"));
        platformBeanList.add(new PlatformBean("1", "李四", "10000000000", "http://img4.imgtn.bdimg.com/it/u=3136075639,3338708347&fm=26&gp=0.jpg", "平台2"));
        return platformBeanList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes five strings in a fixed order: id, userName, phoneNumber, headPortrait,
        // platformName. The Parcel constructor reads them back in that same order, and null
        // strings come back as null.
        dest.writeString(this.id);
        dest.writeString(this.userName);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.headPortrait);
        dest.writeString(this.platformName);
    }

    public PlatformBean(Parcel parcel) {
        id = parcel.readString();
        userName = parcel.readString();
        phoneNumber = parcel.readString();
        headPortrait = parcel.readString();
        platformName = parcel.readString();
    }

    /**
     * Static CREATOR required by Parcelable; newArray only allocates a null-filled array of the
     * given size.
     */
    public static final Creator<PlatformBean> CREATOR = new Creator<PlatformBean>() {
        @Override
        public PlatformBean createFromParcel(Parcel parcel) {
            return new PlatformBean(parcel);
        }

        @Override
        public PlatformBean[] newArray(int i) {
            return new PlatformBean[i];
        }
    };
}
