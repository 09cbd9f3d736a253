/*
 * Holds a fixed list of four icon drawables for the home middle module. Clicking an icon moves a
 * bound ViewPager to the page with the same index, so the icon order must match that pager's page
 * order.
 */
package com.torlavex.gamecourse.ui.main.adapter;

import androidx.viewpager.widget.ViewPager;

import com.torlavex.gamecourse.R;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * des   :home中间模块
 */
public class HomeFuncAdapter extends LoveBaseAdapter<Integer> {

    public HomeFuncAdapter() {
        // The data is filled in the constructor, so the adapter has items at positions 0 to 3
        // before it is attached.
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.home_ic_func_course);
        list.add(R.drawable.home_ic_func_group);
        list.add(R.drawable.home_ic_func_product);
        list.add(R.drawable.home_ic_func_work_together);
        setData(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_item_func;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, Integer data, int position) {
        holder.setImageResource(R.id.home_item_img_func_icon,data);
    }

    /**
     * The click position is used as the page index unchanged; for example, tapping the third icon
     * (position 2) shows page 2.
     */
    public void bindViewPager(ViewPager viewPager) {
        setOnItemClickListener((adapter, view, position) -> {
            viewPager.setCurrentItem(position);
        });
    }
}
