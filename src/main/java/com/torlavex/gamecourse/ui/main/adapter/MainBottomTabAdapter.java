/*
 * Drives the main screen's bottom tab bar with two item types: MainTabBean entries are drawn as
 * normal tabs and String entries as the activities tab. Selection is stored on the MainTabBean
 * objects in the tabs list; updateSelection sets those flags and then redraws the whole bar.
 * bindViewPager keeps the bar and a pager in step in both directions. Page changes update the
 * selection, and tab clicks update it and jump the pager without animation.
 */
package com.torlavex.gamecourse.ui.main.adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.main.MainTabBean;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;
import com.torlavex.library.component.adapter.LoveMultiTypeAdapter;

import app.adapter.item.BaseItemAdapter;

import java.util.List;

public class MainBottomTabAdapter extends LoveMultiTypeAdapter {

    /**
     * Kept so updateSelection can change the isSelected flags on the same bean objects that the
     * adapter renders.
     */
    public List<Object> tabs;

    public MainBottomTabAdapter(){
        tabs = MainTabBean.initTabItemsWithActivitiesSlot();

        // The item type is chosen by the element's class, so the list must hold only MainTabBean
        // and String entries.
        registerItemType(MainTabBean.class, new NormalTabItem());
        registerItemType(String.class, new ActivitiesTabItem());

        setItems(tabs);
    }

    public class NormalTabItem extends BaseItemAdapter<MainTabBean>{

        @Override
        public void convert(LoveBaseViewHolder holder, MainTabBean data, int position) {
            // A selected tab hides both its title and its icon; only unselected tabs get their
            // text and unselected image set.
            if (data.getIsSelected()) {
                holder.setVisibility(R.id.main_item_tv_tab_title, View.GONE)
                        .setVisibility(R.id.main_item_img_tab_icon, View.GONE);
            } else {
                holder.setVisibility(R.id.main_item_tv_tab_title,View.VISIBLE)
                        .setVisibility(R.id.main_item_img_tab_icon,View.VISIBLE)
                        .setText(R.id.main_item_tv_tab_title,data.getTitle())
                        .setImageResource(R.id.main_item_img_tab_icon,data.getUnSelectedImg());
            }
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.main_item_tab_other_normal;
        }
    }

    public class ActivitiesTabItem extends BaseItemAdapter<String>{

        @Override
        public void convert(LoveBaseViewHolder holder, String s, int position) {
            // The String data is ignored; this tab always shows the same title and icon.
            holder.setText(R.id.main_item_tv_tab_title,"活动")
                    .setImageResource(R.id.main_item_img_tab_icon,R.drawable.main_ic_tab_activies);
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.main_item_tab_activities;
        }
    }

    /**
     * Static entry point used by the pager and click listeners to run the private selection
     * update.
     */
    public static void  selectTab(MainBottomTabAdapter adapter,int position){
        adapter.updateSelection(position);
    }

    private void updateSelection(int position) {
        // Position 2 is handled on its own. It clears the flag on every MainTabBean, so no normal
        // tab is drawn as selected.
        if (position == 2){
            for (int i=0;i<tabs.size();i++){
                Object data = tabs.get(i);
                if (data instanceof MainTabBean){
                    ((MainTabBean) data).setIsSelected(false);
                }
            }
        }else {
            // Otherwise only the bean at index position is selected; for example, position 3
            // selects the bean at index 3 and clears all other beans. Non-bean entries are
            // skipped.
            for (int i=0;i<tabs.size();i++){
                Object data = tabs.get(i);
                if (data instanceof MainTabBean){
                    ((MainTabBean) data).setIsSelected(i == position);
                }
            }
        }
        // The whole list is refreshed because up to every tab's selected state may have changed.
        notifyDataSetChanged();
    }

    public void bindViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page index is used as the tab index, so pages and tabs must be in the same
                // order.
                selectTab(MainBottomTabAdapter.this,position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(LoveMultiTypeAdapter adapter, View view, int position) {
                selectTab(MainBottomTabAdapter.this,position);
                // Passing false switches pages without smooth scrolling. If the page changes,
                // onPageSelected then runs the same selection again with the same result.
                viewPager.setCurrentItem(position,false);
            }
        });
    }
}
