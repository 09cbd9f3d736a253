/*
 * Lays out up to MAX_COUNT ImageViews itself. setImagesData rebuilds the children from a list,
 * reusing ImageViews kept by index and asking the adapter to create missing ones, load each image
 * and handle clicks. onMeasure sizes a single child from the single-image size, and several
 * children as a grid of square cells. onLayout places child i in row i / 3 and column i % 3.
 */
package com.torlavex.gamecourse.ui.view.ninegridimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import app.ui.image.AbstractImageLoader;

/**
 * Up to nine images: one image at the single-image size, more in a grid of three columns. The
 * images are created and loaded by the AbstractImageLoader set as adapter.
 */
public class NineGridImageView<T> extends ViewGroup {

    public static final int MAX_COUNT = 9;
    public static final int COLUMNS = 3;

    public AbstractImageLoader<T> adapter;
    public List<T> images = new ArrayList<>();
    public List<ImageView> imageViews = new ArrayList<>();
    public int singleImageWidth;
    public int singleImageHeight;
    public int gap;

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4 dp converted to pixels and truncated: a density of 2.75 gives 11.
        gap = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(AbstractImageLoader<T> adapter) {
        this.adapter = adapter;
    }

    /**
     * A width or height of 0 or less falls back in onMeasure: the width to the view's width, the
     * height to the chosen width.
     */
    public void setSingleImageSize(int width, int height) {
        this.singleImageWidth = width;
        this.singleImageHeight = height;
        requestLayout();
    }

    public void setImageSize(int width, int height) {
        setSingleImageSize(width, height);
    }

    public void setImagesData(List<T> list, int type) {
        removeAllViews();
        images.clear();
        // A null list or no adapter leaves the view empty, since the children and data were
        // already cleared above.
        if (list == null || adapter == null) {
            return;
        }
        // Example: a list of 12 shows only its first 9.
        for (int i = 0; i < list.size() && i < MAX_COUNT; i++) {
            images.add(list.get(i));
            // ImageViews are kept across calls by index, so the adapter creates one only for an
            // index not reached before.
            ImageView imageView = i < imageViews.size() ? imageViews.get(i) : adapter.createImageView(getContext());
            if (i >= imageViews.size()) {
                imageViews.add(imageView);
            }
            addView(imageView);
            adapter.loadImage(getContext(), imageView, list.get(i));
            final int position = i;
            // images is the field, so a click receives the list as it stands at click time.
            imageView.setOnClickListener(v -> adapter.onLoadStart(getContext(), imageView, position, images));
        }
        requestLayout();
    }

    public void setImages(List<T> list, int type) {
        setImagesData(list, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int height = 0;
        if (count == 1) {
            int w = singleImageWidth > 0 ? singleImageWidth : width;
            // Without a set height, the single image is square.
            int h = singleImageHeight > 0 ? singleImageHeight : w;
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            height = h;
        } else if (count > 1) {
            // Example: width 1080, no padding and gap 12 give a cell of (1080 - 24) / 3 = 352.
            // Five images give (5 + 2) / 3 = 2 rows and a height of 2 * 352 + 12 = 716.
            int cell = (width - getPaddingLeft() - getPaddingRight() - gap * (COLUMNS - 1)) / COLUMNS;
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
            }
            int rows = (count + COLUMNS - 1) / COLUMNS;
            height = rows * cell + (rows - 1) * gap;
        }
        // With no children, the measured height is the padding alone.
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int row = i / COLUMNS;
            int column = i % COLUMNS;
            // A single child has row and column 0, so it sits at the padding corner.
            int left = getPaddingLeft() + column * (child.getMeasuredWidth() + gap);
            int top = getPaddingTop() + row * (child.getMeasuredHeight() + gap);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
