/*
 * Connects MainActivity's ViewPager and bottom bar fields to their views by id. The lookup uses
 * the decor view unless a root is given, and fails at once if either view is missing or has the
 * wrong type. No click listeners are wired here. unbind clears both fields once.
 */
package com.torlavex.gamecourse.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.torlavex.library.component.tab.LoveBottomNavigation;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.mVpContent = Utils.findRequiredViewAsType(source, R.id.main_view_pager, "field 'mVpContent'", ViewPager.class);
        target.mContainerBottomNavigation = Utils.findRequiredViewAsType(source, R.id.main_container_bottom_navigation, "field 'mContainerBottomNavigation'", LoveBottomNavigation.class);
    }

    @CallSuper
    public void unbind() {
        MainActivity mainActivity = this.target;
        if (mainActivity != null) {
            // Clearing the target first makes a second unbind reach the throw below.
            this.target = null;

            mainActivity.mVpContent = null;
            mainActivity.mContainerBottomNavigation = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
