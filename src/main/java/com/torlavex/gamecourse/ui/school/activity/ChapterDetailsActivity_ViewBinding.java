/*
 * Binds each annotated view field of ChapterDetailsActivity by its layout id, either from the
 * activity's window or from a given root view, and clears those fields again on unbind. A view
 * missing from the layout makes the required-view lookup fail at bind time, with the field name in
 * the message.
 */
package com.torlavex.gamecourse.ui.school.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.view.ExpandableTextView;

public class ChapterDetailsActivity_ViewBinding implements Unbinder {

  public ChapterDetailsActivity target;

  @UiThread
  public ChapterDetailsActivity_ViewBinding(ChapterDetailsActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChapterDetailsActivity_ViewBinding(ChapterDetailsActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a wrong view class for an id fails here rather than at
    // first use.
    target.mContainerPlayer = Utils.findRequiredViewAsType(source, R.id.course_player_container_player, "field 'mContainerPlayer'", FrameLayout.class);
    // mContainerInfo is declared as a plain View, so no cast is made for it.
    target.mContainerInfo = Utils.findRequiredView(source, R.id.course_player_container_info, "field 'mContainerInfo'");
    target.mTvCourseWare = Utils.findRequiredViewAsType(source, R.id.course_player_tv_course_ware, "field 'mTvCourseWare'", AppCompatTextView.class);
    target.mTvTextCourseWare = Utils.findRequiredViewAsType(source, R.id.course_player_tv_text_course_ware, "field 'mTvTextCourseWare'", ExpandableTextView.class);
    target.mTvCourseMenu = Utils.findRequiredViewAsType(source, R.id.course_player_tv_course_menu, "field 'mTvCourseMenu'", AppCompatTextView.class);
    target.mContainerChapter = Utils.findRequiredViewAsType(source, R.id.course_player_container_chapter, "field 'mContainerChapter'", FrameLayout.class);
    target.mTvModuleMainTitle = Utils.findRequiredViewAsType(source, R.id.home_item_tv_module_main_title, "field 'mTvModuleMainTitle'", AppCompatTextView.class);
    target.mTvModuleSubTitle = Utils.findRequiredViewAsType(source, R.id.home_item_tv_module_sub_title, "field 'mTvModuleSubTitle'", AppCompatTextView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.home_item_tv_more, "field 'mTvMore'", AppCompatTextView.class);
    target.mBtnExpandable = Utils.findRequiredViewAsType(source, R.id.course_player_tv_expandable, "field 'mBtnExpandable'", AppCompatButton.class);
    target.mContainerComment = Utils.findRequiredViewAsType(source, R.id.course_player_container_comment, "field 'mContainerComment'", FrameLayout.class);
  }

  /**
   * Clearing target first makes a second unbind throw instead of nulling fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChapterDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerPlayer = null;
    target.mContainerInfo = null;
    target.mTvCourseWare = null;
    target.mTvTextCourseWare = null;
    target.mTvCourseMenu = null;
    target.mContainerChapter = null;
    target.mTvModuleMainTitle = null;
    target.mTvModuleSubTitle = null;
    target.mTvMore = null;
    target.mBtnExpandable = null;
    target.mContainerComment = null;
  }
}
