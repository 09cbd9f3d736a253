/*
 * A plain View subclass whose drawing and measuring defer entirely to View; widthHint and
 * heightHint are public fields that none of its methods read.
 */
package com.torlavex.gamecourse.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class PlaceHolderLoadView extends View {

    public int widthHint;
    public int heightHint;

    public PlaceHolderLoadView(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Only View's default drawing runs, so the view paints just its background.
        super.onDraw(canvas);
    }

    public PlaceHolderLoadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceHolderLoadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses View's default measuring, so the size comes from the measure specs and layout
        // parameters.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
