/*
 * Connects GroupListFragment's header, type tabs, sort radios, content list and refresh layout to
 * its fields. Clicks on the back arrow and the show-all-types view go to the fragment's
 * onViewClicked. Every lookup is required, so a layout missing any of these ids fails during
 * binding rather than later. unbind nulls the fields, removes both listeners and may run only
 * once.
 */
package com.torlavex.gamecourse.ui.school.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GroupListFragment_ViewBinding implements Unbinder {
    public GroupListFragment target;
    /**
     * The two clickable views are kept only so unbind can remove their listeners.
     */
    public View viewHeaderBack;
    public View viewShowAllType;

    @UiThread
    public GroupListFragment_ViewBinding(GroupListFragment target, View source) {
        this.target = target;
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
        // The back arrow is both a field and a click source, so it is found once, cast, stored and
        // given the listener.
        View view = Utils.findRequiredView(source, R.id.header_back, "field 'headerBack' and method 'onViewClicked'");
        target.headerBack = Utils.castView(view, R.id.header_back, "field 'headerBack'", AppCompatImageView.class);
        this.viewHeaderBack = view;
        // The click is debounced. onViewClicked acts only on the show-all-types id, so a back
        // click reaches it but triggers nothing there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // headerContainer is stored as a plain View with no cast; the fragment only sets its
        // visibility.
        target.headerContainer = Utils.findRequiredView(source, R.id.header_container, "field 'headerContainer'");
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.group_tab_layout, "field 'mTabLayout'", RecyclerView.class);
        target.mRbSortRecommend = Utils.findRequiredViewAsType(source, R.id.group_rb_sort_recommend, "field 'mRbSortRecommend'", RadioButton.class);
        target.mRbSortPeopleNumber = Utils.findRequiredViewAsType(source, R.id.group_rb_sort_people_number, "field 'mRbSortPeopleNumber'", RadioButton.class);
        target.mContainerRadioSort = Utils.findRequiredViewAsType(source, R.id.group_container_radio_sort, "field 'mContainerRadioSort'", RadioGroup.class);
        target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.group_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.group_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        // The show-all-types view has no field on the fragment; only its listener is needed.
        view = Utils.findRequiredView(source, R.id.group_img_show_all_type, "method 'onViewClicked'");
        this.viewShowAllType = view;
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
        GroupListFragment target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.headerTitle = null;
        target.headerBack = null;
        target.headerContainer = null;
        target.mTabLayout = null;
        target.mRbSortRecommend = null;
        target.mRbSortPeopleNumber = null;
        target.mContainerRadioSort = null;
        target.mRvContentList = null;
        target.mRefreshLayout = null;
        // Listeners are removed before the views are dropped, so the views stop referencing the
        // fragment.
        this.viewHeaderBack.setOnClickListener(null);
        this.viewHeaderBack = null;
        this.viewShowAllType.setOnClickListener(null);
        this.viewShowAllType = null;
    }
}
