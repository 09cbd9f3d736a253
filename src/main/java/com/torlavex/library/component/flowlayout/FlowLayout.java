/*
 * A view group that wraps its children left to right into rows, like words in a paragraph.
 * onMeasure measures each visible child, decides where rows break and records each row's child
 * count and height. onLayout then walks those same lists to place children, so it depends on a
 * prior measure pass. Children come from a FlowAdapter: setAdapter registers this layout as its
 * change listener, and onDataChanged rebuilds all child views. setAdapter also calls onDataChanged
 * at once.
 */
package com.torlavex.library.component.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.widget.flow.FlowAdapter;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup implements FlowAdapter.OnDataChangedListener {

    public FlowAdapter adapter;

    public int childSpace = 0;

    public int rowSpace = 0;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Children per row and row heights, filled in onMeasure and used by onLayout
    public List<Integer> rowChildCounts = new ArrayList<>();
    public List<Integer> rowHeights = new ArrayList<>();
    @Override
    public void onDataChanged() {
        // Rebuilds from scratch, one view per adapter item; needs the adapter to be set, which
        // setAdapter does before its first call.
        removeAllViews();
        FlowAdapter adapter = this.adapter;
        for (int i = 0; i < adapter.getCount(); ++i) {
            View view = adapter.createView(this, i);
            addView(view);
        }
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Returning MarginLayoutParams lets margins from XML reach both measure and layout, which
        // read them only through this type.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Positions are relative to this view's own origin and ignore padding; l, t, r and b are
        // not used.
        int top = 0;
        int childIndex = 0, childCount = getChildCount();
        for (int i = 0; i < rowChildCounts.size(); ++i) {
            int rowChildCount = rowChildCounts.get(i), rowChild = 0;
            int height = rowHeights.get(i);
            int widthUsed = 0;
            while (rowChild < rowChildCount && childIndex < childCount) {
                View child = getChildAt(childIndex++);
                // GONE children take no slot, matching onMeasure, which skips them too.
                if (child.getVisibility() == View.GONE) continue;
                ++rowChild;
                int marginLeft = 0, marginRight = 0, marginTop = 0;
                ViewGroup.LayoutParams params = child.getLayoutParams();
                if (params instanceof MarginLayoutParams) {
                    MarginLayoutParams marginLayoutParams = (MarginLayoutParams) params;
                    marginLeft = marginLayoutParams.leftMargin;
                    marginRight = marginLayoutParams.rightMargin;
                    marginTop = marginLayoutParams.topMargin;
                }
                int cw = child.getMeasuredWidth(), ch = child.getMeasuredHeight();
                int left = widthUsed + marginLeft, right = left + cw;
                int cTop = top + marginTop, cBottom = cTop + ch;
                child.layout(left, cTop, right, cBottom);
                // The next child starts after this child's right margin plus childSpace.
                widthUsed = right + marginRight + childSpace;
            }
            // Children sit top-aligned in a row, offset only by their top margin; the row advances
            // by its recorded height plus rowSpace.
            top += (height + rowSpace);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sets a default size that setMeasuredDimension below replaces.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        rowChildCounts.clear();
        rowHeights.clear();
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int child = getChildCount(), line = 0;
        int childHeight = 0, usedWidth = 0;
        int maxUsedWidth = 0, maxUsedHeight = 0;
        int lastVisible = child - 1;
        while (lastVisible >= 0 && getChildAt(lastVisible).getVisibility() == View.GONE) --lastVisible;
        for (int i = 0; i < child; ++i) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == View.GONE) continue;
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            ViewGroup.LayoutParams params = childView.getLayoutParams();
            int width = childView.getMeasuredWidth(), height = childView.getMeasuredHeight();
            if (params instanceof MarginLayoutParams) {
                MarginLayoutParams marginParams = (MarginLayoutParams) params;
                width = childView.getMeasuredWidth() + marginParams.leftMargin + marginParams.rightMargin;
                height = childView.getMeasuredHeight() + marginParams.topMargin + marginParams.bottomMargin;
            }
            // childSpace is added to every child, the last one in a row as well, so it counts in
            // the wrap test.
            width += childSpace;
            // Example: width 300, childSpace 10, three children 100 wide. Each takes 110, so two
            // fill 220, and the third gives 330 > 300. The current row is recorded and the third
            // child starts a new one.
            if (usedWidth + width > widthSize) { //换行
                // Never less than widthSize, so a width that is not exact still reports the full
                // available width.
                maxUsedWidth = Math.max(usedWidth, widthSize);
                maxUsedHeight += (childHeight + rowSpace);
                rowHeights.add(childHeight);
                rowChildCounts.add(line);
                usedWidth = width;
                childHeight = height;
                line = 1;
            } else {
                usedWidth += width;
                childHeight = Math.max(childHeight, height);
                ++line;
            }
            // The last visible child closes the final row. With no visible children no row is
            // recorded and the content size stays 0.
            if (i == lastVisible) {
                maxUsedWidth = Math.max(usedWidth, widthSize);
                maxUsedHeight += childHeight;
                rowHeights.add(childHeight);
                ++line;
                rowChildCounts.add(line);
                usedWidth = childHeight = line = 0;
            }
        }
        // Outside EXACTLY the content size is used as is, not clamped to the given size.
        int measureWidth = widthMode == MeasureSpec.EXACTLY ? widthSize : maxUsedWidth;
        int measureHeight = heightMode == MeasureSpec.EXACTLY ? heightSize : maxUsedHeight;
        setMeasuredDimension(measureWidth, measureHeight);

    }


    public void setAdapter(FlowAdapter adapter) {
        this.adapter = adapter;
        this.adapter.setOnDataChangedListener(this);
        onDataChanged();
    }

    /**
     * Neither setter requests a new layout; the value applies on the next measure and layout.
     */
    public void setChildSpace(int childSpace) {
        this.childSpace = childSpace;
    }

    public void setRowSpace(int rowSpace) {
        this.rowSpace = rowSpace;
    }
}
