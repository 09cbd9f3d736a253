/*
 * Binds SearchedCourseFragment's list and refresh-layout fields to views found by id in the given
 * root, and sends clicks on three sort views to its onViewClicked. The three view fields keep
 * those views so that unbind can detach their listeners. unbind also nulls the fragment's bound
 * fields, and a binding can be cleared only once.
 */
package com.torlavex.gamecourse.ui.school.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchedCourseFragment_ViewBinding implements Unbinder {
    public SearchedCourseFragment target;

    public View tvCombine;
    public View tvLatest;
    public View tvSalesValue;

    @UiThread
    public SearchedCourseFragment_ViewBinding(final SearchedCourseFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is absent or the
        // view has a different type.
        target.mRvCourseList = Utils.findRequiredViewAsType(source, R.id.search_result_rv_course_list, "field 'mRvCourseList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_result_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.search_result_tv_combine, "method 'onViewClicked'");
        tvCombine = view;
        // DebouncingOnClickListener drops rapid repeated clicks. doClick then passes the clicked
        // view on, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.search_result_tv_latest, "method 'onViewClicked'");
        tvLatest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.search_result_tv_sales_value, "method 'onViewClicked'");
        tvSalesValue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchedCourseFragment target = this.target;
        // target is nulled first, so a second call to unbind reaches this check and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRvCourseList = null;
        target.mRefreshLayout = null;

        // Removing the listeners drops the anonymous listeners' references to the fragment.
        tvCombine.setOnClickListener(null);
        tvCombine = null;

        tvLatest.setOnClickListener(null);
        tvLatest = null;

        tvSalesValue.setOnClickListener(null);
        tvSalesValue = null;
    }
}
