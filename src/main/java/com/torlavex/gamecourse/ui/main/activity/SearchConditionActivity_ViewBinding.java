/*
 * Binds the search page's input, cancel, list and clear-record views to the activity's fields and
 * routes taps on cancel and clear-record to onViewClicked(). The two clickable views are also kept
 * here so unbind() can detach their listeners before dropping its references.
 */
package com.torlavex.gamecourse.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class SearchConditionActivity_ViewBinding implements Unbinder {
  public SearchConditionActivity target;

  public View cancelView;

  public View clearRecordView;

  @UiThread
  public SearchConditionActivity_ViewBinding(SearchConditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchConditionActivity_ViewBinding(final SearchConditionActivity target, View source) {
    this.target = target;

    target.mEtEntryCondition = Utils.findRequiredViewAsType(source, R.id.search_et_entry_condition, "field 'mEtEntryCondition'", AppCompatEditText.class);
    // findRequiredView throws when the id is absent; castView then checks the view's type and
    // throws on a mismatch.
    View view = Utils.findRequiredView(source, R.id.search_tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.search_tv_cancel, "field 'mTvCancel'", AppCompatTextView.class);
    cancelView = view;
    // DebouncingOnClickListener drops a click that comes in before the previous one has been
    // handled, on top of the isFastClick check inside onViewClicked().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvResultCollection = Utils.findRequiredViewAsType(source, R.id.search_rv_result_collection, "field 'mRvResultCollection'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_tv_clear_record, "field 'mTvClearRecord' and method 'onViewClicked'");
    target.mTvClearRecord = Utils.castView(view, R.id.search_tv_clear_record, "field 'mTvClearRecord'", AppCompatTextView.class);
    clearRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchConditionActivity target = this.target;
    // A second unbind() throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtEntryCondition = null;
    target.mTvCancel = null;
    target.mRvResultCollection = null;
    target.mTvClearRecord = null;

    // Listeners are removed before the references are dropped, so a later tap no longer reaches
    // the unbound activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    clearRecordView.setOnClickListener(null);
    clearRecordView = null;
  }
}
