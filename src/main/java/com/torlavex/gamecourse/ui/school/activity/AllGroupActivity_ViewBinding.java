/*
 * Binds the all-groups screen: fills headerTitle and installs debounced click listeners on the
 * back and right header views, both forwarding to onViewClicked. The clicked views are kept so
 * unbind can detach their listeners, and unbind may run only once.
 */
package com.torlavex.gamecourse.ui.school.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class AllGroupActivity_ViewBinding implements Unbinder {
  public AllGroupActivity target;

  /**
   * Held only so unbind can remove the listener and then drop the reference.
   */
  public View viewHeaderBack;

  public View viewHeaderTextRight;

  @UiThread
  public AllGroupActivity_ViewBinding(AllGroupActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllGroupActivity_ViewBinding(final AllGroupActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
    viewHeaderBack = view;
    // The debouncing listener drops rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_text_right, "method 'onViewClicked'");
    viewHeaderTextRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllGroupActivity target = this.target;
    // Nulling target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;

    viewHeaderBack.setOnClickListener(null);
    viewHeaderBack = null;
    viewHeaderTextRight.setOnClickListener(null);
    viewHeaderTextRight = null;
  }
}
