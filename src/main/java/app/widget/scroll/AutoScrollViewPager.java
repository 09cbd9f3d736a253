/*
 * A ViewPager that advances one page at a time on a timer and sets its height to a third of its
 * width. startAutoPlay posts autoPlayRunnable after interval milliseconds, and the runnable moves
 * to the next page and posts itself again, so the cycle runs until stopAutoPlay or a touch removes
 * it. Nothing happens unless setAutoPlay(true) was called first.
 */
package app.widget.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * 自动轮播的ViewPager，固定宽高比为3:1
 */
public class AutoScrollViewPager extends ViewPager {
    public int interval; //轮播间隔
    public boolean autoPlaying;

    public AutoScrollViewPager(@NonNull Context context) {
        super(context);
        init();
    }

    public AutoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    //初始化控件
    private void init() {
        setId(generateViewId());
        interval = 1500;
        setScrollerDuration(); //设置轮播滚动的时长
        autoPlaying = false;
    }

    //设置轮播滚动的时长
    private void setScrollerDuration() {
        try {
            // Swaps ViewPager's private mScroller field so every page change animates over 1500
            // ms. If the field cannot be found or set, the error is printed and the default
            // scroller stays.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedDurationScroller customScroller = new FixedDurationScroller(getContext(), 1500);
            mScroller.set(this, customScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置是否自动播放
     *
     * @param autoPlaying 自动播放
     */
    public void setAutoPlay(boolean autoPlaying) {
        this.autoPlaying = autoPlaying;
    }

    /**
     * 设置轮播的间隔（毫秒）
     *
     * @param interval 间隔
     */
    public void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * 开始自动轮播
     */
    public void startAutoPlay() {
        if (autoPlaying) {
            // Dropping any pending post first keeps at most one runnable queued, even when
            // startAutoPlay is called repeatedly.
            removeCallbacks(autoPlayRunnable); //移除上一次的轮播，确保同时只有一个轮播
            postDelayed(autoPlayRunnable, interval); //延时发送轮播消息
        }
    }

    //位置切换的Runnable
    public Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            setCurrentItem(getCurrentItem() + 1);
            startAutoPlay();
        }
    };

    /**
     * 停止自动轮播
     */
    public void stopAutoPlay() {
        if (autoPlaying) {
            removeCallbacks(autoPlayRunnable);
        }
    }

    //分发触摸事件，按下时停止轮播，抬起或取消时继续轮播
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch ( ev.getAction() ) {
            // A press pauses the timer so the page does not move under the finger; release or
            // cancel restarts a full interval.
            case MotionEvent.ACTION_DOWN:
                stopAutoPlay();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startAutoPlay();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    //复写测量函数，高度设置为宽度/3
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a measured width of 1080 px gives a height of 360 px, whatever height the spec
        // asked for.
        int measureHeight = getMeasuredWidth() / 3;
        setMeasuredDimension(getMeasuredWidth(), measureHeight);
    }
}
