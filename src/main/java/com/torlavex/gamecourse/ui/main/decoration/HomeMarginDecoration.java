/*
 * Sets per-item offsets and padding for a RecyclerView whose rows are a mixed list of beans. The
 * decoration keeps its own copy of the adapter's items and looks up the bean at each child's
 * adapter position. It then picks a layout by bean type: no offsets, equal side margins, or a
 * paired layout. In the paired layout, items of a group alternate between a right and a left outer
 * margin, with matching inner padding. The items list must be refreshed through setItems whenever
 * the adapter's data changes, or positions will map to the wrong beans.
 */
package com.torlavex.gamecourse.ui.main.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.gamecourse.data.entity.main.BundleTemplate2Bean;
import com.torlavex.gamecourse.data.entity.main.CourseHorizontalBean;
import com.torlavex.gamecourse.data.entity.main.GroupTemplate1Bean;
import com.torlavex.gamecourse.data.entity.main.GroupTemplate2Bean;
import com.torlavex.gamecourse.data.entity.main.TeacherWrapperBean;
import com.torlavex.gamecourse.data.entity.school.BundleBean;

import java.util.ArrayList;
import java.util.List;

public class HomeMarginDecoration extends RecyclerView.ItemDecoration {
    /**
     * Must stay index-aligned with the adapter: entry i is the bean shown at adapter position i.
     */
    public List<Object> items = new ArrayList<>();
    public int sideMargin;
    public int mediumSpacing;
    public int smallSpacing;

    public HomeMarginDecoration(Context context) {
        sideMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_16);
        mediumSpacing = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
        smallSpacing = context.getResources().getDimensionPixelSize(R.dimen.dp_4);
    }

    /**
     * Clears and refills this list object rather than keeping the caller's list, so later changes
     * to the argument are not seen until setItems runs again.
     */
    public void setItems(List<Object> list) {
        items.clear();
        items.addAll(list);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // getChildAdapterPosition returns -1 (NO_POSITION) for views not bound to a position; the
        // range check skips those and leaves the zero offsets set by super.
        int position = parent.getChildAdapterPosition(view);
        if (position >= 0 && position < items.size()) {
            Object object = items.get(position);
            if (object instanceof TeacherWrapperBean) {
                outRect.set(0, 0, 0, 0);
            } else if (object instanceof GroupTemplate1Bean) {
                // Group beans carry the adapter positions of their group's first and last items,
                // and the first one decides which side this item takes.
                GroupBean groupBean = ((GroupTemplate1Bean) object).getGroupBean();
                applyOffsets(groupBean.firstPosition, groupBean.lastPosition, position, outRect);
                applyPadding(groupBean.firstPosition, groupBean.lastPosition, position, view);
            } else if (object instanceof GroupTemplate2Bean) {
                GroupBean groupBean = ((GroupTemplate2Bean) object).getGroupBean();
                applyOffsets(groupBean.firstPosition, groupBean.lastPosition, position, outRect);
                applyPadding(groupBean.firstPosition, groupBean.lastPosition, position, view);
            } else if (object instanceof CourseHorizontalBean) {
                CourseHorizontalBean courseBean = (CourseHorizontalBean) object;
                applyOffsets(courseBean.firstPosition, courseBean.lastPosition, position, outRect);
                applyPadding(courseBean.firstPosition, courseBean.lastPosition, position, view);
            } else if (object instanceof BundleTemplate2Bean) {
                BundleBean bundleBean = ((BundleTemplate2Bean) object).getBundleBean();
                applyOffsets(bundleBean.firstPosition, bundleBean.lastPosition, position, outRect);
                applyPadding(bundleBean.firstPosition, bundleBean.lastPosition, position, view);
            } else {
                // Any other bean gets the same sideMargin inset on both sides.
                outRect.set(sideMargin, 0, sideMargin, 0);
            }
        }
    }

    // Alternates the side of the margin by the parity of the position relative to the group's first position
    private void applyOffsets(int firstPosition, int lastPosition, int position, Rect outRect) {
        // Comparing parity against firstPosition means the group's first item always takes a right
        // offset and the next one a left offset, whatever the absolute index. Example: with
        // firstPosition 5, position 5 is odd like 5 and takes the right margin, and position 6
        // takes the left.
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

    /**
     * Pairs with applyOffsets. The item with the right offset gets smallSpacing on its left and
     * sideMargin on its right, and its partner gets the mirror. Both get sideMargin on top and
     * nothing at the bottom. This padding replaces whatever padding the view had from its layout.
     */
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
