/*
 * Draws a horizontal row of dots, one per real item, with the selected dot in the selected colour
 * and the rest in the unselected one. attachToPager keeps a weak reference to the pager and hooks
 * up three listeners. A data observer on the current adapter recomputes the dot count, an
 * adapter-change listener moves that observer to each new adapter, and a page-change listener maps
 * the selected page onto a dot. Count changes go through refresh, which re-measures the view
 * because its width depends on the count.
 */
package com.torlavex.library.component.banner;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;

import timber.log.Timber;

public class LoveCircularIndicator extends View {
    public static final String TAG = "LoveCircularIndicator";

    public Paint paint;

    public int radius, spacing,
            diameter, selectedPosition,
            unselectedColor, selectedColor,
            count;

    /**
     * The reference is weak so the indicator does not keep the pager alive. The data observer
     * stops early once the reference has been cleared.
     */
    public WeakReference<ViewPager> pagerRef;

    public DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            ViewPager pager = pagerRef.get();
            if (pager == null) return;
            PagerAdapter adapter = pager.getAdapter();
            if (adapter == null) return;
            updateCount(adapter);
        }
    };

    /**
     * Unregistering from the old adapter first keeps a replaced adapter from still driving the dot
     * count.
     */
    public ViewPager.OnAdapterChangeListener adapterChangeListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
            if (oldAdapter != null) {
                oldAdapter.unregisterDataSetObserver(dataSetObserver);
            }
            if (newAdapter == null) return;
            newAdapter.registerDataSetObserver(dataSetObserver);

            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter == null) return;
            updateCount(adapter);
        }
    };

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (count != 0) {
                // Pager positions run far past the item count, so they are wrapped: position 1002
                // with 3 items selects dot 0. With no items the old selection is kept, which
                // avoids a division by zero.
                selectedPosition = position % count;
            }
            postInvalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public LoveCircularIndicator(Context context) {
        super(context);
        init();
    }

    public LoveCircularIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);

        selectedColor = Color.parseColor("#FFFFFF");
        unselectedColor = Color.parseColor("#6DFFFFFF");

        paint.setColor(selectedColor);

        count = 0;
        selectedPosition = 0;

        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getContext().getResources().getDisplayMetrics());

        radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getContext().getResources().getDisplayMetrics());

        diameter = radius * 2;
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Each circle is centred one radius down, which fills the height of one diameter set in
        // onMeasure.
        int top = radius;

        for (int i = 0; i < count; i++) {
            if (i == selectedPosition) {
                paint.setColor(selectedColor);
            } else {
                paint.setColor(unselectedColor);
            }

            // Dots step by one diameter plus the spacing. With a 9px radius and 9px spacing, dot 2
            // starts at 54 and is centred at 63.
            int left = (diameter + spacing) * i;

            canvas.drawCircle(radius + left, top, radius, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size ignores both measure specs and includes one spacing after the last dot.
        int w = (diameter + spacing) * count;
        Timber.d("mCountIndicator %s   mDiameter %s   mDiameter %s", count, diameter, spacing);
        setMeasuredDimension(w, diameter);
    }

    public void setCountIndicator(int count) {
        this.count = count;
        refresh();
    }

    /**
     * Unlike page selections, this value is used as given, with no wrapping by count.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        postInvalidate();
    }

    public void setColors(@ColorInt int selectedColor, @ColorInt int unselectedColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        postInvalidate();
    }

    public void attachToPager(ViewPager pager) {
        // Attached once per pager; the adapter listener moves the data observer to later adapters.
        if (pagerRef != null && pagerRef.get() == pager) return;

        pagerRef = new WeakReference<>(pager);

        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            updateCount(adapter);
            // The data observer goes on the adapter present now; adapterChangeListener moves it
            // to later ones.
            adapter.registerDataSetObserver(dataSetObserver);
        }
        pager.addOnAdapterChangeListener(adapterChangeListener);
        pager.addOnPageChangeListener(pageChangeListener);

    }

    private void updateCount(PagerAdapter adapter) {
        if (adapter == null) return;
        // A LovePagerAdapter reports Integer.MAX_VALUE from getCount, so its real item count is
        // used instead to size the row.
        if (adapter instanceof LovePagerAdapter) {
            this.count = ((LovePagerAdapter) adapter).getItemCount();
        } else {
            this.count = adapter.getCount();
        }
        refresh();
    }

    /**
     * requestLayout is needed as well as a redraw because the width is computed from count.
     */
    private void refresh() {
        requestLayout();
        postInvalidate();
    }
}
