/*
 * Assigns the three teacher-card views from the source tree to the fragment's fields by id and
 * type, and on unbind sets them back to null; unlike the other bindings here it attaches no click
 * listener.
 */
package com.torlavex.gamecourse.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.view.LabelLayout;

public class TeacherFragment_ViewBinding implements Unbinder {
  public TeacherFragment target;

  @UiThread
  public TeacherFragment_ViewBinding(TeacherFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is of another class.
    target.mImgTeacherHeadPortrait = Utils.findRequiredViewAsType(source, R.id.home_item_img_teacher_head_portrait, "field 'mImgTeacherHeadPortrait'", AppCompatImageView.class);
    target.mImgTeacherName = Utils.findRequiredViewAsType(source, R.id.home_item_img_teacher_name, "field 'mImgTeacherName'", AppCompatTextView.class);
    target.mContainerTeacherLabel = Utils.findRequiredViewAsType(source, R.id.home_item_container_teacher_label, "field 'mContainerTeacherLabel'", LabelLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherFragment target = this.target;
    // A second call finds target already null and throws, because target is cleared before the
    // fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgTeacherHeadPortrait = null;
    target.mImgTeacherName = null;
    target.mContainerTeacherLabel = null;
  }
}
