/*
 * Insets every item by the dp_16 dimension on the left and right. It also paints a thin line under
 * each visible child except the last one on screen. The lines are drawn in onDrawOver, after the
 * children, using the child's own left and right. They therefore span the item's width inside the
 * side insets.
 */
package com.torlavex.gamecourse.ui.main.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavex.gamecourse.R;

public class ViewLineDecoration extends RecyclerView.ItemDecoration {

    public Paint linePaint;

    public ViewLineDecoration() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.parseColor("#F1F1F1"));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The size is resolved on each call from the view's resources.
        int spacing = view.getContext().getResources().getDimensionPixelSize(R.dimen.dp_16);
        outRect.set(spacing, 0, spacing, 0);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        //1.获取item的个数
        int total = parent.getChildCount();
        // The loop counts attached children, not adapter items, so the skipped child is the last
        // one currently laid out, which may not be the list's last item. With zero or one child
        // nothing is drawn.
        for (int i = 0; i < total; i++) {
            if (i == total - 1) {
                return;
            }

            //得到item的视图View
            View view = parent.getChildAt(i);

            int left = view.getLeft();
            // The strip runs downward from the child's bottom edge by the dp_1 offset size. No
            // vertical offset is reserved, so it covers whatever is drawn just below that edge.
            int top = view.getBottom();
            int right = view.getRight() ;
            int bottom = top + view.getResources().getDimensionPixelOffset(R.dimen.dp_1);
            //3.绘制线条
            c.drawRect(left, top, right, bottom, linePaint);

        }
    }
}
