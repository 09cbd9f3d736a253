/*
 * Wraps one CourseBean passed to the constructor, plus two position ints.
 */
package com.torlavex.gamecourse.data.entity.main;

import com.torlavex.gamecourse.data.entity.school.CourseBean;

public class CourseHorizontalBean {

    public CourseBean courseBean;
    /**
     * Neither position is set by the constructor or any method here; both stay 0 until assigned
     * directly.
     */
    public int firstPosition;
    public int lastPosition;
    public CourseHorizontalBean(CourseBean courseBean) {
        this.courseBean = courseBean;
    }

    public CourseBean getCourseBean() {
        return courseBean;
    }
}
