/*
 * Draws one horizontal segment per page of a bound ViewPager, in equal widths across the view, and
 * highlights the selected page. The page count comes from the pager's adapter and is refreshed by
 * a data-set observer. The adapter-change listener moves that observer from the old adapter to the
 * new one, and page selections update the highlighted index. A count change triggers a new layout,
 * so onMeasure recomputes the segment width before the redraw.
 */
package com.torlavex.gamecourse.ui.view;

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

import com.torlavex.library.component.banner.LovePagerAdapter;

import java.lang.ref.WeakReference;

import timber.log.Timber;

public class LineIndicator extends View {
	public int  selectedColor;
	public int  unselectedColor;
	public int  pageCount;
	public int  selectedIndex;
	public int  itemWidth;
	public int  lineHeight;
	public Paint          paint;
	public WeakReference<ViewPager> viewPagerRef;

	/**
	 * The count is read through the weakly held pager, so nothing happens once the pager has been
	 * collected.
	 */
	public DataSetObserver adapterObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			ViewPager pager = viewPagerRef.get();
			if (pager != null) {
				LovePagerAdapter adapter = (LovePagerAdapter) pager.getAdapter();
				if (adapter == null) return;
				pageCount = adapter.getItemCount();
				refresh();
			}
		}
	};

	public LineIndicator(Context context) {
		super(context);
		init();
	}

	public LineIndicator(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public LineIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public void bindViewPager(ViewPager pager) {
		// Bound once per pager; the adapter listener moves the observer to later adapters.
		if (viewPagerRef != null && viewPagerRef.get() == pager) return;
		viewPagerRef = new WeakReference<>(pager);
		if (pager.getAdapter() != null) {
			// The adapter is cast to LovePagerAdapter, so the pager must use that adapter type.
			pageCount = ((LovePagerAdapter) pager.getAdapter()).getItemCount();
			Timber.d("bindWithViewPager  %s", pageCount);
			refresh();
		}
		pager.addOnAdapterChangeListener(adapterChangeListener);
		pager.addOnPageChangeListener(pageChangeListener);
		pager.getAdapter().registerDataSetObserver(adapterObserver);
	}

	public void setColors(@ColorInt int selectedColor, @ColorInt int unselectedColor) {
		this.selectedColor = selectedColor;
		this.unselectedColor = unselectedColor;
		postInvalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		int preRight = 0;
		// Segments are laid end to end from x = 0 at the full line height. With no pages, nothing
		// is drawn.
		for (int i = 0; i < pageCount; i++) {
			if (i == selectedIndex) {
				paint.setColor(selectedColor);
			} else {
				paint.setColor(unselectedColor);
			}
			int rectRight = (1 + i) * itemWidth;
			canvas.drawRect(preRight, 0, rectRight, lineHeight, paint);
			preRight = rectRight;
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int measuredWidth = getMeasuredWidth();
		int measuredHeight = getMeasuredHeight();
		lineHeight = measuredHeight;
		// Width is split with integer division: 301 px over 4 pages gives 75 px each, and the last
		// pixel stays undrawn. With no pages, itemWidth keeps its previous value.
		if (pageCount != 0) {
			itemWidth = measuredWidth / pageCount;
		}
		setMeasuredDimension(measuredWidth, measuredHeight);
	}

	public ViewPager.OnAdapterChangeListener adapterChangeListener = new ViewPager.OnAdapterChangeListener() {
		@Override
		public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter,
									 @Nullable PagerAdapter newAdapter) {
			// Moving the observer means data changes in the old adapter no longer alter the count.
			if (oldAdapter != null) {
				oldAdapter.unregisterDataSetObserver(adapterObserver);
			}
			if (newAdapter != null) {
				newAdapter.registerDataSetObserver(adapterObserver);
				LovePagerAdapter adapter =(LovePagerAdapter)viewPager.getAdapter();
				if (adapter == null) return;
				pageCount = adapter.getItemCount();
				refresh();
			}
		}
	};
	public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {
			if (pageCount != 0) {
				// The modulo maps a pager position onto the page count; for example, position 7
				// with 3 pages highlights segment 1.
				selectedIndex = position % pageCount;
			}
			postInvalidate();
		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}
	};

	private void init() {
		paint = new Paint();
		paint.setAntiAlias(true);
		// By default the selected segment is opaque white and the others are semi-transparent
		// white. The 2 dp height is replaced by the measured height in onMeasure.
		selectedColor = Color.parseColor("#FFFFFF");
		unselectedColor = Color.parseColor("#6DFFFFFF");
		paint.setColor(selectedColor);
		pageCount = 0;
		selectedIndex = 0;
		lineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getContext().getResources().getDisplayMetrics());
	}

	private void refresh() {
		// Layout runs first, so itemWidth matches the new page count before the redraw.
		requestLayout();
		postInvalidate();
	}
}
