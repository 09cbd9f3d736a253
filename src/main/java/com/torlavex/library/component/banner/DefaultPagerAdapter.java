/*
 * Binds each banner item into the image view the base adapter supplies, passing the string to
 * ImageLoadHelper along with the view's context so the image loads there.
 */
package com.torlavex.library.component.banner;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.image.loader.ImageLoadHelper;

public class DefaultPagerAdapter extends LovePagerAdapter<String> {

    @Override
    public void bindItem(View itemView, int position, String item) {
        ImageView imageView = (AppCompatImageView) itemView;
        imageView.setOnClickListener(v -> {

        });
        ImageLoadHelper.loadContextImage(itemView.getContext(), 0, imageView, item);
    }
}
