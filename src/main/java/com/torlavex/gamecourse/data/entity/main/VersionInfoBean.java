/*
 * Describes a published release whose fields are filled from the snake_case JSON keys
 * version_desc, version_code and version_url. isHaveNewVersion compares that code with the
 * installed app's version code to decide whether an update exists.
 */
package com.torlavex.gamecourse.data.entity.main;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.gson.annotations.SerializedName;

public class VersionInfoBean {

    @SerializedName("version_desc")
    public String desc;
    @SerializedName("version_code")
    public int code;
    @SerializedName("version_url")
    public String url;
    public int platform; /*1: android*/

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isAndroid() {
        return platform == 1;
    }

    /**
     * Looks up this app's own package and compares versionCode with code. For example, code 12
     * against an installed 11 returns true, while an equal or lower code returns false. If the
     * lookup throws NameNotFoundException, the stack trace is printed and the method returns
     * false.
     */
    public boolean isHaveNewVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return code > packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public String toString() {
        return "VersionInfoBean{" + "desc='" + desc + '\'' +
                ", code=" + code +
                ", url='" + url + '\'' +
                ", platform=" + platform +
                '}';
    }
}
