/*
 * Carries a WeChat user's nickname, photo, openId and unionId. Gson fills it from JSON (nickName
 * and userPhoto map to userName and headPortrait), and it can pass between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same four-field order.
 */
package com.torlavex.gamecourse.data.entity.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WechatUserInfoBean implements Parcelable {

    @SerializedName("nickName")
    public String userName;
    @SerializedName("userPhoto")
    public String headPortrait;
    public String openId;
    public String unionId;

    /**
     * No-argument constructor for building an empty instance, with all four fields null until they
     * are set.
     */
    public WechatUserInfoBean() {
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getUserName() {
        return userName;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is userName, headPortrait, openId, unionId. Reordering either this method or
        // the Parcel constructor alone would put each value into the wrong field.
        dest.writeString(userName);
        dest.writeString(headPortrait);
        dest.writeString(openId);
        dest.writeString(unionId);
    }

    public WechatUserInfoBean(Parcel in) {
        userName = in.readString();
        headPortrait = in.readString();
        openId = in.readString();
        unionId = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<WechatUserInfoBean> CREATOR = new Creator<WechatUserInfoBean>() {
        @Override
        public WechatUserInfoBean createFromParcel(Parcel in) {
            return new WechatUserInfoBean(in);
        }

        @Override
        public WechatUserInfoBean[] newArray(int size) {
            return new WechatUserInfoBean[size];
        }
    };
}
