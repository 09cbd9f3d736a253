/*
 * Sizes each item instead of adding offsets. Every item is given 85% of the RecyclerView's width,
 * except the last, which is given the full width.
 */
package com.torlavex.gamecourse.ui.school.decoration;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.log.Logger;

public class CourseTeacherDecoration extends RecyclerView.ItemDecoration {

    public int itemWidth = 0;
    public int parentWidth = 0;
    public int itemCount = 0;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        Logger.log("parent width:%s", parent.getWidth());
        // The widths are measured on the first call and are not recomputed later. For example, a
        // 1000px parent gives 850px items and a 1000px last item. If the parent width is still 0
        // on that call, itemWidth stays 0 and the measurement is retried on the next call.
        if (itemWidth == 0) {
            itemWidth = (int) (parent.getWidth() * 0.85);
            parentWidth = parent.getWidth();
        }
        if (parent.getAdapter() == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The item count is read once, on the first call that finds an adapter, and that stored
        // count is then used to pick the last position.
        if (itemCount == 0) {
            itemCount = parent.getAdapter().getItemCount();
        }
        int childAdapterPosition = parent.getChildAdapterPosition(view);

        if (childAdapterPosition == itemCount - 1) {
            params.width = parentWidth;
        } else {
            params.width = itemWidth;
        }
        view.setLayoutParams(params);

    }
}
