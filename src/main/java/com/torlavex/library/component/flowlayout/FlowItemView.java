/*
 * A text view that keeps a checked flag and a data value of type T. setChecked refreshes the
 * drawable state, and onCreateDrawableState then merges state_checked into it, so state-list
 * backgrounds or text colors can style the checked item.
 */
package com.torlavex.library.component.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class FlowItemView<T> extends AppCompatTextView implements Checkable {

    public boolean checked;

    public T data;

    public FlowItemView(Context context) {
        super(context);
    }

    public FlowItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return data;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    public static final int[] CHECKED_STATE_SET = {
        android.R.attr.state_checked
    };

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so mergeDrawableStates has room for state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }

        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        // Refreshes only on a real change; writing the public field directly skips the refresh.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
