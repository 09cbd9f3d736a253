/*
 * An edit text that drops the platform background and draws a divider line along its bottom edge
 * instead. It also shows a clear icon at its right end while it is focused and holds text. init
 * reads the colours and the icon from XML attributes. Focus changes switch the divider colour,
 * text and focus changes show or hide the icon, and a touch down in the icon's area empties the
 * text.
 */
package com.torlavex.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.torlavex.library.R;

public class SuperEditTexts extends AppCompatEditText
{
    public Paint    paint;
    public Drawable deleteIcon;

    public int defaultLineColor;
    public int focusLineColor;

    private void init(Context context, AttributeSet attrs)
    {
        //remove the default background;
        setBackground(null);
        paint = new Paint();
        // attrs is null when the one-argument constructor is used, so the defaults below apply:
        // the focus colour falls back to the default colour, and the icon falls back to the
        // library drawable.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SuperEditTexts);
        defaultLineColor = typedArray
                .getColor(R.styleable.SuperEditTexts_divideLineDefaultColor, Color.parseColor("#F1F1F1"));
        focusLineColor = typedArray
                .getColor(R.styleable.SuperEditTexts_divideLineFocusColor, defaultLineColor);
        int deleteResId = typedArray
                .getResourceId(R.styleable.SuperEditTexts_deleteSrc, R.drawable.library_ic_delete);
        deleteIcon = context.getResources().getDrawable(deleteResId);
        // setCompoundDrawables uses the drawable's own bounds, so they must be set here.
        // onTouchEvent uses this 64-pixel width to find the tap area.
        deleteIcon.setBounds(0, 0, 64, 64);
        paint.setStrokeWidth(context.getResources().getDimension(R.dimen.dp_1));
        // The view starts in the unfocused colour.
        setDivideLineColor(false);
        typedArray.recycle();
    }

    private void setDeleteIcon(boolean show)
    {
        setCompoundDrawables(null, null, show ? deleteIcon : null, null);
    }

    private void setDivideLineColor(boolean isFocus)
    {
        paint.setColor(isFocus ? focusLineColor : defaultLineColor);
        invalidate();
    }

    public SuperEditTexts(Context context)
    {
        super(context);
        init(context, null);
    }

    public SuperEditTexts(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    public SuperEditTexts(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // The line runs across the full measured width at the bottom edge and is drawn after the
        // text.
        canvas.drawLine(0, getMeasuredHeight(), getMeasuredWidth(), getMeasuredHeight(), paint);
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect)
    {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setDivideLineColor(focused);
        // isFocused is read after the call to super, so it reflects the new focus state.
        boolean hasText = !getText().toString().isEmpty();
        setDeleteIcon(hasText && isFocused());
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter)
    {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // This runs on every edit, so deleting the last character hides the icon at once.
        setDeleteIcon(!text.toString().isEmpty() && isFocused());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Index 2 is the right-hand drawable, which is non-null only while the icon is shown.
        // Example: a width of 600, right padding of 20 and the 64-pixel icon give a hit zone of x
        // at or above 516.
        if (event.getAction() == MotionEvent.ACTION_DOWN &&
                getCompoundDrawables()[2] != null &&
                event.getX() >= (getWidth() - getPaddingRight() -
                        deleteIcon.getBounds().width()))
        {
            getText().clear();
            // Returning true keeps this down event from reaching the base class handler.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
