/*
 * Parcelable date entry: the date string, plus year, month and day ints that the setters fill
 * separately from date. The Parcel constructor reads the fields in the same order writeToParcel
 * writes them (date, year, month, day), and CREATOR rebuilds instances and arrays from a Parcel.
 */
package com.torlavex.gamecourse.data.entity.live;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 实体类：有直播的日期，date 形如 2021-07-05，year/month/day 由本地拆分填写
 */
public class LiveTimeInMonthBean implements Parcelable {

    public String date;
    public int year;
    public int month;
    public int day;

    public LiveTimeInMonthBean() {
    }

    /**
     * Read order must match writeToParcel exactly. Changing or adding a field in one place without
     * the other shifts every later value.
     */
    public LiveTimeInMonthBean(Parcel in) {
        date = in.readString();
        year = in.readInt();
        month = in.readInt();
        day = in.readInt();
    }

    public static final Creator<LiveTimeInMonthBean> CREATOR = new Creator<LiveTimeInMonthBean>() {
        @Override
        public LiveTimeInMonthBean createFromParcel(Parcel in) {
            return new LiveTimeInMonthBean(in);
        }

        @Override
        public LiveTimeInMonthBean[] newArray(int size) {
            return new LiveTimeInMonthBean[size];
        }
    };

    public String getDate() {
        return date;
    }

    /**
     * Returns the raw date string, the same as getDate. Nothing here builds it from year, month
     * and day.
     */
    public String getYearAndMonthAndDay() {
        return date;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(day);
    }
}
