/*
 * Binds the introduce container by its id when constructed and sets it back to null in unbind; a
 * second unbind throws.
 */
package com.torlavex.gamecourse.ui.school.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class CourseIntroduceFragment_ViewBinding implements Unbinder {
    public CourseIntroduceFragment target;

    @UiThread
    public CourseIntroduceFragment_ViewBinding(CourseIntroduceFragment target, View source) {
        this.target = target;

        // Fails at bind time if the layout lacks this id or the view is not a LinearLayoutCompat.
        target.mContainerIntroduce = Utils.findRequiredViewAsType(source, R.id.course_details_container_introduce, "field 'mContainerIntroduce'", LinearLayoutCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseIntroduceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainerIntroduce = null;
    }
}
