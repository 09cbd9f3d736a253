/*
 * Unifies three kinds of live entries into one model for display and Parcelable passing. The three
 * static clone methods copy a LiveAdvanceBean, LiveRecordBean or LivingBean and tag the copy with
 * liveType 1, 2 or 0, and getConvertBeginTime then picks its text format from that tag. A freshly
 * constructed instance keeps liveType -1 until it is set, which sends getConvertBeginTime to its
 * default branch. writeToParcel and the Parcel constructor share one field order, and the optional
 * HomeLiveDate is written inline behind a presence flag.
 */
package com.torlavex.gamecourse.data.entity.live;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LiveBean implements Parcelable {
    public static final Creator<LiveBean> CREATOR = new Creator<LiveBean>() {
        @Override
        public LiveBean createFromParcel(Parcel in) {
            return new LiveBean(in);
        }

        @Override
        public LiveBean[] newArray(int size) {
            return new LiveBean[size];
        }
    };
    /**
     * -1 marks an unset type; the clone methods set 0, 1 or 2.
     */
    public int            liveType = -1;
    public String         id;
    public String         roomId;
    /**
     * room_title has no SerializedName, so Gson fills it from a key of that exact name; getTitle
     * falls back to it when title is empty.
     */
    public String         room_title;
    /**
     * Gson fills title from room_summary, but clone copies the source's title into the same field.
     */
    @SerializedName("room_summary")
    public String         title;
    public String         teacherHeadPortrait;
    @SerializedName("teacher_name")
    public String     teacherName;
    public String     beginTime;
    public  int       firstPosition;
    @SerializedName("teacher_id")
    public String     teacherId;
    public int        totalTime;
    /**
     * HomeLiveDate is not Parcelable, so writeToParcel flattens its three strings into the parcel.
     */
    public  HomeLiveDate liveDate;
    public String     tag;
    public String     desc;
    @SerializedName("highlight_summary")
    public String     highlightSummary;

    public LiveBean() {
    }

    /**
     * Copies an upcoming teaser and marks it liveType 1; teacherId, room_title, highlightSummary,
     * firstPosition and liveDate keep their defaults.
     */
    public static LiveBean clone(LiveAdvanceBean cloneBean) {
        LiveBean result = new LiveBean();
        result.setBeginTime(cloneBean.getBeginTime());
        result.setDesc(cloneBean.getDesc());
        result.setId(cloneBean.getId());
        result.setRoomId(cloneBean.getRoomId());
        result.setLiveType(1);
        result.setTag(cloneBean.getTag());
        result.setTeacherHeadPortrait(cloneBean.getTeacherHeadPortrait());
        result.setTeacherName(cloneBean.getTeacherName());
        result.setTitle(cloneBean.getTitle());
        result.setTotalTime(cloneBean.getTotalTime());
        return result;
    }

    /**
     * Copies a recording as liveType 2, including totalTime so that getConvertBeginTime can print
     * its length; the record's coverUrl is not carried over.
     */
    public static LiveBean clone(LiveRecordBean cloneBean) {
        LiveBean result = new LiveBean();
        result.setBeginTime(cloneBean.getBeginTime());
        result.setDesc(cloneBean.getDesc());
        result.setId(cloneBean.getId());
        result.setRoomId(cloneBean.getRoomId());
        result.setLiveType(2);
        result.setTag(cloneBean.getTag());
        result.setTeacherHeadPortrait(cloneBean.getTeacherHeadPortrait());
        result.setTeacherName(cloneBean.getTeacherName());
        result.setTitle(cloneBean.getTitle());
        result.setTotalTime(cloneBean.getTotalTime());
        return result;
    }

    /**
     * Copies a live room as liveType 0; unlike the other two overloads, it leaves totalTime at 0.
     */
    public static LiveBean clone(LivingBean cloneBean) {
        LiveBean result = new LiveBean();
        result.setBeginTime(cloneBean.getBeginTime());
        result.setDesc(cloneBean.getDesc());
        result.setId(cloneBean.getId());
        result.setRoomId(cloneBean.getRoomId());
        result.setLiveType(0);
        result.setTag(cloneBean.getTag());
        result.setTeacherHeadPortrait(cloneBean.getTeacherHeadPortrait());
        result.setTeacherName(cloneBean.getTeacherName());
        result.setTitle(cloneBean.getTitle());
        return result;
    }

    public String getBeginTime() {
        return beginTime;
    }

    /**
     * Builds a relative or absolute time label from beginTime, which must be in yyyy-MM-dd
     * HH:mm:ss form. New formatters are created on each call and use the default locale and time
     * zone.
     */
    public String getConvertBeginTime() {
        String convertCurrentTime;
        SimpleDateFormat liveTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat liveFormat = new SimpleDateFormat("yyyy-MM-dd ");
        Date currentDate = new Date();
        Date liveDate = null;
        try {
            liveDate = liveTimeFormat.parse(beginTime);
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        long diffTime = 0;
        long diffHour = 0;
        long diffMinute = 0;
        long diffDay = 0;
        switch (liveType) {
            case 0:
            case 1:
                // Type 1 counts down to the start. Example: a start 2 h 30 min ahead gives
                // diffTime 9,000,000 ms, diffDay 0, diffHour 2 and diffMinute 150 % 60 = 30, so
                // the hours-and-minutes pattern prints 2 and 30. A start 26 h ahead gives diffDay
                // 1, and the day pattern is used instead. Once the start has passed, the
                // difference turns negative and so do the numbers.
                if (liveType == 1) {
                    diffTime = liveDate.getTime() - currentDate.getTime();
                    diffDay = diffTime / 1000 / 60 / 60 / 24;
                    // diffHour is the total number of hours, not the hours within a day, which is
                    // why it is shown only when the gap is under one day.
                    diffHour = diffTime / (60 * 60 * 1000);
                    diffMinute = diffTime / (60 * 1000) % 60;
                }
                else {
                    diffTime = currentDate.getTime() - liveDate.getTime();
                    diffHour = diffTime / (60 * 60 * 1000);
                    diffMinute = diffTime / (60 * 1000) % 60;
                }
                if (diffDay >= 1) {
                    convertCurrentTime = String.format("%s日", diffDay);
                }
                else {
                    convertCurrentTime = String.format("%s时%s分", diffHour, diffMinute);
                }
                break;
            case 2:
                // Type 2 prints the date part of beginTime (with the trailing space that the
                // pattern adds), a tab, and then totalTime followed by the minute unit.
                convertCurrentTime = String.format("%s\t%s分钟",liveFormat.format(liveDate),totalTime);
                break;
            default:
                // Any other liveType, including the initial -1, arrives here with both counters
                // still 0 and prints 0 hours 0 minutes, although beginTime has still been parsed
                // above.
                convertCurrentTime = String.format("%s时%s分", diffHour, diffMinute);
                break;
        }
        return convertCurrentTime;
    }


    public String getDesc() {
        return desc;
    }

    public int getFirstPosition() {
        return firstPosition;
    }

    public String getHighlightSummary() {
        // Never returns null: a null or empty highlightSummary becomes an empty string.
        return !TextUtils.isEmpty(highlightSummary) ? highlightSummary : "";
    }

    public String getId() {
        return id;
    }

    public HomeLiveDate getLiveDate() {
        return liveDate;
    }

    public int getLiveType() {
        return liveType;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getTag() {
        return tag;
    }

    public String getTeacherHeadPortrait() {
        return teacherHeadPortrait;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTitle() {
        // Prefers the title mapped from room_summary; when that is null or empty it returns
        // room_title, which may itself be null.
        return !TextUtils.isEmpty(title) ? title : room_title;
    }

    /**
     * Unlike the int setter, this getter returns a formatted string: the minute count followed by
     * the minute unit.
     */
    public String getTotalTime() {
        return String.format("%s分钟", totalTime);
    }


    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFirstPosition(int firstPosition) {
        this.firstPosition = firstPosition;
    }

    public void setHighlightSummary(String highlightSummary) {
        this.highlightSummary = highlightSummary;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLiveDate(HomeLiveDate liveDate) {
        this.liveDate = liveDate;
    }


    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTeacherHeadPortrait(String teacherHeadPortrait) {
        this.teacherHeadPortrait = teacherHeadPortrait;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(roomId);
        dest.writeString(title);
        dest.writeString(teacherHeadPortrait);
        dest.writeString(teacherName);
        dest.writeString(beginTime);
        dest.writeInt(totalTime);
        dest.writeString(tag);
        dest.writeString(desc);
        dest.writeInt(liveType);
        dest.writeString(room_title);
        dest.writeString(teacherId);
        dest.writeString(highlightSummary);
        dest.writeInt(firstPosition);
        // Writes 1 or 0 as a presence flag so the reader knows whether three liveDate strings
        // follow; without it, the reader would fall out of step.
        dest.writeInt(liveDate != null ? 1 : 0);
        if (liveDate != null) {
            dest.writeString(liveDate.dayData);
            dest.writeString(liveDate.yearDate);
            dest.writeString(liveDate.hourDate);
        }
    }

    /**
     * Holds display pieces of a date; setDayData reads yearDate, so setYearDate has to run first.
     */
    public static class HomeLiveDate {
        public String dayData;
        public String yearDate;
        public String hourDate;

        public String getDayData() {
            return dayData;
        }

        public String getHourDate() {
            return hourDate;
        }

        public String getYearDate() {
            return yearDate;
        }

        /**
         * 0 and 1 give fixed relative-day labels; any other number copies yearDate, which is still
         * null if setYearDate has not been called.
         */
        public void setDayData(int dayNumber) {
            switch (dayNumber) {
                case 0:
                    dayData = "今天";
                    break;
                case 1:
                    dayData = "明天";
                    break;
                default:
                    dayData = yearDate;
                    break;
            }
        }

        public void setHourDate(String hourDate) {
            this.hourDate = hourDate;
        }

        public void setYearDate(String yearDate) {
            this.yearDate = yearDate;
        }
    }

    /**
     * Mirrors writeToParcel field for field; liveDate is created only when the flag it reads is
     * non-zero, and otherwise it stays null.
     */
    public LiveBean(Parcel in) {
        id = in.readString();
        roomId = in.readString();
        title = in.readString();
        teacherHeadPortrait = in.readString();
        teacherName = in.readString();
        beginTime = in.readString();
        totalTime = in.readInt();
        tag = in.readString();
        desc = in.readString();
        liveType = in.readInt();
        room_title = in.readString();
        teacherId = in.readString();
        highlightSummary = in.readString();
        firstPosition = in.readInt();
        if (in.readInt() != 0) {
            liveDate = new HomeLiveDate();
            liveDate.dayData = in.readString();
            liveDate.yearDate = in.readString();
            liveDate.hourDate = in.readString();
        }
    }
}
