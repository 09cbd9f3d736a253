/*
 * Binds each banner entry to a pager page by loading its image URL into the page view, with a
 * placeholder drawable while loading, and attaches a click listener that only logs the tapped
 * position.
 */
package com.torlavex.gamecourse.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.main.BannerBean;
import com.torlavex.library.component.banner.LovePagerAdapter;

import app.image.loader.ImageLoadHelper;
import timber.log.Timber;

/**
 * des   :轮播图 adapter
 */
public class BannerPagerAdapter extends LovePagerAdapter<BannerBean> {

    @Override
    public void bindItem(View view, int position, BannerBean data) {
        // The page view for every item must be an AppCompatImageView, or this cast throws
        // ClassCastException.
        ImageView imageView = (AppCompatImageView) view;
        imageView.setOnClickListener(v -> Timber.d("点击了熬 ：%s",position));
        ImageLoadHelper.loadContextImage(view.getContext(),R.drawable.ic_img_place_holder,imageView,data.getImgUrl());
    }
}
