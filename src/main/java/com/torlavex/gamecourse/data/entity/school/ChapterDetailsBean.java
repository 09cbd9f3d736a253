/*
 * Holds the detail data for one section: title, text description, poster image, media file path,
 * size and name, media type and progress status. Gson fills it through @SerializedName keys, and
 * it travels as a Parcelable. writeToParcel and the Parcel constructor must agree on field order.
 * htmlDesc is a separately set Spanned that is not parceled.
 */
package com.torlavex.gamecourse.data.entity.school;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;

import com.google.gson.annotations.SerializedName;

public class ChapterDetailsBean implements Parcelable {

    @SerializedName("section_id")
    public String sectionId;
    @SerializedName("course_id")
    public String courseId;
    @SerializedName("section_title")
    public String title;
    @SerializedName("media_text")
    public String desc;
    @SerializedName("attachment_poster")
    public String coverUrl;
    @SerializedName("attachment_path")
    public String videoUrl;
    /**
     * The attachment size is read into an int here, while SectionBean holds the same
     * attachment_size key as a long.
     */
    @SerializedName("attachment_size")
    public int videoSize;
    @SerializedName("attachment_name")
    public String videoName;
    @SerializedName("attachment_type")
    public int mediaType;
    /**
     * progress_status is parsed as an int here, whereas SectionBean keeps it as a String and
     * compares it against "1.0" and "2.0".
     */
    @SerializedName("progress_status")
    public int progressStatus;


    /**
     * htmlDesc has no annotation and is set only through setHtmlDesc in the code shown. It is not
     * written to the parcel, so it is null on a rebuilt copy and must be set again.
     */
    public Spanned htmlDesc;

    public ChapterDetailsBean() {
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDesc() {
        return desc;
    }

    public Spanned getHtmlDesc() {
        return htmlDesc;
    }

    public int getMediaType() {
        return mediaType;
    }

    public int getProgressStatus() {
        return progressStatus;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoName() {
        return videoName;
    }

    public int getVideoSize() {
        return videoSize;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHtmlDesc(Spanned htmlDesc) {
        this.htmlDesc = htmlDesc;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setProgressStatus(int progressStatus) {
        this.progressStatus = progressStatus;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoSize(int videoSize) {
        this.videoSize = videoSize;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: sectionId, courseId, title, desc, coverUrl, videoUrl, videoSize, videoName,
        // mediaType, progressStatus. The Parcel constructor reads in this same order, and any
        // change must be made in both places together.
        dest.writeString(this.sectionId);
        dest.writeString(this.courseId);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.coverUrl);
        dest.writeString(this.videoUrl);
        dest.writeInt(this.videoSize);
        dest.writeString(this.videoName);
        dest.writeInt(this.mediaType);
        dest.writeInt(this.progressStatus);
    }

    public ChapterDetailsBean(Parcel in) {
        this.sectionId = in.readString();
        this.courseId = in.readString();
        this.title = in.readString();
        this.desc = in.readString();
        this.coverUrl = in.readString();
        this.videoUrl = in.readString();
        this.videoSize = in.readInt();
        this.videoName = in.readString();
        this.mediaType = in.readInt();
        this.progressStatus = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the Parcel constructor, and
     * newArray to allocate typed arrays of the given size.
     */
    public static final Creator<ChapterDetailsBean> CREATOR = new Creator<ChapterDetailsBean>() {
        @Override
        public ChapterDetailsBean createFromParcel(Parcel source) {
            return new ChapterDetailsBean(source);
        }

        @Override
        public ChapterDetailsBean[] newArray(int size) {
            return new ChapterDetailsBean[size];
        }
    };
}
