/*
 * Binds ProgressOfLearningActivity's view fields to views found by id and clears them again on
 * unbind. The one-argument constructor looks up views under the activity window's decor view,
 * while the two-argument one accepts any root view. Each lookup is required, so a missing id or a
 * wrong view type fails at construction with a message naming the field.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.torlavex.library.component.viewpager.ViewPagerNotSlide;

public class ProgressOfLearningActivity_ViewBinding implements Unbinder {
  public ProgressOfLearningActivity target;

  @UiThread
  public ProgressOfLearningActivity_ViewBinding(ProgressOfLearningActivity target) {
    // Delegates with the window's decor view as the root, so the activity's views must already be
    // in its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgressOfLearningActivity_ViewBinding(ProgressOfLearningActivity target, View source) {
    this.target = target;

    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
    target.headerBack = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerBack'", AppCompatImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.progress_learn_view_pager, "field 'mViewPager'", ViewPagerNotSlide.class);
    target.mTab1 = Utils.findRequiredViewAsType(source, R.id.progress_learn_tab_1, "field 'mTab1'", RadioButton.class);
    target.mTab2 = Utils.findRequiredViewAsType(source, R.id.progress_learn_tab_2, "field 'mTab2'", RadioButton.class);
    target.mTab3 = Utils.findRequiredViewAsType(source, R.id.progress_learn_tab_3, "field 'mTab3'", RadioButton.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.bundle_details_tab_layout, "field 'mTabLayout'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressOfLearningActivity target = this.target;
    // unbind may run only once; a second call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so the activity must not
    // use them after unbind.
    target.headerTitle = null;
    target.headerBack = null;
    target.mViewPager = null;
    target.mTab1 = null;
    target.mTab2 = null;
    target.mTab3 = null;
    target.mTabLayout = null;
  }
}
