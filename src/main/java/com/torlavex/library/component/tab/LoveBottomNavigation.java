/*
 * Lays out tab views in a centered horizontal row; a TabAdapter creates and binds them in the
 * style of a RecyclerView adapter. The adapter's selectedIndex is the single selection state. A
 * tab click, setCurrentItem, or a page change on an attached ViewPager writes it and then calls
 * updateTabs, which creates any missing holders and rebinds every tab. Clicks also notify the
 * OnTabCheckListener and move the ViewPager, so tabs and pages follow each other in both
 * directions. An adapter must be set first; before that, updateTabs and setCurrentItem only log an
 * error.
 */
package com.torlavex.library.component.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>底部导航栏</p>
 */
public class LoveBottomNavigation extends LinearLayoutCompat implements View.OnClickListener {

    /**
     * Logged when tabs are updated or selected before an adapter has been set.
     */
    public static final String ADAPTER_NOT_SET_MESSAGE = "please init adapter";

    public List<ViewHolder> tabHolders;

    public TabAdapter adapter;

    public OnTabCheckListener tabCheckListener;

    public ViewPager viewPager;

    @SuppressWarnings("unchecked")
    public void setAdapter(TabAdapter adapter) {
        // Drops every holder and child view, so the new adapter builds all tabs from scratch
        // instead of reusing views made by the old one.
        this.adapter = adapter;
        tabHolders.clear();
        removeAllViews();
        updateTabs();
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe selects the matching tab; if no adapter is set, the selection is only
                // logged.
                setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // The tag holds the tab's position, which updateTabs set when it created the view.
        int position = (int) v.getTag();
        // Read before overwriting so the listener gets both the old and the new position; clicking
        // the already selected tab reports the same value twice.
        int formerPosition = adapter.selectedIndex;
        adapter.selectedIndex = position;
        updateTabs();
        if (tabCheckListener != null) {
            tabCheckListener.onTabChecked(v, formerPosition, position);
        }
        if (viewPager != null) {
            // false jumps without a scroll animation. If the page actually changes, the pager's
            // onPageSelected calls setCurrentItem, which rebinds the tabs once more with the same
            // index.
            viewPager.setCurrentItem(position, false);
        }
    }

    /**
     * Selects a tab from code without notifying the OnTabCheckListener and without moving the
     * ViewPager. The position is not range-checked here.
     */
    public void setCurrentItem(int position) {
        if (adapter != null) {
            adapter.selectedIndex = position;
            updateTabs();
        } else {
            timber.log.Timber.e(ADAPTER_NOT_SET_MESSAGE);
        }
    }

    public void setOnTabCheckListener(OnTabCheckListener listener) {
        this.tabCheckListener = listener;
    }


    public interface OnTabCheckListener {
        void onTabChecked(View selectedTab, int formerPosition, int currentPosition);
    }

    public LoveBottomNavigation(Context context) {
        super(context);
        init();
    }

    public LoveBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoveBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        tabHolders = new ArrayList<>();
    }

    public void updateTabs() {
        if (adapter == null) {
            timber.log.Timber.e(ADAPTER_NOT_SET_MESSAGE);
            return;
        }
        int count = adapter.getCount();
        int init = tabHolders.size();
        // With zero items it returns at once and leaves any existing tab views as they are.
        if (count == 0) {
            return;
        }
        // Holders are only ever added. Existing ones are reused, and if there are fewer items than
        // holders, the extra views stay and are not rebound. Example: 3 holders and a count of 5
        // create positions 3 and 4, then bind positions 0 to 4.
        if (init < count) {
            for (int position = init; position < count; position++) {
                // getItemType lets the adapter create a different view per position; by default it
                // returns 0 for every position.
                ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemType(position));
                holder.itemView.setTag(position);
                holder.itemView.setOnClickListener(this);
                tabHolders.add(holder);
                addView(holder.itemView);
            }
        }
        // Every position is rebound on each call, so onBindViewHolder can compare position with
        // selectedIndex to style both selected and unselected tabs.
        for (int position = 0; position < count; position++) {
            ViewHolder holder = tabHolders.get(position);
            adapter.onBindViewHolder(holder, position);
        }
    }


    /**
     * Subclasses create one view per tab and bind it. selectedIndex starts at 0, so the first tab
     * counts as selected until something changes it.
     */
    public abstract static class TabAdapter<VH extends ViewHolder> {

        public int selectedIndex = 0;

        /**
         * Only stores the index; the tabs are not redrawn until updateTabs or setCurrentItem runs
         * on the navigation.
         */
        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }

        public int getItemType(int position) {
            return 0;
        }

        @NonNull
        public abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int itemType);

        public abstract void onBindViewHolder(@NonNull VH holder, final int position);

        public abstract int getCount();

    }

    /**
     * Wraps a tab's root view, which the navigation tags with its position and adds as a child.
     */
    public static class ViewHolder {

        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }


    /**
     * Plain per-tab data that a binder can read. textSize and position are not set by the
     * constructor and stay 0 until their setters are called.
     */
    public static class TabItem {

        public String title;
        public int iconRes;
        public int selectedIconRes;
        public int textColor;
        public int selectedTextColor;
        public int textSize;
        public int position;

        public TabItem() {

        }

        public TabItem(String title, int textColor, int selectedTextColor, int iconRes, int selectedIconRes) {
            this.title = title;
            this.iconRes = iconRes;
            this.selectedIconRes = selectedIconRes;
            this.textColor = textColor;
            this.selectedTextColor = selectedTextColor;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getIconRes() {
            return iconRes;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public int getSelectedIconRes() {
            return selectedIconRes;
        }

        public void setSelectedIconRes(int selectedIconRes) {
            this.selectedIconRes = selectedIconRes;
        }

        public int getTextColor() {
            return textColor;
        }

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }

        public int getSelectedTextColor() {
            return selectedTextColor;
        }

        public int getTextSize() {
            return textSize;
        }

        public void setTextSize(int textSize) {
            this.textSize = textSize;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
