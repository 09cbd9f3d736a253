/*
 * Groups the results of one search across six kinds of content: live sessions, courses, teachers,
 * news items, bundles and groups. Each kind sits in its own PageBean, so each one pages on its
 * own. No field has @SerializedName, so any Gson mapping uses the field names themselves as keys.
 * The getters and setters only pass the PageBean reference through. A page that was never assigned
 * is null, so callers need to check each kind separately.
 */
package com.torlavex.gamecourse.data.entity.main;

import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.gamecourse.data.entity.live.LiveBean;
import com.torlavex.gamecourse.data.entity.news.TradeInfoBean;
import com.torlavex.gamecourse.data.entity.school.BundleBean;
import com.torlavex.gamecourse.data.entity.school.CourseBean;
import com.torlavex.gamecourse.data.entity.school.TeacherBean;

public class FullSearchBean {

    /**
     * 直播列表
     */
    public PageBean<LiveBean> livePage;
    /**
     * 课程列表
     */
    public PageBean<CourseBean> coursePage;
    /**
     * 讲师列表
     */
    public PageBean<TeacherBean> teacherPage;
    /**
     * 资讯列表
     */
    public PageBean<TradeInfoBean> newsPage;
    /**
     * 套餐列表
     */
    public PageBean<BundleBean> packagePage;
    /**
     * 群组
     */
    public PageBean<GroupBean> groupPage;

    public PageBean<CourseBean> getCoursePage() {
        return coursePage;
    }

    public PageBean<GroupBean> getGroupPage() {
        return groupPage;
    }

    public PageBean<LiveBean> getLivePage() {
        return livePage;
    }

    /**
     * The news page holds TradeInfoBean items.
     */
    public PageBean<TradeInfoBean> getNewsPage() {
        return newsPage;
    }

    /**
     * The "package" page holds BundleBean items, so in this class package and bundle mean the same
     * entries.
     */
    public PageBean<BundleBean> getPackagePage() {
        return packagePage;
    }

    public PageBean<TeacherBean> getTeacherPage() {
        return teacherPage;
    }

    public void setCoursePage(PageBean<CourseBean> coursePage) {
        this.coursePage = coursePage;
    }

    public void setGroupPage(PageBean<GroupBean> groupPage) {
        this.groupPage = groupPage;
    }

    public void setLivePage(PageBean<LiveBean> livePage) {
        this.livePage = livePage;
    }

    public void setNewsPage(PageBean<TradeInfoBean> newsPage) {
        this.newsPage = newsPage;
    }

    public void setPackagePage(PageBean<BundleBean> packagePage) {
        this.packagePage = packagePage;
    }

    public void setTeacherPage(PageBean<TeacherBean> teacherPage) {
        this.teacherPage = teacherPage;
    }
}
