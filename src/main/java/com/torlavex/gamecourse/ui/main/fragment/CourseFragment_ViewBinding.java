/*
 * Finds the fragment's RecyclerView by id in the given view and stores it in the fragment's field.
 * unbind clears that field and the stored target. Calling unbind a second time throws
 * IllegalStateException, because the target is already null.
 */
package com.torlavex.gamecourse.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class CourseFragment_ViewBinding implements Unbinder {
  public CourseFragment target;

  @UiThread
  public CourseFragment_ViewBinding(CourseFragment target, View source) {
    this.target = target;

    target.mRvCourseContent = Utils.findRequiredViewAsType(source, R.id.main_home_item_rv_course_content, "field 'mRvCourseContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCourseContent = null;
  }
}
