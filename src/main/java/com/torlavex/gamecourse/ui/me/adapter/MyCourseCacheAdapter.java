/*
 * Binds one cached course to a row with a rounded cover image, the title and the downloaded file
 * count inside a fixed phrase.
 */
package com.torlavex.gamecourse.ui.me.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.CourseCacheBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.image.loader.ImageLoadHelper;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class MyCourseCacheAdapter extends LoveBaseAdapter<CourseCacheBean> {
    @Override
    public void convert(LoveBaseViewHolder holder, CourseCacheBean itemData, int position) {
        AppCompatImageView imgCover = holder.getView(R.id.cache_item_course_cover);
        // RoundedCorners(16) rounds the corners by 16 pixels. The generic image placeholder
        // drawable is passed along with the cover URL.
        ImageLoadHelper.loadContextImageWithTransform(holder.getContext(), R.drawable.ic_img_place_holder, new RoundedCorners(16), imgCover, itemData.getCoverUrl());
        holder.setText2(R.id.cache_item_course_title, itemData.getTitle())
        .setText2(R.id.cache_item_tv_file_count, String.format("共下载%s个", itemData.getCacheCount()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_item_course_cache;
    }
}
