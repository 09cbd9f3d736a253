package com.torlavex.gamecourse.ui.school.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

/**
 * Binds CommentListActivity's header views by id and routes clicks on the back and write buttons
 * to onViewClicked. The clickable views are kept in fields so unbind can remove their listeners as
 * well as clear the activity's fields.
 */
public class CommentListActivity_ViewBinding implements Unbinder {

  public CommentListActivity target;

  public View viewHeaderBack;
  public View viewHeaderTvRight;

  @UiThread
  public CommentListActivity_ViewBinding(CommentListActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentListActivity_ViewBinding(CommentListActivity target, View source) {
    this.target = target;

    View view;
    target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.comment_header_title, "field 'mHeaderTitle'", AppCompatTextView.class);
    // The clickable view is found once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.comment_header_back, "field 'mHeaderBack' and method 'onViewClicked'");
    target.mHeaderBack = Utils.castView(view, R.id.comment_header_back, "field 'mHeaderBack'", AppCompatImageView.class);
    viewHeaderBack = view;
    // ButterKnife's debouncing listener ignores a second click that comes before the first has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_header_tv_right, "field 'mHeaderTvRight' and method 'onViewClicked'");
    target.mHeaderTvRight = Utils.castView(view, R.id.comment_header_tv_right, "field 'mHeaderTvRight'", AppCompatTextView.class);
    viewHeaderTvRight = view;
    // Both buttons share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTitle = null;
    target.mHeaderBack = null;
    target.mHeaderTvRight = null;

    // The listeners hold the activity, so removing them lets the views drop that reference.
    viewHeaderBack.setOnClickListener(null);
    viewHeaderBack = null;
    viewHeaderTvRight.setOnClickListener(null);
    viewHeaderTvRight = null;
  }
}
