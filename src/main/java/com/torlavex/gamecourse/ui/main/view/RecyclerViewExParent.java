/*
 * A RecyclerView that decides on each touch move whether to take the gesture from its children,
 * based on how far it has scrolled compared with an anchor distance. Its scroll listener keeps a
 * running total of scroll deltas. A child-attach listener keeps a reference to the ViewPager
 * inside an attached LinearLayoutCompat row. On ACTION_MOVE, onInterceptTouchEvent uses
 * getCurrentScrollView to find the current page's inner list, then combines the gesture direction,
 * totalDy and that list's top position into childIntercepting. The public fields are shared by the
 * two listeners and the touch handler.
 */
package com.torlavex.gamecourse.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torlavex.gamecourse.R;

import timber.log.Timber;

/**
 * 首页滑动嵌套
 */
public class RecyclerViewExParent extends RecyclerView {

    /**
     * These are changed in this class only by scrollListener, as a running sum of every onScrolled
     * delta since the view was created.
     */
    public int totalDx, totalDy;
    /**
     * getCurrentScrollView sets this to the current page's inner list, and it is cleared when the
     * row is detached; the intercept logic casts it to a RecyclerView that uses a
     * GridLayoutManager.
     */
    public ViewGroup scrollView;
    public ViewPager viewPager;
    /**
     * This is the touch point recorded at ACTION_DOWN. Each move measures its displacement from
     * here, not from the previous move event.
     */
    public float downY, downX;
    /**
     * This holds the decision last made by onInterceptTouchEvent and is also the value it returns.
     */
    public boolean childIntercepting;
    /**
     * The anchor is an int pixel offset, so it can be compared for exact equality with the int
     * totalDy.
     */
    public int anchorPoint;

    public RecyclerViewExParent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RecyclerViewExParent(@NonNull Context context, @Nullable AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        anchorPoint = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_136);
        // Field initializers run after super() and before the rest of the constructor body, so
        // scrollListener is already non-null when it is registered here.
        addOnScrollListener(scrollListener);
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // Only a LinearLayoutCompat child is treated as the row that holds the pager.
                // findViewById yields null if that row has no view with this id.
                if (view instanceof LinearLayoutCompat) {
                    viewPager = view.findViewById(R.id.main_home_item_vp_content);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Both references are cleared so the intercept logic does not use views from a
                // detached row. With viewPager null, getCurrentScrollView returns early and the
                // downward branch is skipped.
                if (view instanceof LinearLayoutCompat) {
                    viewPager = null;
                    scrollView = null;
                }
            }
        });
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void addOnChildAttachStateChangeListener(
        @NonNull final OnChildAttachStateChangeListener listener) {
        super.addOnChildAttachStateChangeListener(listener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // super runs first so RecyclerView's own touch tracking sees every event. Its result
        // stands for actions that match none of the branches below. Because getAction() is not
        // masked, pointer events that carry index bits also fall through to super's result.
        childIntercepting = super.onInterceptTouchEvent(event);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            Timber.d("ACTION_DOWN");
            // A new gesture never starts intercepted, so children always receive the down event.
            childIntercepting = false;
            downX = event.getX();
            downY = event.getY();
        } else if (action == MotionEvent.ACTION_MOVE) {
            getCurrentScrollView();
            float yy = event.getY();
            float xx = event.getX();
            // A negative dy means the finger has moved up since the down event.
            float dy = yy - downY;
            float dx = xx - downX;
            // Ties count as horizontal. For example, dx 10 and dy -10 is not vertical, so the
            // gesture is left to the ViewPager.
            boolean moveVertical = Math.abs(dy) > Math.abs(Math.abs(dx));
            Timber.d("ACTION_MOVE   dy:%s  mDy:%s  mDy==mAnchorPoint :%s", dy, totalDy,
                totalDy == anchorPoint);
            if (moveVertical) {
                // The equality is exact. With an anchorPoint of 400, a totalDy of 400 takes this
                // branch, while 399 or 401 takes the else branch.
                if (totalDy == anchorPoint) {
                    Timber.d("啦啦啦");
                    // At the anchor, an upward swipe is left to the inner list so that it scrolls
                    // its own content.
                    if (dy < 0) {
                        //上滑
                        childIntercepting = false;
                    } else {//下滑
                        // A downward swipe is intercepted only if the inner list shows item 0 with
                        // its top edge at 0. Otherwise the outer list would pull back before the
                        // inner list reached its top.
                        if (viewPager != null) {
                            //子recyclerView
                            if (scrollView != null) {
                                RecyclerView therView = ((RecyclerView) scrollView);
                                //最上面的item
                                int firstVisibleItemPosition = ((GridLayoutManager) therView
                                    .getLayoutManager()).findFirstVisibleItemPosition();
                                if (firstVisibleItemPosition == 0) {
                                    // Child index 0 is the first laid-out child, which here holds
                                    // adapter position 0.
                                    View view = therView
                                        .getChildAt(firstVisibleItemPosition);
                                    // 如果首个视图的头部划出屏幕，说明不在顶部
                                    if (view != null && view.getTop() == 0) {
                                        // If the top is not 0, childIntercepting keeps whatever
                                        // value super returned.
                                        childIntercepting = true;
                                    }
                                } else {//不是第一个，说明不在最顶部
                                    childIntercepting = false;
                                }
                            }
                        }
                        Timber.d("onGetTop: %s",
                            childIntercepting);
                    }
                } else {
                    Timber.d("嘻嘻嘻");
                    // Away from the anchor, the outer list takes the gesture only while 0 <=
                    // totalDy < anchorPoint. With an anchorPoint of 400, a totalDy of 150 gives
                    // true, and 450 or -10 gives false.
                    childIntercepting = totalDy >= 0 && totalDy < anchorPoint;
                }
            } else {
                // A horizontal move is never intercepted here, so the ViewPager receives the
                // swipe.
                childIntercepting = false;
            }
        } else if (action == MotionEvent.ACTION_UP) {
            Timber.d("ACTION_UP");
            childIntercepting = false;
        }
        Timber.d("onInterceptTouchEvent mChildViewIntercept :%s",
            childIntercepting);
        // Returning true makes this RecyclerView take the rest of the stream, and the child
        // receives ACTION_CANCEL.
        return childIntercepting;
    }

    /**
     * 获取View下的 RecyclerView
     */
    private void getCurrentScrollView() {
        if (viewPager == null) {
            return;
        }
        // This depends on the current page's fragment already having its view, because getView()
        // is dereferenced directly.
        int currentItem = viewPager.getCurrentItem();
        PagerAdapter adapter = viewPager.getAdapter();
        // For any other adapter type, scrollView keeps its previous value.
        if (adapter instanceof FragmentPagerAdapter) {
            scrollView = (ViewGroup) ((Fragment) ((FragmentPagerAdapter) adapter)
                .instantiateItem(viewPager, currentItem)).getView()
                .findViewById(R.id.main_home_item_rv_course_content);
        } else if (adapter instanceof FragmentStatePagerAdapter) {
            scrollView = (ViewGroup) ((Fragment) ((FragmentStatePagerAdapter) adapter)
                .instantiateItem(viewPager, currentItem)).getView()
                .findViewById(R.id.main_home_item_rv_course_content);
        }
    }

    /**
     * 记录RecyclerView滑动距离
     */
    public OnScrollListener scrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            totalDx += dx;
            // For example, scrolling down 300 and then up 100 leaves totalDy at 200.
            totalDy += dy;
        }
    };
}
