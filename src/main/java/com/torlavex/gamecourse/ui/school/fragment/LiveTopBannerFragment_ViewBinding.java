/*
 * Looks up the seven views used by LiveTopBannerFragment by id and stores them in its fields when
 * constructed, then nulls them in unbind(). No listeners are attached, so unbinding only clears
 * fields.
 */
package com.torlavex.gamecourse.ui.school.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.view.LabelLayout;

public class LiveTopBannerFragment_ViewBinding implements Unbinder {
    private LiveTopBannerFragment target;

    /**
     * Each lookup fails if its id is missing from source or, for the typed lookups, if the view is
     * not of the given class.
     */
    @UiThread
    public LiveTopBannerFragment_ViewBinding(LiveTopBannerFragment target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.live_item_tv_title, "field 'mTvTitle'", AppCompatTextView.class);
        target.mContainerLabel = Utils.findRequiredViewAsType(source, R.id.live_item_container_label, "field 'mContainerLabel'", LabelLayout.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.live_item_tv_desc, "field 'mTvDesc'", AppCompatTextView.class);
        target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.live_item_teacher_name, "field 'mTvTeacherName'", AppCompatTextView.class);
        target.mTvTextTeacher = Utils.findRequiredViewAsType(source, R.id.live_item_tv_text_teacher, "field 'mTvTextTeacher'", AppCompatTextView.class);
        target.mTvBeginTime = Utils.findRequiredViewAsType(source, R.id.live_item_tv_begin_time, "field 'mTvBeginTime'", AppCompatTextView.class);
        // mContainerMain is declared as plain View, so no type is checked here.
        target.mContainerMain = Utils.findRequiredView(source, R.id.live_item_container_main, "field 'mContainerMain'");
    }

    /**
     * The binding is nulled before the fields, so a second call takes the IllegalStateException
     * branch.
     */
    @Override
    @CallSuper
    public void unbind() {
        LiveTopBannerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All seven fields are cleared so the fragment holds no views after unbinding.
        target.mTvTitle = null;
        target.mContainerLabel = null;
        target.mTvDesc = null;
        target.mTvTeacherName = null;
        target.mTvTextTeacher = null;
        target.mTvBeginTime = null;
        target.mContainerMain = null;
    }
}
