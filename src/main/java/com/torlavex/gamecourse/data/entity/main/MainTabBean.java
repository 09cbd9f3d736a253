/*
 * Describes the tabs of the main bottom bar: a title, a selected drawable id, an unselected
 * drawable id and a selected flag. initData returns five tabs, all unselected.
 * initTabItemsWithActivitiesSlot returns a List<Object> with an empty String at index 2 instead of
 * the activities tab, and its first tab starts selected. Code reading that list has to check each
 * element's type.
 */
package com.torlavex.gamecourse.data.entity.main;

import com.torlavex.gamecourse.R;

import java.util.ArrayList;
import java.util.List;

public class MainTabBean {
    public String title; // tab名称
    public int selectedImg; // 选中图片
    public int unSelectedImg; // 未选中图片
    public boolean isSelected; // 是否选中

    public MainTabBean() {
    }

    public MainTabBean(String title, int selectedImg, int unSelectedImg, boolean isSelected) {
        this.title = title;
        this.selectedImg = selectedImg;
        this.unSelectedImg = unSelectedImg;
        this.isSelected = isSelected;
    }

    public static List<MainTabBean> initData() {
        List<MainTabBean> tabBeans = new ArrayList<>();
        tabBeans.add(new MainTabBean("首页", R.drawable.main_ic_selected_tab_home, R.drawable.main_ic_normal_tab_home, false));
        tabBeans.add(new MainTabBean("交流", R.drawable.main_ic_selected_tab_chat, R.drawable.main_ic_normal_tab_chat, false));
        // Uses the same drawable for both states, so this tab looks the same whether or not it is
        // selected.
        tabBeans.add(new MainTabBean("活动", R.drawable.main_ic_tab_activies, R.drawable.main_ic_tab_activies, false));
        tabBeans.add(new MainTabBean("资讯", R.drawable.main_ic_selected_tab_news, R.drawable.main_ic_normal_tab_news, false));
        tabBeans.add(new MainTabBean("我", R.drawable.main_ic_selected_tab_me, R.drawable.main_ic_normal_tab_me, false));
        return tabBeans;
    }

    /**
     * Returns four MainTabBean items and one empty String at index 2; only the home tab at index 0
     * starts selected.
     */
    public static List<Object> initTabItemsWithActivitiesSlot() {
        List<Object> tabBeans = new ArrayList<>();
        tabBeans.add(new MainTabBean("首页", R.drawable.main_ic_selected_tab_home, R.drawable.main_ic_normal_tab_home, true));
        tabBeans.add(new MainTabBean("交流", R.drawable.main_ic_selected_tab_chat, R.drawable.main_ic_normal_tab_chat, false));
        // Stands in for the activities tab; casting this element to MainTabBean throws
        // ClassCastException.
        tabBeans.add("");
        tabBeans.add(new MainTabBean("资讯", R.drawable.main_ic_selected_tab_news, R.drawable.main_ic_normal_tab_news, false));
        tabBeans.add(new MainTabBean("我", R.drawable.main_ic_selected_tab_me, R.drawable.main_ic_normal_tab_me, false));
        return tabBeans;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public int getSelectedImg() {
        return selectedImg;
    }

    public String getTitle() {
        return title;
    }

    public int getUnSelectedImg() {
        return unSelectedImg;
    }

    /**
     * The only setter; every other field is set through the constructor or by direct field access.
     */
    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }

}
