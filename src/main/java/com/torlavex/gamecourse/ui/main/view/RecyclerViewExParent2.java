/*
 * A RecyclerView that keeps its net vertical scroll offset in totalDy through its own scroll
 * listener, and loads anchorPoint from a dimension resource. Both are public for outside readers.
 * The class also declares a nested ScrollTopChecker callback type.
 */
package com.torlavex.gamecourse.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavex.gamecourse.R;

/**
 * 首页滑动嵌套
 */
public class RecyclerViewExParent2 extends RecyclerView {

    public int totalDy;
    public float downY, downX;
    public boolean childIntercepted;
    public int anchorPoint;

    public RecyclerViewExParent2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RecyclerViewExParent2(@NonNull Context context, @Nullable AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The anchor is loaded as an int pixel offset, the same unit as the scroll deltas summed
        // into totalDy.
        anchorPoint = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_136);
        // scrollListener is a field initializer, so it is already set when the constructor reaches
        // this call.
        addOnScrollListener(scrollListener);
    }

    /**
     * 记录RecyclerView滑动距离
     */
    public OnScrollListener scrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // This adds the vertical delta, so totalDy holds the vertical scroll total. For
            // example, dy of 50 then -20 leaves 30.
            totalDy += dy;
        }
    };

    /**
     * This is a single-method callback that reports whether some scrollable content is at its top.
     */
    public static interface ScrollTopChecker {

        boolean isAtTop();
    }
}
