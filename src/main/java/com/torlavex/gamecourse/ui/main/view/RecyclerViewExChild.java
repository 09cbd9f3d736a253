/*
 * A RecyclerView that sits inside another scrolling parent and decides, on each touch move,
 * whether the parent may intercept the gesture. A downward drag stays with this list unless the
 * list is already scrolled to its very top; at the top the parent may take over. Touch down, touch
 * up and upward drags all let the parent intercept again. The touch-down position is stored and
 * compared against each move.
 */
package com.torlavex.gamecourse.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;

public class RecyclerViewExChild extends RecyclerView {

    /**
     * Filled on first use by getGlm. The layout manager must be a GridLayoutManager, or the cast
     * there throws ClassCastException.
     */
    public GridLayoutManager gridLayoutManager;

    public float downX;

    public float downY;

    /**
     * Updated only during downward moves.
     */
    public int firstVisiblePosition;

    public RecyclerViewExChild(@NonNull Context context,
                                @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewExChild(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    private int getDirection(float x1, float y1) {
        if (Math.abs(x1) > Math.abs(y1)) {
            return x1 > 0 ? 'r' : 'l';
        } else {
            return y1 > 0 ? 'b' : 't';
        }
    }

    private GridLayoutManager getGlm() {
        if (gridLayoutManager == null) {
            RecyclerView.LayoutManager layoutManager = getLayoutManager();
            if (layoutManager != null) {
                gridLayoutManager = (GridLayoutManager) layoutManager;
            }
        }
        return gridLayoutManager;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Timber.d("onTouchEvent ACTION_DOWN");
                downX = e.getX();
                downY = e.getY();
                // Each new gesture begins by allowing the parent to intercept, clearing any
                // earlier disallow request.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                Timber.d("onTouchEvent ACTION_MOVE");
                GridLayoutManager glm = getGlm();
                if (getGlm() == null) {
                    return super.onTouchEvent(e);
                }
                // A positive offset means the finger moved down from where it first touched: downY
                // 100 and y 140 give 40.
                float offsetY = y - downY;
                if (offsetY > 0) {
                    firstVisiblePosition = glm.findFirstVisibleItemPosition();
                    Timber.d("childView firstVisibleItemPosition %s", firstVisiblePosition);
                    // The list counts as at its top only when adapter position 0 is visible and
                    // its view starts at the top edge. Only then may the parent intercept;
                    // otherwise this list keeps the drag so it can scroll back up.
                    if (firstVisiblePosition == 0) {
                        View childAt = getChildAt(firstVisiblePosition);
                        if (childAt != null && childAt.getTop() == 0) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }

                } else {
                    // Upward or zero movement lets the parent decide whether to intercept.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        // Every event still reaches RecyclerView's own handling. The steps above only change
        // whether the parent may intercept later events.
        return super.onTouchEvent(e);
    }
}
