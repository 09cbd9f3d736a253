/*
 * Room row in the course_cache table for a course saved for offline use, keyed by course id, with
 * its title, cover and a cached count that starts at 0. The same four columns are also written to
 * and read from a Parcel in matching order, so a row can be passed between Android components.
 */
package com.torlavex.gamecourse.data.entity.school;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * 课程下载数据库bean
 */
@Entity(tableName = "course_cache")
public class CourseCacheBean implements Parcelable {

    /**
     * Room requires a non-null primary key, and no two rows can share one course id.
     */
    @NonNull
    @PrimaryKey()
    public String id; //课程ID

    public String title; //课程标题

    public String coverUrl; //封面

    public int cacheCount = 0; //已缓存多少课程

    @Ignore
    public CourseCacheBean() {
    }

    public CourseCacheBean(@NonNull String id, String title, String coverUrl) {
        this.id = id;
        this.title = title;
        this.coverUrl = coverUrl;
    }

    public int getCacheCount() {
        return cacheCount;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setCacheCount(int cacheCount) {
        this.cacheCount = cacheCount;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here (id, title, coverUrl, cacheCount) must match the read order in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.coverUrl);
        dest.writeInt(this.cacheCount);
    }

    public CourseCacheBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.coverUrl = in.readString();
        this.cacheCount = in.readInt();
    }

    public static final Parcelable.Creator<CourseCacheBean> CREATOR = new Parcelable.Creator<CourseCacheBean>() {
        @Override
        public CourseCacheBean createFromParcel(Parcel source) {
            return new CourseCacheBean(source);
        }

        @Override
        public CourseCacheBean[] newArray(int size) {
            return new CourseCacheBean[size];
        }
    };
}
