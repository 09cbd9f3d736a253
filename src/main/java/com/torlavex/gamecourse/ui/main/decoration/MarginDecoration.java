/*
 * Applies one fixed set of offsets to every item of a RecyclerView, converted from dip to pixels
 * once at construction. The constructors chain: with no size all four sides are 16 dip, and a
 * single size is used for all four sides.
 */
package com.torlavex.gamecourse.ui.main.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MarginDecoration extends RecyclerView.ItemDecoration {

    public int left;
    public int top;
    public int right;
    public int bottom;

    public MarginDecoration(Context context) {
        this(context, 16);
    }

    public MarginDecoration(Context context, int spacing) {
        this(context, spacing, spacing, spacing, spacing);
    }

    public MarginDecoration(Context context, int left, int top, int right, int bottom) {
        // Each side is converted separately and truncated to int. After construction the public
        // fields hold pixels, so code that writes them directly must pass pixel values.
        this.left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, left, context.getResources().getDisplayMetrics());
        this.right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, right, context.getResources().getDisplayMetrics());
        this.top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, top, context.getResources().getDisplayMetrics());
        this.bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottom, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets the same rect, so two items stacked vertically end up bottom plus top
        // apart.
        outRect.set(left, top, right, bottom);
    }

}
