/*
 * Styles rows of a search result list by looking up each child's bean in a local copy of the
 * adapter's items. Group beans get a white background, and teacher beans get a white background
 * plus sideMargin padding on all sides. Offsets stay at zero from super, so spacing comes only
 * from padding. The copy must stay index-aligned with the adapter, through setItems for a full
 * reload and addItems for data appended at the end.
 */
package com.torlavex.gamecourse.ui.main.decoration;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.gamecourse.data.entity.school.TeacherBean;

import java.util.ArrayList;
import java.util.List;

public class SearchItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Entry i is the bean at adapter position i; positions outside this list are ignored.
     */
    public List<Object> items = new ArrayList<>();
    public int sideMargin;
    public int mediumSpacing;
    public int smallSpacing;
    public Paint dividerPaint;

    public SearchItemDecoration(Context context) {
        sideMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_16);
        mediumSpacing = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
        smallSpacing = context.getResources().getDimensionPixelSize(R.dimen.dp_4);

        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(context.getResources().getColor(R.color.color_f1f1f1));
    }

    /**
     * Appends without clearing, so alignment holds only when the adapter's new items came after
     * all existing ones.
     */
    public void addItems(List<Object> list) {
        items.addAll(list);
    }

    /**
     * Clears and refills the same list object rather than keeping the caller's list.
     */
    public void setItems(List<Object> list) {
        items.clear();
        items.addAll(list);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // This is -1 for views not bound to an adapter position, and the range check skips those.
        int position = parent.getChildAdapterPosition(view);
        if (position >= 0 && position < items.size()) {
            Object object = items.get(position);
            // Only GroupBean and TeacherBean are styled; views for other beans are left untouched
            // here.
            if (object instanceof GroupBean) {
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.white));
            } else if (object instanceof TeacherBean) {
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.white));
                // The inset is padding rather than an offset, so the white background also fills
                // it.
                view.setPadding(sideMargin, sideMargin, sideMargin, sideMargin);
            }
        }
    }

    private void applyOffsets(int firstPosition, int lastPosition, int position, Rect outRect) {
        if (firstPosition % 2 == 0) {
            if (position % 2 == 0) {
                outRect.set(0, 0, sideMargin, 0);
            } else {
                outRect.set(sideMargin, 0, 0, 0);
            }
        } else {
            if (position % 2 == 0) {
                outRect.set(sideMargin, 0, 0, 0);
            } else {
                outRect.set(0, 0, sideMargin, 0);
            }
        }
    }

    private void applyPadding(int firstPosition, int lastPosition, int position, View view) {
        if (firstPosition % 2 == 0) {
            if (position % 2 == 0) {
                view.setPadding(smallSpacing, sideMargin, sideMargin, 0);
            } else {
                view.setPadding(sideMargin, sideMargin, smallSpacing, 0);
            }
        } else {
            if (position % 2 == 0) {
                view.setPadding(sideMargin, sideMargin, smallSpacing, 0);
            } else {
                view.setPadding(smallSpacing, sideMargin, sideMargin, 0);
            }
        }
    }
}
