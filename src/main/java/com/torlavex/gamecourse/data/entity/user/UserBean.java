/*
 * Holds one user's profile and account data, filled by Gson from the JSON keys named in
 * @SerializedName, with unannotated fields matched by their own names. Room stores it as a table
 * with only three columns, because every other field is marked @Ignore. setUserCacheInfo
 * overwrites every field of this object from another instance. The int flag fields are read
 * through boolean getters that return true only for the value 1.
 */
package com.torlavex.gamecourse.data.entity.user;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * Room persists only id, name and headPortrait, so an instance loaded from the table has every
 * ignored field at its Java default (null, 0 or 0.0) until it is filled from elsewhere.
 */
@Entity
public class UserBean {

    /**
     * Primary key of the user table; the column is NOT NULL, so id must be set before the object
     * is written.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("user_id")
    public String id; // 用户id
    @SerializedName("nick_name")
    public String name; // 用户名称
    @SerializedName("user_photo")
    public String headPortrait; // 用户头像
    @Ignore
    public String token; // 用户token
    @Ignore
    public String platform; // 平台
    @Ignore
    public int score; // 课币数量
    /**
     * Only the value 1 counts as a teacher in getIsTeacher; every other value reads as false.
     */
    @Ignore
    public int isTeacher;// 是否讲师
    /**
     * getIsVip treats only 1 as VIP, while setUserCacheInfo writes 2, not 0, for a non-VIP source.
     */
    @Ignore
    public int isVip; // 是否Vip
    @SerializedName("user_number")
    @Ignore
    public long userNumber; // 用户编号
    /**
     * 用户个人信息数据
     */
    @SerializedName("location_province")
    @Ignore
    public String province;// 省
    @SerializedName("location_city")
    @Ignore
    public String city;// 市
    @SerializedName("location_area")
    @Ignore
    public String area;// 区
    @SerializedName("user_sex")
    @Ignore
    public int sex;// 性别
    @SerializedName("user_birthday")
    @Ignore
    public String birthday;// 生日
    @SerializedName("telephone")
    @Ignore
    public String phoneNumber;// 电话号码
    @SerializedName("is_check_in")
    @Ignore
    public int isSignIn; // 是否签到
    @SerializedName("continuous_login")
    @Ignore
    public int numberOfSign; // 签到次数

    // 用户信息 start
    @SerializedName("invitation_code")
    @Ignore
    public String invitationCode;// 邀请码
    @Ignore
    public String inviter_id;// 邀请人id
    @SerializedName("inviter_count")
    @Ignore
    public int inviterCount; // 邀请人数
    @SerializedName("commission")
    @Ignore
    public double brokerage; // 佣金（提现）
    @SerializedName("is_team_member")
    @Ignore
    public String teamMember;
    @SerializedName("study_long")
    @Ignore
    public int totalLearningDuration; // 总共学习时长
    @SerializedName("course_count")
    @Ignore
    public int totalCourseNumber; // 总共学习课程数
    @SerializedName("rongcloud_token")
    @Ignore
    public String rcToken;// 融云token

    /**
     * 复制另一个用户的缓存信息
     */
    public void setUserCacheInfo(UserBean user) {
        // A null user throws NullPointerException here, before any field has changed. String
        // fields are copied as references to the same objects.
        id = user.getId();
        name = user.getName();
        platform = user.getPlatform();
        token = user.getToken();
        headPortrait = user.getHeadPortrait();
        rcToken = user.getRcToken();

        totalCourseNumber = user.getTotalCourseNumber();
        totalLearningDuration = user.getTotalLearningDuration();
        // The flag goes through the boolean getter, so any source value other than 1 collapses to
        // 0; for example, a source isSignIn of 5 is read as false and stored as 0.
        isSignIn = user.getIsSignIn() ? 1 : 0;
        isTeacher = user.getIsTeacher() ? 1 : 0;
        // A source isVip of 1 stays 1, and any other value (0, 2, 7) becomes 2, which this
        // object's getIsVip still reports as false.
        isVip = user.getIsVip() ? 1 : 2;
        invitationCode = user.getInvitationCode();
        userNumber = user.getUserNumber();

        // These fields are read directly rather than through getters, so ints such as sex and
        // numberOfSign keep their exact source values with no 0/1 normalising.
        province = user.province;
        city = user.city;
        area = user.area;
        sex = user.sex;
        birthday = user.birthday;
        phoneNumber = user.phoneNumber;
        numberOfSign = user.numberOfSign;
        inviter_id = user.inviter_id;
        inviterCount = user.inviterCount;
        teamMember = user.teamMember;
        score = user.score;
        brokerage = user.brokerage;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPlatform() {
        return platform;
    }

    public String getToken() {
        return token;
    }

    public int getScore() {
        return score;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getRcToken() {
        return rcToken;
    }

    public int getTotalCourseNumber() {
        return totalCourseNumber;
    }

    public int getTotalLearningDuration() {
        return totalLearningDuration;
    }

    /**
     * The result is true only when the stored value is exactly 1; 0, 2 or any other number gives
     * false.
     */
    public boolean getIsSignIn() {
        return isSignIn == 1;
    }

    public boolean getIsTeacher() {
        return isTeacher == 1;
    }

    public boolean getIsVip() {
        return isVip == 1;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public long getUserNumber() {
        return userNumber;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getNumberOfSign() {
        return numberOfSign;
    }

    public String getInviter_id() {
        return inviter_id;
    }

    public int getInviterCount() {
        return inviterCount;
    }

    public String getTeamMember() {
        return teamMember;
    }

    public double getBrokerage() {
        return brokerage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setRcToken(String rcToken) {
        this.rcToken = rcToken;
    }

    public void setTotalCourseNumber(int totalCourseNumber) {
        this.totalCourseNumber = totalCourseNumber;
    }

    public void setTotalLearningDuration(int totalLearningDuration) {
        this.totalLearningDuration = totalLearningDuration;
    }

    /**
     * Takes the raw int rather than a boolean; pass 1 for signed in, because the getter treats
     * nothing else as true.
     */
    public void setIsSignIn(int isSignIn) {
        this.isSignIn = isSignIn;
    }

    public void setIsTeacher(int isTeacher) {
        this.isTeacher = isTeacher;
    }

    /**
     * Stores the value as given; note that getIsVip returns true only for 1.
     */
    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setUserNumber(long userNumber) {
        this.userNumber = userNumber;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setNumberOfSign(int numberOfSign) {
        this.numberOfSign = numberOfSign;
    }

    public void setInviter_id(String inviter_id) {
        this.inviter_id = inviter_id;
    }

    public void setInviterCount(int inviterCount) {
        this.inviterCount = inviterCount;
    }

    public void setTeamMember(String teamMember) {
        this.teamMember = teamMember;
    }

    public void setBrokerage(double brokerage) {
        this.brokerage = brokerage;
    }
}
