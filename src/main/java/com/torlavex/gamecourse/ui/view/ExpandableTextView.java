/*
 * Builds its two TextViews in code and switches the content between COLLAPSED_LINES and unlimited
 * lines. A tap on the label toggles the state, and applyState sets the line count and label text
 * from expanded. setContent restores the saved state of a list position before showing new text,
 * and toggle saves the state back and tells the listener.
 */
package com.torlavex.gamecourse.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A text that shows its first lines collapsed and all of them expanded, with an expand/collapse
 * label under it. In a list, setContent keeps each position's state.
 */
public class ExpandableTextView extends LinearLayout {

    public static final int COLLAPSED_LINES = 3;

    public TextView tvContent;
    public TextView tvExpand;
    public boolean expanded;
    /**
     * -1 means no list position; toggle then keeps the state only in expanded.
     */
    public int position = -1;
    /**
     * Expanded flags keyed by position, held by this view instance.
     */
    public SparseBooleanArray expandStates = new SparseBooleanArray();
    public OnExpandStateChangeListener onExpandStateChangeListener;

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tvContent = new TextView(context);
        tvExpand = new TextView(context);
        addView(tvContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(tvExpand, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tvExpand.setOnClickListener(v -> toggle());
        // Starts collapsed, since expanded defaults to false.
        applyState();
    }

    public void setText(CharSequence text) {
        // Changes only the text; the expanded state and the position stay as they were.
        tvContent.setText(text);
    }

    public void setContent(CharSequence text, int position) {
        this.position = position;
        // Positions with no stored state start collapsed.
        expanded = expandStates.get(position, false);
        applyState();
        tvContent.setText(text);
    }

    public void setTvExpandVisibility(boolean visible) {
        tvExpand.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void toggle() {
        expanded = !expanded;
        if (position >= 0) {
            expandStates.put(position, expanded);
        }
        applyState();
        if (onExpandStateChangeListener != null) {
            onExpandStateChangeListener.onExpandStateChanged(tvContent, expanded);
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isCollapsed() {
        return !expanded;
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.onExpandStateChangeListener = listener;
    }

    private void applyState() {
        // Integer.MAX_VALUE lets the text show all its lines; the label reads "收起" when expanded
        // and "展开" when collapsed.
        tvContent.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        tvExpand.setText(expanded ? "收起" : "展开");
    }
}
