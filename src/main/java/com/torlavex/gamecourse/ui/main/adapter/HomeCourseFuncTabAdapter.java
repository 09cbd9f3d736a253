/*
 * Renders home function tabs as an icon plus a title. A tab titled "更多" is drawn with a bundled
 * "more" drawable instead of loading its icon URL with a placeholder.
 */
package com.torlavex.gamecourse.ui.main.adapter;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.main.HomeFuncTabBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.image.loader.ImageLoadHelper;

/**
 * des   :home功能 tab adapter
 */
public class HomeCourseFuncTabAdapter extends LoveBaseAdapter<HomeFuncTabBean> {

    @Override
    public int getLayoutId() {
        return R.layout.home_item_course_func_tab;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, HomeFuncTabBean data, int position) {
        ImageView imageView = (AppCompatImageView) holder.getView(R.id.home_item_img_func_tab);
        // The special case matches on the exact title text. A null title throws
        // NullPointerException here, because equals is called on the title.
        if (data.getTitle().equals("更多")){
            ImageLoadHelper.loadResourceImage(imageView.getContext(),imageView,R.drawable.home_ic_func_tab_more);
        }else {
            ImageLoadHelper.loadContextImage(imageView.getContext(),R.drawable.ic_img_place_holder,imageView,data.getIcon());
        }
        holder.setText(R.id.home_item_tv_func_tab,data.getTitle());
    }
}
