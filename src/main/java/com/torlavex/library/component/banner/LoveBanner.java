/*
 * Builds a banner frame that holds an auto-scrolling pager and a dot indicator, set up from the
 * LoveBanner styleable attributes when inflated. Construction creates a default string adapter and
 * reads autoplay, interval, gallery mode, rounded corners and indicator gravity. It then adds the
 * pager and the indicator as children. The indicator stays hidden and unlinked until setAdapter
 * attaches it to the pager and setViewIndicatorIsHidden(false) shows it. The banner's height is
 * always a third of its measured width, and autoplay can follow a Lifecycle through the resume and
 * stop callbacks.
 */
package com.torlavex.library.component.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.ViewPager;

import app.widget.scroll.AutoScrollViewPager;

import com.torlavex.library.R;

public class LoveBanner extends FrameLayout implements LifecycleObserver {

    public AutoScrollViewPager pager;

    public LoveCircularIndicator indicator;

    public LovePagerAdapter adapter;

    public LoveBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public LoveBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs) {

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LoveBanner);

        adapter = new DefaultPagerAdapter();

        indicator = new LoveCircularIndicator(context);

        pager = new AutoScrollViewPager(context);
        // The default adapter is set here without attaching the indicator, so the indicator shows
        // no dots until setAdapter is called.
        pager.setAdapter(adapter);
        boolean ableAutoPlay = array.getBoolean(R.styleable.LoveBanner_ableAutoPlay, false);
        pager.setAutoPlay(ableAutoPlay);

        int duration = array.getInt(R.styleable.LoveBanner_duration, 1000);

        // The attribute value is padded by 1500 before it becomes the autoplay interval, so the
        // default 1000 gives 2500. setDuration does not add this padding.
        pager.setInterval(duration + 1500);

        FrameLayout.LayoutParams vpLp = new LayoutParams(-1, -1);

        pager.setLayoutParams(vpLp);

        boolean showGalleryMode = array.getBoolean(R.styleable.LoveBanner_galleryModel, false);
        boolean showRoundCorner = array.getBoolean(R.styleable.LoveBanner_ableRoundCorner, true);
        // Gallery mode replaces the full-size layout params just set on the pager, so it has to
        // run after them.
        if (showGalleryMode) {
            setGalleryMode();
        }
        if (showRoundCorner) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The corner radius is a fixed 30 pixels and is not scaled by density.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30f);
                }
            });

            setClipToOutline(true);
        }

        FrameLayout.LayoutParams indicatorLp = new LayoutParams(-2, -2);
        // BOTTOM is always OR-ed in, so the attribute only picks the horizontal placement. The
        // indicator sits 4dp above the bottom edge.
        indicatorLp.gravity = array.getInt(R.styleable.LoveBanner_layout_gravity_indicator, Gravity.CENTER_HORIZONTAL) | Gravity.BOTTOM;
        indicatorLp.setMargins(0, 0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
        indicator.setLayoutParams(indicatorLp);
        indicator.setVisibility(GONE);

        // Adding the pager first keeps the indicator drawn above it.
        addView(pager);

        addView(indicator);

        array.recycle();
    }

    private void setGalleryMode() {
        setClipChildren(false);

        // Turning off clipping on both the banner and the pager lets neighbouring pages show in
        // the 60dp side margins set below.
        pager.setClipChildren(false);//画廊效果

        int mPageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        pager.setPageMargin(mPageMargin);


        FrameLayout.LayoutParams vpLp = new LayoutParams(-1, -1);

        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());

        vpLp.setMargins(padding, 0, padding, 0);

        pager.setLayoutParams(vpLp);
    }

    public ViewPager getViewPager() {
        return pager;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured height is replaced by a third of the width, whatever the height spec asked
        // for: 1080 wide gives 360 tall.
        int height = getMeasuredWidth() / 3;
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    /**
     * 自动轮播
     */
    public void setAbleAutoPlay(boolean auto) {
        pager.setAutoPlay(auto);
    }

    /**
     * 设置adapter   请使用此方法，否则和指示器无法联动
     */
    public void setAdapter(LovePagerAdapter adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter);

        // Linking the indicator here makes its dot count and selection follow the adapter. Setting
        // an adapter on the pager directly leaves the indicator unattached.
        indicator.attachToPager(pager);
    }

    /**
     * 设置轮播间隔
     */
    public void setDuration(int duration) {
        pager.setInterval(duration);
    }

    /**
     * 设置轮播效果
     */
    public void setPageTransforms(ViewPager.PageTransformer transformer) {
        pager.setPageTransformer(true, transformer);
    }

    /**
     * 设置指示器隐藏
     */
    public void setViewIndicatorIsHidden(boolean isHidden) {
        indicator.setVisibility(isHidden ? View.GONE : VISIBLE);
    }

    /**
     * 设置指示器颜色
     * colorSelected 指示器选中的颜色
     * colorUnselected 指示器非选中的颜色
     */
    public void setIndicatorColors(@ColorInt int colorSelected, @ColorInt int colorUnselected) {
        indicator.setColors(colorSelected, colorUnselected);
    }

    /**
     * 添加选中监听
     */
    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    /**
     * These callbacks fire only after the banner is added as an observer to a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void startAutoPlay() {
        pager.startAutoPlay();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stopAutoPlay() {
        pager.stopAutoPlay();
    }

    public interface OnPageSelectedListener {
        void onPageSelected(int index);
    }
}
