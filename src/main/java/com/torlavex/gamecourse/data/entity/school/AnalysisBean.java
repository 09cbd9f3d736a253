package com.torlavex.gamecourse.data.entity.school;

import java.util.List;

/**
 * 实体类：每日解析。coverUrl 和 tag 为逗号分隔的原始值，coverUrlList、labelBeans、end、firstPosition 由本地填写。
 */
public class AnalysisBean {

    public String id;
    public String title;
    public String content;
    public String coverUrl;
    public String videoUrl;
    public String teacherName;
    public String time;
    public String year;
    public String tag;

    public List<String> coverUrlList;
    public List<String> labelBeans;
    public boolean end;
    public int firstPosition;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTime() {
        return time;
    }

    public String getYear() {
        return year;
    }

    public String getTag() {
        return tag;
    }

    public List<String> getCoverUrlList() {
        return coverUrlList;
    }

    public void setCoverUrlList(List<String> coverUrlList) {
        this.coverUrlList = coverUrlList;
    }

    public List<String> getLabelBeans() {
        return labelBeans;
    }

    public void setLabelBeans(List<String> labelBeans) {
        this.labelBeans = labelBeans;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public int getFirstPosition() {
        return firstPosition;
    }

    public void setFirstPosition(int firstPosition) {
        this.firstPosition = firstPosition;
    }
}
