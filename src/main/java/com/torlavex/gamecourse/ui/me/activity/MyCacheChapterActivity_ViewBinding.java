/*
 * Binds MyCacheChapterActivity's views by resource id and sends clicks on four of them to its
 * onViewClicked, and unbind undoes both. The constructor writes the found views into the
 * activity's fields. It also keeps each clickable view in a field of its own, because unbind needs
 * those references to detach the listeners after the activity's fields are nulled. Each binding
 * can be unbound only once.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class MyCacheChapterActivity_ViewBinding implements Unbinder {
    public MyCacheChapterActivity target;

    /**
     * Clickable views are kept here, apart from the activity's fields, so unbind can remove their
     * listeners. The header back and delete views have no field on the activity at all.
     */
    public View viewHeaderTextRight;

    public View viewSelectedAll;

    public View viewHeaderBack;

    public View viewDelete;

    @UiThread
    public MyCacheChapterActivity_ViewBinding(MyCacheChapterActivity target) {
        // The window's decor view is the search root, so every id may sit anywhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCacheChapterActivity_ViewBinding(final MyCacheChapterActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call fails with the quoted description if source lacks the id. A
        // layout missing any of these ids therefore stops construction at that point.
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.header_text_right, "field 'headerTextRight' and method 'onViewClicked'");
        target.headerTextRight = Utils.castView(view, R.id.header_text_right, "field 'headerTextRight'", AppCompatTextView.class);
        viewHeaderTextRight = view;
        // The debouncing listener ignores a click that follows another too closely, so a double
        // tap calls onViewClicked only once. All four listeners share that one handler, which must
        // tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cache_cb_selected_all, "field 'mCbSelectedAll' and method 'onViewClicked'");
        target.mCbSelectedAll = Utils.castView(view, R.id.cache_cb_selected_all, "field 'mCbSelectedAll'", AppCompatCheckBox.class);
        viewSelectedAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.cache_tv_desc, "field 'mTvDesc'", AppCompatTextView.class);
        target.mContainerFooter = Utils.findRequiredView(source, R.id.cache_container_footer, "field 'mContainerFooter'");
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.cache_rv_content, "field 'mRvContent'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.header_back, "method 'onViewClicked'");
        viewHeaderBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cache_btn_delete, "method 'onViewClicked'");
        viewDelete = view;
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
        MyCacheChapterActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of touching fields that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerTitle = null;
        target.headerTextRight = null;
        target.mCbSelectedAll = null;
        target.mTvDesc = null;
        target.mContainerFooter = null;
        target.mRvContent = null;

        // The listeners are removed so these views stop holding anonymous classes that reference
        // the activity.
        viewHeaderTextRight.setOnClickListener(null);
        viewHeaderTextRight = null;
        viewSelectedAll.setOnClickListener(null);
        viewSelectedAll = null;
        viewHeaderBack.setOnClickListener(null);
        viewHeaderBack = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
    }
}
