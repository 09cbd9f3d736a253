/*
 * Draws a circular progress ring: a full background circle in the light primary colour, then a
 * progress-coloured arc starting at the top. setProgress stores the value and requests a redraw
 * through postInvalidate, which may be called from any thread. onMeasure records the measured
 * width as viewSize, which onDraw uses as the side of the square that holds the circle. No text is
 * drawn.
 */
package com.torlavex.gamecourse.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torlavex.gamecourse.R;

/**
 * 功能: 进度条
 *
 */
public class ProgressTextView extends View {

    /**
     * Sweep angle in degrees passed straight to drawArc: 90 draws a quarter ring, 360 a full one;
     * the value is not clamped.
     */
    public int progress;

    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }

    public Paint paint;
    public int viewSize;
    public int strokeWidth;
    public int progressColor;
    public int backgroundColor;

    public ProgressTextView(Context context) {
        super(context);
        init();
    }

    public ProgressTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProgressTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    // 初始化数值
    private void init() {
        backgroundColor = ContextCompat.getColor(getContext(), R.color.colorPrimaryLight);
        progressColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);

        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        // 2 dp converted to pixels for the screen density, then truncated to int; at density 3.0
        // this gives 6 pixels.
        strokeWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,2, getContext().getResources().getDisplayMetrics());
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 绘制 背景
        paint.setColor(backgroundColor);
        // The oval is inset 10 pixels on every side, so for viewSize 200 it spans 10 to 190. Start
        // angle 270 is the top of the circle, and arcs run clockwise.
        canvas.drawArc(
                10,
                10,
                viewSize - 10,
                viewSize - 10,
                270,
                360,
                false,
                paint
        );

        // 绘制 进度
        paint.setColor(progressColor);
        canvas.drawArc(
                10,
                10,
                viewSize - 10,
                viewSize - 10,
                270,
                progress,
                false,
                paint
        );
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = getMeasuredWidth();
        getMeasuredHeight();
        // Only the width is kept, so the ring is sized by the width even when the height is
        // smaller.
        viewSize = widthSize;
    }
}
