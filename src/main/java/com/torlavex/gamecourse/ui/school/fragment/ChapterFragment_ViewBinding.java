/*
 * Binds ChapterFragment's expandable list from its root view and clears it again. The constructor
 * finds the required list by id and assigns it to the target. unbind nulls that field and the
 * stored target, so a second call throws IllegalStateException.
 */
package com.torlavex.gamecourse.ui.school.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class ChapterFragment_ViewBinding implements Unbinder {
  public ChapterFragment target;

  @UiThread
  public ChapterFragment_ViewBinding(ChapterFragment target, View source) {
    this.target = target;

    target.mChapterExpandList = Utils.findRequiredViewAsType(source, R.id.course_chapter_expand_list, "field 'mChapterExpandList'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChapterExpandList = null;
  }
}
