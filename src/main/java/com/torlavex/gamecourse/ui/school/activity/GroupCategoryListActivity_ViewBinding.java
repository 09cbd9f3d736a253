package com.torlavex.gamecourse.ui.school.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.view.CategorySelectedView;

/**
 * Binds the two header views and the category view of GroupCategoryListActivity. Each lookup
 * throws if its id is missing or the view has another class.
 */
public class GroupCategoryListActivity_ViewBinding implements Unbinder {
  public GroupCategoryListActivity target;

  @UiThread
  public GroupCategoryListActivity_ViewBinding(GroupCategoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupCategoryListActivity_ViewBinding(GroupCategoryListActivity target, View source) {
    this.target = target;

    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header_back, "field 'headerContainer'", AppCompatImageView.class);
    target.categorySelectedView = Utils.findRequiredViewAsType(source, R.id.course_category_selected_view, "field 'categorySelectedView'", CategorySelectedView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupCategoryListActivity target = this.target;
    // A second unbind() throws here, so the fields are cleared only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.headerContainer = null;
    target.categorySelectedView = null;
  }
}
