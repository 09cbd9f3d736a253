/*
 * Renders each ActivitiesBean as an activities_item_activities row that shows only its cover
 * image, loaded with rounded corners over a placeholder.
 */
package com.torlavex.gamecourse.ui.news.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.news.ActivitiesBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.image.loader.ImageLoadHelper;

public class ActivitiesAdapter extends LoveBaseAdapter<ActivitiesBean> {

    @Override
    public void convert(LoveBaseViewHolder holder, ActivitiesBean item, int position) {
        AppCompatImageView imageView = holder.getView(R.id.activities_item_img_cover);
        // Glide's RoundedCorners takes its radius in pixels, so 16 gives different visible
        // rounding at different screen densities.
        ImageLoadHelper.loadContextImageWithTransform(holder.getContext(), R.drawable.ic_img_place_holder, new RoundedCorners(16), imageView, item.getCoverUrl());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activities_item_activities;
    }

}
