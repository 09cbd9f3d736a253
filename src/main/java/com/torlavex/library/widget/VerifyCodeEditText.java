/*
 * An edit text for a fixed-length code that hides the platform rendering (background, cursor and
 * text colour) and draws its own layout: one underline per character cell, with each typed
 * character centred above its cell. init reads the cell count and gap from XML and caps input at
 * that count with a length filter. onDraw splits the inner width into equal cells and calls
 * drawCode for each one; drawCode draws a character only for cells that already hold one.
 */
package com.torlavex.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.torlavex.library.R;

import java.util.Objects;

public class VerifyCodeEditText extends AppCompatEditText
{
    public Paint linePaint;

    public int codeLength; // 验证码长度
    public int dividerPadding;
    public int defaultColor;


    public VerifyCodeEditText(Context context)
    {
        super(context);
        init(context, null);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs,
                              int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs)
    {
        defaultColor = Color.parseColor("#cccccc");

        // 取消下划线
        setBackground(null);

        // 取消光标
        setCursorVisible(false);

        // Transparent text keeps the base class's own text invisible, so only the characters drawn
        // in drawCode show.
        setTextColor(context.getResources().
                getColor(android.R.color.transparent));

        linePaint = new Paint();

        // 设置抗锯齿
        linePaint.setAntiAlias(true);

        linePaint.setStrokeWidth(context.getResources().getDimension(R.dimen.dp_4));

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeEditText);
        // This is the gap between cells; without the attribute it falls back to the library dp_24
        // dimension.
        dividerPadding = (int) typedArray.getDimension(R.styleable.VerifyCodeEditText_dividePadding,
                context.getResources().getDimension(R.dimen.dp_24));
        // This value is both the number of cells and the maximum input length; it defaults to 4.
        codeLength = typedArray.getInt(R.styleable.VerifyCodeEditText_verifyCodeNumber, 4);
        typedArray.recycle();

        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(codeLength);
        setFilters(filters); // 设置验证码最大长度
        linePaint.setTextSize(getTextSize());
    }

    private void setPaintColor(boolean isFocus)
    {
        linePaint.setColor(defaultColor);
    }

    @Override
    public void onTextChanged(CharSequence text, int start,
                              int lengthBefore, int lengthAfter)
    {
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        int startPadding = getPaddingLeft() + dividerPadding;
        int rightWidth = getWidth() - getPaddingRight();
        int bottom = getHeight();

        // The leading gap is already in startPadding, so subtracting codeLength more gaps leaves
        // codeLength minus one gaps between cells and one at the right end. Example: a width of
        // 400, no padding, a gap of 24 and a length of 4 give cellWidth (400 - 24 - 96) / 4 = 70,
        // with cells at 24-94, 118-188, 212-282 and 306-376.
        int cellPadding = dividerPadding * (codeLength);
        int cellWidth = (rightWidth - startPadding - cellPadding)
                / codeLength;
        for (int i = 0; i < codeLength; i++)
        {
            setPaintColor(length() == i);

            // 绘制下划线
            int endX = startPadding + cellWidth;
            canvas.drawLine(startPadding, bottom, endX, bottom, linePaint);

            // Move past this cell and the gap that follows it.
            startPadding = endX + dividerPadding;

            // 绘制文本
            drawCode(canvas, endX, cellWidth, i);
        }
    }

    private void drawCode(Canvas canvas, int endX, int cellWidth, int i)
    {
        String content = Objects.requireNonNull(getText()).toString();
        // Only cells whose index is below the typed length get a character.
        if (content.length() > 0 && i < content.length())
        {
            // cellWidth / 2 uses integer division, so the x position is the cell's midpoint
            // rounded down to a whole pixel.
            float x = endX - cellWidth / 2;
            TextPaint textPaint = getPaint();
            textPaint.setTextAlign(Paint.Align.CENTER);
            // The character is drawn in the same grey as the underlines, using the view's own text
            // paint.
            textPaint.setColor(defaultColor);
            Paint.FontMetrics fm = textPaint.getFontMetrics();

            // 绘制验证码
            float y = (getHeight() - fm.bottom + fm.top) / 2 - fm.top;

            canvas.drawText(String.valueOf(content.charAt(i)), x, y, textPaint);
        }
    }

}
