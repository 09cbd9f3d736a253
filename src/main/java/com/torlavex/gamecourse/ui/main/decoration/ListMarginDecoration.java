/*
 * Gives every item a 16-dip inset on the left, top and right, and adds the bottom inset only to
 * the final adapter item. Consecutive items are therefore separated by the top inset alone.
 */
package com.torlavex.gamecourse.ui.main.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ListMarginDecoration extends RecyclerView.ItemDecoration {

    public int left;
    public int top;
    public int right;
    public int bottom;

    public ListMarginDecoration(Context context) {
        // The cast truncates the float result; for example, 16 dip at density 1.33 is 21.28 and
        // becomes 21 px.
        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        left = spacing;
        right = spacing;
        top = spacing;
        bottom = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the last item gets the bottom margin
        int position = parent.getChildAdapterPosition(view);
        // state.getItemCount() is the item count for the current layout pass; a view at position
        // -1 never matches it.
        if (position == state.getItemCount() - 1) {
            outRect.set(left, top, right, bottom);
        } else {
            outRect.set(left, top, right, 0);
        }
    }
}
