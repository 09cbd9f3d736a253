/*
 * Lays out two side-by-side category lists inside a refresh container together with a radio tab
 * strip, inflating its own layout and binding the child views by id during construction. Callers
 * supply the adapters afterwards through the setters and read them back through the getters.
 * Loading more is driven by a listener the caller passes in, while pull-to-refresh is switched off
 * here.
 */
package com.torlavex.gamecourse.ui.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RadioGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlavex.gamecourse.R;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class CategorySelectedView extends LinearLayoutCompat {

    @BindView(R.id.course_rv_category_left)
    public RecyclerView rvLeft;
    @BindView(R.id.course_rv_category_right)
    public RecyclerView rvRight;
    @BindView(R.id.course_category_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.course_category_radio_tab)
    public RadioGroup mRadioTab;
    /**
     * Both adapter fields stay null until setLeftAdapter or setRightAdapter runs, so the getters
     * return null before that.
     */
    public LoveBaseAdapter leftAdapter;
    public LoveBaseAdapter rightAdapter;

    public CategorySelectedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CategorySelectedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout's views to this view, which must happen
        // before bind can find them by id.
        LayoutInflater.from(getContext()).inflate(R.layout.school_view_category_selected, this);
        // Binding fills the annotated fields and throws if a required id is absent, so every field
        // is set before the lines below use it.
        ButterKnife.bind(this, this);
        mRefreshLayout.setEnableRefresh(false);
        // Each list gets its own manager because a RecyclerView layout manager can be attached to
        // only one RecyclerView at a time.
        LinearLayoutManager lManager = new LinearLayoutManager(getContext());
        LinearLayoutManager rManager = new LinearLayoutManager(getContext());
        rvLeft.setLayoutManager(lManager);
        rvRight.setLayoutManager(rManager);
        mRadioTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });
        // Clipping to the outline makes the strip's content follow the rounded rectangle set
        // below.
        mRadioTab.setClipToOutline(true);
        mRadioTab.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is computed from the view's current width and height, with a corner
                // radius from the dp_4 dimension converted to whole pixels.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),getResources().getDimensionPixelOffset(R.dimen.dp_4));
            }
        });

    }

    public void hideRadioTab() {
        // GONE, unlike INVISIBLE, also frees the space the strip took in the layout.
        mRadioTab.setVisibility(GONE);
    }

    public void setLeftAdapter(LoveBaseAdapter leftAdapter, LoveBaseAdapter.OnItemClickListener listener) {
        this.leftAdapter = leftAdapter;
        // The click listener is set before the adapter reaches the list, so it is in place from
        // the first click.
        this.leftAdapter.setOnItemClickListener(listener);
        rvLeft.setAdapter(this.leftAdapter);
    }

    public LoveBaseAdapter getLeftAdapter() {
        return leftAdapter;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    public LoveBaseAdapter getRightAdapter() {
        return rightAdapter;
    }

    public void setRefreshAndLoadMoreListener(OnRefreshLoadMoreListener onRefreshLoadMoreListener) {
        // Because initView disabled refresh, pulling the list does not start a refresh; the
        // load-more callback of this listener is the one gestures reach.
        mRefreshLayout.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener);
    }

    public void setRightAdapter(LoveBaseAdapter rightAdapter) {
        this.rightAdapter = rightAdapter;
        rvRight.setAdapter(this.rightAdapter);
    }
}
