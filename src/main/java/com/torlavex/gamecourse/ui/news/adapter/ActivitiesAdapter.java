package com.torlavex.gamecourse.ui.news.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.news.ActivitiesBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import d.c.a.r.q.c.y;
import app.image.loader.b;

/**
 * Binds activity cover images. Each row loads its cover URL, with the placeholder drawable shown
 * while it loads.
 */
public class ActivitiesAdapter extends LoveBaseAdapter<ActivitiesBean> {

    @Override
    public void convert(LoveBaseViewHolder holder, ActivitiesBean item, int position) {
        AppCompatImageView imageView = (AppCompatImageView) holder.getView(R.id.activities_item_img_cover);
        b.a(holder.getContext(), R.drawable.ic_img_place_holder, new y(16), imageView, item.getCoverUrl());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activities_item_activities;
    }

}
