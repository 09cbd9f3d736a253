/*
 * Builds a horizontal bottom tab bar from the list returned by MainTabBean.initData, adding one
 * child view per entry in list order. Every constructor runs the same setup, so the tabs exist as
 * soon as the view is created. The entry at index 2 gets a layout filled with that entry's title
 * and selected icon; every other entry gets a fixed layout inflated without reading the entry.
 */
package com.torlavex.gamecourse.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.main.MainTabBean;

import java.util.List;

public class BottomNavigationView extends LinearLayoutCompat {

    public BottomNavigationView(Context context) {
        super(context);
        initTabs();
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTabs();
    }

    public BottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTabs();
    }

    private void initTabs() {
        // Turning off child clipping lets a tab draw past the bar's bounds instead of being cut at
        // its edge.
        setClipChildren(false);
        setOrientation(HORIZONTAL);
        List<MainTabBean> mainTabBeanList = MainTabBean.initData();
        for (int i = 0; i < mainTabBeanList.size(); i++) {
            MainTabBean bean = mainTabBeanList.get(i);
            // the tab at index 2 uses the activities layout
            if (i == 2) {
                addView(createActivityTab(bean));
            } else {
                addView(createOtherTab(bean));
            }
        }
    }

    public View createActivityTab(MainTabBean mainTab) {
        // Passing this as parent with attachToRoot false lets the layout params be resolved
        // against the bar without attaching the view; initTabs attaches it afterwards with
        // addView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.main_item_tab_activities, this, false);
        AppCompatTextView tvTabTitle = view.findViewById(R.id.main_item_tv_tab_title);
        AppCompatImageView tvTabIcon = view.findViewById(R.id.main_item_img_tab_icon);
        tvTabTitle.setText(mainTab.getTitle());
        // The icon is always the selected image, whichever page is current.
        tvTabIcon.setImageResource(mainTab.getSelectedImg());
        return view;
    }

    private View createOtherTab(MainTabBean mainTab) {
        return LayoutInflater.from(getContext()).inflate(R.layout.main_item_tab_other_normal, this, false);
    }

    /**
     * Registers a listener on the given pager; the bar keeps no reference to it, and each call
     * adds one more listener.
     */
    public void addPageChangeListener(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
