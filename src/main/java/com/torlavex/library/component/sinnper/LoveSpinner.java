/*
 * Turns a clickable text view into a drop-down. An item list sits in a PopupWindow that is shown
 * below the view, and a tinted arrow drawable at the end of the text animates between two states.
 * Both constructors create the popup first, because initView configures it; initView then builds
 * the list that the popup displays and that setAdapter fills. Closing the popup in any way runs
 * the dismiss listener, which turns the arrow back, and each measure pass copies the view's width
 * to the popup.
 */
package com.torlavex.library.component.sinnper;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.torlavex.library.R;

/**
 * <p>Describe: 悬浮Spinner
 */
public class LoveSpinner extends AppCompatTextView implements View.OnClickListener {

    /**
     * 悬浮holder
     */
    public PopupWindow popupWindow;

    /**
     * 列表
     */
    public ListView listView;

    /**
     * 最大高度
     */
    public int maxHeight;

    /**
     * 动态箭头
     */
    public Drawable arrowDrawable;

    public LoveSpinner(Context context) {
        super(context);
        popupWindow = new PopupWindow();
        initView();
    }

    /**
     * Also reads sp_maxHeight. Only attributes present in the XML are visited, so without that
     * attribute maxHeight stays 0, as it does with the one-argument constructor.
     */
    public LoveSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        popupWindow = new PopupWindow();
        listView = new ListView(getContext());
        ViewGroup.LayoutParams wrapParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        listView.setLayoutParams(wrapParams);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LoveSpinner);
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.LoveSpinner_sp_maxHeight) {
                // getDimension returns pixels, and the int cast drops any fraction.
                maxHeight = (int) typedArray.getDimension(attr, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        // TypedArray instances are pooled, so this one must be recycled once it has been read.
        typedArray.recycle();
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        setClickable(true);
        setFocusable(true);
        // replaces the list created in the constructor
        listView = new ListView(getContext());
        listView.setDividerHeight(0);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(listView);
        // Outside touches dismiss the popup. Because it is focusable, it also takes key events
        // such as back, which dismisses it as well.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs for every dismissal, whether from dismiss(), an outside touch or back, so
                // the arrow always returns to its collapsed level.
                setExpanded(LoveSpinner.this,false);
            }
        });
        // Elevation exists only from API 21; older versions get a different background drawable
        // and no elevation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(16);
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.library_ms_drawable));
        } else {
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.library_ms_shadow_background));
        }
        // setting spinner arrow drawable
        arrowDrawable = ContextCompat.getDrawable(getContext(), R.drawable.library_ms_arrow);
        // SRC_IN keeps the arrow's shape but paints it in the text's default color, so the arrow
        // matches the text.
        arrowDrawable.setColorFilter(getTextColors().getDefaultColor(), PorterDuff.Mode.SRC_IN);
        // Places the arrow at the end of the text, at its intrinsic size.
        setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
    }

    /**
     * @param listener 点击事件
     */
    public void setAdapter(BaseAdapter adapter, AdapterView.OnItemClickListener listener) {
        // Targets the list built in initView, which is the popup's content, so the items appear
        // the next time the popup shows.
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(listener);
    }

    /**
     * 显示弹出
     */
    private void showPopup() {
        animateArrow(true);
        popupWindow.showAsDropDown(this);
    }

    /**
     * 隐藏弹出
     */
    private void hidePopup() {
        animateArrow(false);
        popupWindow.dismiss();
    }

    /**
     * 关闭弹出
     */
    public void dismiss() {
        popupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 箭头动画
     */
    public static void setExpanded(LoveSpinner spinner, boolean isExpanded) {
        spinner.animateArrow(isExpanded);
    }

    /**
     * 动画
     */
    private void animateArrow(boolean shouldRotateUp) {
        // Animates the drawable level across its full 0–10000 range: up goes from 0 to 10000 and
        // down from 10000 to 0. How a level maps to the arrow's look is decided by the drawable
        // resource.
        int start = shouldRotateUp ? 0 : 10000;
        int end = shouldRotateUp ? 10000 : 0;
        ObjectAnimator.ofInt(arrowDrawable, "level", start, end).start();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getWidth() gives the width from the last layout pass, not the one just measured, so the
        // popup takes the view's previous laid-out width.
        popupWindow.setWidth(getWidth());
    }

}
