/*
 * Wraps one row's root view and caches child lookups by id, so setters that each return this can
 * be chained. Every setter goes through getView, which runs findViewById once per id and
 * afterwards reads the cached view. A listener stored by setItemClickListener reaches only the
 * views named in setChildClickListener.
 */
package com.torlavex.library.component.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 实现链式调用的ViewHolder
 */

public class LoveBaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Cache from view id to the child found under itemView. Each holder fills it on demand.
     */
    public SparseArray<View> views;
    public View.OnClickListener itemClickListener;
    /**
     * The application context rather than the activity's context is kept.
     */
    public Context context;

    /**
     * With SOURCE retention this annotation is dropped by the compiler and is not visible at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Inject {
    }

    public LoveBaseViewHolder(@NonNull View itemView) {
        super(itemView);
        this.views = new SparseArray<>();
        this.context = itemView.getContext().getApplicationContext();
    }

    /**
     * As with each casting setter below, an id that names a view of another class throws
     * ClassCastException.
     */
    public LoveBaseViewHolder setText2(@IdRes int viewId, String str) {
        ((TextView) getView(viewId)).setText(str);
        return this;
    }

    public LoveBaseViewHolder setClickable(@IdRes int viewId, boolean flag) {
        getView(viewId).setClickable(flag);
        return this;
    }

    public LoveBaseViewHolder setMaxLines(@IdRes int viewId, int count) {
        ((TextView) getView(viewId)).setMaxLines(count);
        return this;
    }

    public LoveBaseViewHolder setProgress(@IdRes int viewId, int val) {
        ((ProgressBar) getView(viewId)).setProgress(val);
        return this;
    }

    public LoveBaseViewHolder setTextColor(@IdRes int viewId, @ColorInt int textColor) {
        ((TextView) getView(viewId)).setTextColor(textColor);
        return this;
    }

    public LoveBaseViewHolder setVisibility2(@IdRes int viewId, int visible) {
        getView(viewId).setVisibility(visible);
        return this;
    }

    public LoveBaseViewHolder setText3(@IdRes int viewId, CharSequence str) {
        ((TextView) getView(viewId)).setText(str);
        return this;
    }

    public LoveBaseViewHolder setImageResource2(@IdRes int viewId, @DrawableRes int imgResId) {
        ((ImageView) getView(viewId)).setImageResource(imgResId);
        return this;
    }

    /**
     * setText, setVisibility and setImageResource each forward to their numbered variant, so both
     * names behave the same.
     */
    public LoveBaseViewHolder setText(@IdRes int viewId, CharSequence str) {
        return setText3(viewId, str);
    }

    public LoveBaseViewHolder setVisibility(@IdRes int viewId, int visible) {
        return setVisibility2(viewId, visible);
    }

    public LoveBaseViewHolder setImageResource(@IdRes int viewId, @DrawableRes int imgResId) {
        return setImageResource2(viewId, imgResId);
    }

    public LoveBaseViewHolder setEnabled(@IdRes int viewId, boolean flag) {
        getView(viewId).setEnabled(flag);
        return this;
    }

    /**
     * TextView.setTextSize with a single float takes the size in scaled pixels.
     */
    public LoveBaseViewHolder setTextSize(@IdRes int viewId, float textSize) {
        ((TextView) getView(viewId)).setTextSize(textSize);
        return this;
    }

    /**
     * Does nothing if no listener is stored yet. The adapters store it when the holder is created,
     * which is before any bind runs.
     */
    public LoveBaseViewHolder setChildClickListener(@IdRes int viewId) {
        if (itemClickListener != null) {
            getView(viewId).setOnClickListener(itemClickListener);
        }
        return this;
    }

    public void setItemClickListener(View.OnClickListener listener) {
        this.itemClickListener = listener;
    }

    public LoveBaseViewHolder setBackgroundColor(@IdRes int viewId, @ColorInt int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public LoveBaseViewHolder setBackground(@IdRes int viewId, Drawable background) {
        getView(viewId).setBackground(background);
        return this;
    }

    public LoveBaseViewHolder setTag(@IdRes int viewId, Object tag) {
        getView(viewId).setTag(tag);
        return this;
    }

    public LoveBaseViewHolder setChecked(@IdRes int viewId, boolean checked) {
        ((CompoundButton) getView(viewId)).setChecked(checked);
        return this;
    }

    public LoveBaseViewHolder setOnCheckedChangeListener(@IdRes int viewId, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        ((CompoundButton) getView(viewId)).setOnCheckedChangeListener(onCheckedChangeListener);
        return this;
    }

    public LoveBaseViewHolder setOnClickListener(@IdRes int viewId, View.OnClickListener onClickListener) {
        getView(viewId).setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 可根据id获取控件引用，间接节约findViewById性能
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // An id with no view stores null, which reads back as null, so that id is searched again
        // on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The unchecked cast is not checked here. A mismatch fails at the caller's assignment or
        // use.
        return (T) view;
    }

    public Context getContext() {
        return context;
    }

}
