/*
 * Serves an endless run of pages from a list. It reports Integer.MAX_VALUE pages whenever items
 * exist and maps each pager position back onto the list with a modulo. Removed page views are
 * queued and reused when new pages are created, and subclasses fill each view in bindItem. Every
 * page is dropped on notifyDataSetChanged, so setItems rebuilds all visible pages.
 */
package com.torlavex.library.component.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public abstract class LovePagerAdapter<T> extends PagerAdapter {

    public List<T> items = new ArrayList<>();

    public LinkedList<View> recycledViews = new LinkedList<>();

    /**
     * The list is copied into items, so later changes to the caller's list are not seen.
     */
    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returning zero when the list is empty matters because instantiateItem divides by the
        // item count.
        return items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebuilt on every notifyDataSetChanged so they show the current items.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        View view = (View) object;

        container.removeView(view);

        recycledViews.offer(view);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // For example, position 7 with 3 items binds item 1.
        int pos = position % items.size();

        // Views queued by destroyItem are reused before any new one is built.
        View itemView = recycledViews.pollFirst();

        if (itemView == null) {
            itemView = createImageView(container.getContext(), container);
        }
        bindItem(itemView, pos, items.get(pos));

        container.addView(itemView);

        return itemView;
    }

    public abstract void bindItem(View itemView, int position, T item);

    public int getItemCount() {
        return items.size();
    }

    /**
     * The view passed in is not used. Each page is a full-size, stretched image view with a fresh
     * id.
     */
    public AppCompatImageView createImageView(Context context, View view) {
        ViewGroup.LayoutParams vpLp = new ViewGroup.LayoutParams(-1, -1);
        BannerImageView imageView = new BannerImageView(context);
        imageView.setId(View.generateViewId());
        imageView.setLayoutParams(vpLp);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    public class BannerImageView extends AppCompatImageView {
        public BannerImageView(Context context) {
            super(context);
        }

        public BannerImageView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public BannerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // As in the banner, page height is a third of the measured width.
            int height = getMeasuredWidth() / 3;
            setMeasuredDimension(getMeasuredWidth(), height);

        }
    }
}
