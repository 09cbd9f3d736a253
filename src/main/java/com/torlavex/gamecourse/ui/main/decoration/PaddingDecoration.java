/*
 * Works like the margin decoration but applies its dip-converted sizes as view padding instead of
 * item offsets. Spacing therefore lands inside each item's own bounds and background. The
 * constructors chain the same way: 16 dip by default, or one size for all sides.
 */
package com.torlavex.gamecourse.ui.main.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class PaddingDecoration extends RecyclerView.ItemDecoration {

    public int left;
    public int top;
    public int right;
    public int bottom;

    public PaddingDecoration(Context context) {
        this(context, 16);
    }

    public PaddingDecoration(Context context, int spacing) {
        this(context, spacing, spacing, spacing, spacing);
    }

    public PaddingDecoration(Context context, int left, int top, int right, int bottom) {
        // The values are truncated to whole pixels, and the fields hold pixels from here on.
        this.left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, left, context.getResources().getDisplayMetrics());
        this.right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, right, context.getResources().getDisplayMetrics());
        this.top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, top, context.getResources().getDisplayMetrics());
        this.bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottom, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // super leaves outRect at zero, so no space is added between items.
        super.getItemOffsets(outRect, view, parent, state);
        // This overwrites any padding from the item's layout each time offsets are requested for
        // the view.
        view.setPadding(left, top, right, bottom);
    }

}
