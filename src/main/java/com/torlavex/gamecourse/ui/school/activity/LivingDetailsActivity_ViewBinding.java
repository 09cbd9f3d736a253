/*
 * Binds the live-details activity's views: the constructor looks up each required view in the
 * given root, the window's decor view by default, and stores it in the matching activity field.
 * unbind clears those fields and the target, and a second unbind throws because the target is
 * already null.
 */
package com.torlavex.gamecourse.ui.school.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class LivingDetailsActivity_ViewBinding implements Unbinder {

    public LivingDetailsActivity target;

    @UiThread
    public LivingDetailsActivity_ViewBinding(LivingDetailsActivity target) {
        // Defaults the search root to the whole window, so every bound view must be present in the
        // layout set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LivingDetailsActivity_ViewBinding(LivingDetailsActivity target, View source) {
        this.target = target;
        // Each lookup throws when the id is missing, or when the view is not of the given class,
        // naming the field in the message.
        target.mContainerPlayer = Utils.findRequiredViewAsType(source, R.id.live_details_container_player, "field 'mContainerPlayer'", FrameLayout.class);
        target.mContainerMain = Utils.findRequiredView(source, R.id.live_details_container_main, "field 'mContainerMain'");
        target.mContainerRadioTab = Utils.findRequiredViewAsType(source,
                R.id.live_details_container_radio_tab, "field 'mContainerRadioTab'",
                RadioGroup.class);
        target.mRbTabIntroduce = Utils.findRequiredViewAsType(source, R.id.live_details_tab_live_introduce, "field 'mRbTabIntroduce'", RadioButton.class);
        target.mRbTabDiscussion = Utils.findRequiredViewAsType(source, R.id.live_details_tab_discussion, "field 'mRbTabDiscussion'", RadioButton.class);
        target.mContainerContent = Utils.findRequiredView(source, R.id.live_details_container_content, "field 'mContainerContent'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LivingDetailsActivity target = this.target;
        if (target == null) {
            // Clearing target first makes unbind usable only once per binding.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mContainerPlayer = null;
        target.mContainerMain = null;
        target.mContainerRadioTab = null;
        target.mRbTabIntroduce = null;
        target.mRbTabDiscussion = null;
        target.mContainerContent = null;
    }
}
