/*
 * Wraps one CourseBean set in the constructor; unlike CourseHorizontalBean it carries no position
 * fields.
 */
package com.torlavex.gamecourse.data.entity.main;

import com.torlavex.gamecourse.data.entity.school.CourseBean;

public class CourseVerticalBean {
    public CourseBean courseBean;

    public CourseVerticalBean(CourseBean courseBean) {
        this.courseBean = courseBean;
    }

    public CourseBean getCourseBean() {
        return courseBean;
    }
}
