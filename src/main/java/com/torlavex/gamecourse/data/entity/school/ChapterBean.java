/*
 * Models a course chapter and, as the nested SectionBean, the sections inside it. SectionBean is
 * also a Room entity stored in the "section" table for local download tracking. Gson fills both
 * types through @SerializedName keys, and both are Parcelable with paired write and read methods
 * that must keep the same field order. SectionBean adds helpers that turn its fields into display
 * text: a human-readable file size, a local file path under the app's download directory, and a
 * learning-progress label.
 */
package com.torlavex.gamecourse.data.entity.school;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.torlavex.gamecourse.App;

import app.common.util.file.FileUtil;

import java.util.List;

public class ChapterBean implements Parcelable {

    @SerializedName("chapter_id")
    public String id;
    @SerializedName("course_id")
    public String courseId;
    @SerializedName("chapter_title")
    public String title;
    /**
     * isSelected, startIndex, endIndex and currIndex carry no annotation, so they are filled from
     * same-named JSON keys if any exist, or else set through the setters.
     */
    public boolean isSelected;
    /**
     * audition is read from JSON but not written to the parcel, so a chapter rebuilt from a parcel
     * has it at 0.
     */
    @SerializedName("section_audition")
    public int audition;
    @SerializedName("course_section_list")
    public List<SectionBean> sectionBeans;
    public int startIndex;
    public int endIndex;
    /**
     * currIndex is likewise left out of the parcel and comes back as 0 after a round trip.
     */
    public int currIndex;

    /**
     * Reads id, title, courseId, the selected flag as one byte (non-zero means true), the start
     * and end indexes, then the section list through SectionBean.CREATOR. This must match
     * writeToParcel exactly.
     */
    public ChapterBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.courseId = in.readString();
        this.isSelected = in.readByte() != 0;
        this.startIndex = in.readInt();
        this.endIndex = in.readInt();
        this.sectionBeans = in.createTypedArrayList(SectionBean.CREATOR);
    }

    public int getAudition() {
        return audition;
    }

    public String getCourseId() {
        return courseId;
    }

    public int getCurrIndex() {
        return currIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public String getId() {
        return id;
    }

    public List<SectionBean> getSectionBeans() {
        return sectionBeans;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAudition(int audition) {
        this.audition = audition;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCurrIndex(int currIndex) {
        this.currIndex = currIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSectionBeans(List<SectionBean> sectionBeans) {
        this.sectionBeans = sectionBeans;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: id, title, courseId, selected byte, startIndex, endIndex, sections.
        // Changing it without changing the Parcel constructor shifts every later read.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.courseId);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.startIndex);
        dest.writeInt(this.endIndex);
        dest.writeTypedList(this.sectionBeans);
    }

    public static final Creator<ChapterBean> CREATOR = new Creator<ChapterBean>() {
        @Override
        public ChapterBean createFromParcel(Parcel source) {
            return new ChapterBean(source);
        }

        @Override
        public ChapterBean[] newArray(int size) {
            return new ChapterBean[size];
        }
    };

    @Entity(tableName = "section")
    public static class SectionBean implements Parcelable {
        /**
         * 下载状态
         */
        public static final int NOT_DOWN = 0;
        /**
         * A new SectionBean has downStatus 0, which equals NOT_DOWN.
         */
        public static final int YES_DOWN = 1;
        public static final int WAIT = 2;

        @NonNull
        @SerializedName("section_id")
        @PrimaryKey
        public String id;
        @SerializedName("chapter_id")
        public String chapterId;
        @SerializedName("section_title")
        public String title;
        @SerializedName("attachment_type")
        public int type;
        @SerializedName("progress_status")
        public String progressStatus;
        @SerializedName("media_time")
        public int mediaTime;
        @SerializedName("attachment_size")
        public long fileSize;
        @SerializedName("section_audition")
        @Ignore
        public int audition;
        @SerializedName("attachment_path")
        @Ignore
        public String url;
        public String courseId;
        @Ignore
        public int index;
        @Ignore
        public boolean isSelected;
        @Ignore
        public int startIndex;
        @Ignore
        public int endIndex;
        /**
         * 下载中的状态
         */
        @Ignore
        public int downProgress;
        @Ignore
        public int downStatus;
        public String chapterTitle;

        public SectionBean() {
        }

        /**
         * Reads all sixteen fields in the order writeToParcel writes them, including the
         * in-memory-only ones such as url and downStatus, so download state survives a parcel
         * round trip even though Room does not store it.
         */
        public SectionBean(Parcel in) {
            id = in.readString();
            title = in.readString();
            chapterId = in.readString();
            type = in.readInt();
            progressStatus = in.readString();
            mediaTime = in.readInt();
            fileSize = in.readLong();
            url = in.readString();
            courseId = in.readString();
            index = in.readInt();
            isSelected = in.readByte() != 0;
            startIndex = in.readInt();
            endIndex = in.readInt();
            downProgress = in.readInt();
            downStatus = in.readInt();
            chapterTitle = in.readString();

        }

        public static final Creator<SectionBean> CREATOR = new Creator<SectionBean>() {
            @Override
            public SectionBean createFromParcel(Parcel in) {
                return new SectionBean(in);
            }

            @Override
            public SectionBean[] newArray(int size) {
                return new SectionBean[size];
            }
        };

        /**
         * Picks the largest unit that fits, using binary multiples of 1024. For example,
         * 1610612736 bytes gives "1.5 GB", 5242880 gives "5.0 MB", and 157286400 gives 150 MB,
         * which prints as "150 MB" because values above 100 drop the decimal. 2048 gives "2.0 KB".
         * The KB test is strictly greater than 1024, so exactly 1024 bytes prints as "1024 B".
         */
        public String byteToMB() {
            if (fileSize >= 1024 * 1024 * 1024) {
                return String.format("%.1f GB", fileSize / (float) (1024 * 1024 * 1024));
            } else if (fileSize >= 1024 * 1024) {
                float localByte = (fileSize) / (float) (1024 * 1024);
                return String.format((localByte > 100) ? "%.0f MB" : "%.1f MB", localByte);
            } else if (fileSize > 1024) {
                float localByte = (fileSize) / (float) (1024);
                return String.format((localByte > 100) ? "%.0f KB" : "%.1f KB", localByte);
            } else {
                return String.format("%d B", fileSize);
            }
        }

        public int getAudition() {
            return audition;
        }

        public String getChapterId() {
            return chapterId;
        }

        public String getChapterTitle() {
            return chapterTitle;
        }

        public String getCourseId() {
            return courseId;
        }

        public int getDownProgress() {
            return downProgress;
        }

        public int getDownStatus() {
            return downStatus;
        }

        public int getEndIndex() {
            return endIndex;
        }

        public long getFileSize() {
            return fileSize;
        }

        public String getId() {
            return id;
        }

        public int getIndex() {
            return index;
        }

        /**
         * Builds downloadDir/chapterTitle+title plus an extension: type 1 gets ".mp4" and any
         * other type gets ".mp3". Title and chapterTitle are joined with no separator, and a null
         * one appears as the text "null" through Java string concatenation. The same fields must
         * give the same path each time, so renaming either changes where a downloaded file is
         * looked for.
         */
        public String getLocalPath() {
            String suffix = ((getType() == 1) ? ".mp4" : ".mp3");
            String fileName = chapterTitle + title;
            String downPath = FileUtil.getDownloadDir(App.getAppContext());
            return String.format("%s/%s%s", downPath, fileName, suffix);
        }

        public int getMediaTime() {
            return mediaTime;
        }

        public String getProgressStatus() {
            return progressStatus;
        }

        /**
         * Maps the string progress status to a label. Null or empty gives the not-started text,
         * "1.0" the in-progress text and "2.0" the completed text. Any other value, such as "1" or
         * "2", matches none of these and returns an empty string.
         */
        public String getProgressStatusText() {
            String status = "";
            if (TextUtils.isEmpty(getProgressStatus())) {
                status = "未学习";
            } else if (getProgressStatus().equals("1.0")) {
                status = "学习中";
            } else if (getProgressStatus().equals("2.0")) {
                status = "已完成";
            }
            return status;
        }

        public int getStartIndex() {
            return startIndex;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setAudition(int audition) {
            this.audition = audition;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public void setChapterTitle(String chapterTitle) {
            this.chapterTitle = chapterTitle;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public void setDownProgress(int downProgress) {
            this.downProgress = downProgress;
        }

        public void setDownStatus(int downStatus) {
            this.downStatus = downStatus;
        }

        public void setEndIndex(int endIndex) {
            this.endIndex = endIndex;
        }

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setMediaTime(int mediaTime) {
            this.mediaTime = mediaTime;
        }

        public void setProgressStatus(String progressStatus) {
            this.progressStatus = progressStatus;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setStartIndex(int startIndex) {
            this.startIndex = startIndex;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order: id, title, chapterId, type, progressStatus, mediaTime, fileSize (long),
            // url, courseId, index, selected byte, startIndex, endIndex, downProgress, downStatus,
            // chapterTitle. The Parcel constructor depends on this exact sequence.
            dest.writeString(this.id);
            dest.writeString(this.title);
            dest.writeString(this.chapterId);
            dest.writeInt(this.type);
            dest.writeString(this.progressStatus);
            dest.writeInt(this.mediaTime);
            dest.writeLong(this.fileSize);
            dest.writeString(this.url);
            dest.writeString(this.courseId);
            dest.writeInt(this.index);
            dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
            dest.writeInt(this.startIndex);
            dest.writeInt(this.endIndex);
            dest.writeInt(this.downProgress);
            dest.writeInt(this.downStatus);
            dest.writeString(this.chapterTitle);
        }
    }
}
