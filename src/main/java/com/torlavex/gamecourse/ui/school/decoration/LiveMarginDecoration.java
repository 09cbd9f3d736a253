/*
 * Adds spacing around live items only. It decides which rows those are by looking them up in its
 * own copy of the adapter's items, which the owner keeps aligned through replaceItems. A position
 * holding a LiveBean gets inner padding and outer space on the left, right and bottom. Every other
 * position gets no offsets, and so does every item before replaceItems has been called.
 */
package com.torlavex.gamecourse.ui.school.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.live.LiveBean;

import java.util.ArrayList;
import java.util.List;

public class LiveMarginDecoration extends RecyclerView.ItemDecoration {

    public int sideMargin;
    public int itemSpacing;
    public int smallSpacing;

    public List<Object> items = new ArrayList<>();

    /**
     * The three spacings are read once from dimension resources and are already converted to
     * pixels for the current density.
     */
    public LiveMarginDecoration(Context context) {
        this.sideMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_16);
        this.itemSpacing = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
        this.smallSpacing = context.getResources().getDimensionPixelSize(R.dimen.dp_4);

    }

    /**
     * Copies the entries into this decoration's own list, so later changes to the caller's list
     * have no effect until it is passed in again. The positions in the copy must match the
     * adapter's positions.
     */
    public void replaceItems(List<Object> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // No items set, or a position outside them, means no offsets are added.
        if (items.isEmpty() || childAdapterPosition < 0 || childAdapterPosition >= items.size()) {
            return;
        }
        if (items.get(childAdapterPosition) instanceof LiveBean) {
            // Padding goes on the item view itself, so the content sits sideMargin inside all four
            // edges. outRect adds no space above, so two consecutive live items are separated by a
            // single sideMargin.
            view.setPadding(sideMargin, sideMargin, sideMargin, sideMargin);
            outRect.set(sideMargin, 0, sideMargin, sideMargin);
        }

    }
}
