/*
 * Draws a thin line under each attached child of a RecyclerView except the last, without adding
 * any item offsets. The line is pulled in by the dp_16 dimension at both ends, so the item spans
 * its full width while its separator does not.
 */
package com.torlavex.gamecourse.ui.main.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavex.gamecourse.R;

public class ViewLineNoMarginDecoration extends RecyclerView.ItemDecoration {

    public Paint linePaint;

    public ViewLineNoMarginDecoration() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.parseColor("#F1F1F1"));
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        //1.获取item的个数
        int total = parent.getChildCount();
        // The loop runs over attached children: with one child it returns at once, and with none
        // it does not run.
        for (int i = 0; i < total; i++) {
            if (i == total - 1) {
                return;
            }

            //得到item的视图View
            View view = parent.getChildAt(i);

            int sideMargin = view.getResources().getDimensionPixelSize(R.dimen.dp_16);
            // The line is inset from the child's own edges; for example, a child from 0 to 1080 px
            // with a 42 px inset gets a line from 42 to 1038.
            int left = view.getLeft() + sideMargin;
            int top = view.getBottom();
            int right = view.getRight() - sideMargin;
            // The height is the dp_1 dimension taken as a truncated pixel offset.
            int bottom = top + view.getResources().getDimensionPixelOffset(R.dimen.dp_1);
            //3.绘制线条
            c.drawRect(left, top, right, bottom, linePaint);

        }
    }
}
