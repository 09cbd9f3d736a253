/*
 * Pairs a list of teachers with one title object. The constructor stores both references as given,
 * without copying the list, and the getters return those same references.
 */
package com.torlavex.gamecourse.data.entity.main;

import com.torlavex.gamecourse.data.entity.school.TeacherBean;

import java.util.List;

public class TeacherWrapperBean {

    public List<TeacherBean> teacherBeans;
    public TitleBean titleBean;

    public TeacherWrapperBean(List<TeacherBean> teacherBeans, TitleBean titleBean) {
        this.teacherBeans = teacherBeans;
        this.titleBean = titleBean;
    }

    public List<TeacherBean> getTeacherBeans() {
        return teacherBeans;
    }

    public TitleBean getTitleBean() {
        return titleBean;
    }
}
