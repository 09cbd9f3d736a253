/*
 * Backs a single-choice list of platform accounts. Each row shows a circular avatar, a user name,
 * a platform name and a check box. One int holds the selected position: tapping a row or its check
 * box stores that position and redraws every row. convert then paints the selected row grey and
 * checks its box, and paints every other row white and unchecked. Callers read the choice through
 * getSelectedPosition and getSelectedItem.
 */
package com.torlavex.gamecourse.ui.user.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.user.PlatformBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.image.loader.ImageLoadHelper;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class UserPlatformAdapter extends LoveBaseAdapter<PlatformBean> {

    /**
     * Written only by the two click listeners. Starting at -1 means convert marks no row until the
     * first tap.
     */
    public int selectedPosition = -1;
    public int selectedBgColor = Color.parseColor("#F2F2F2");
    public int unselectedBgColor = Color.parseColor("#FFFFFF");

    public UserPlatformAdapter() {
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(LoveBaseAdapter adapter, View view, int position) {
                selectedPosition = position;
                // A full refresh is needed because the previously selected row must be repainted
                // as well; moving from position 1 to 3, for example, changes both rows.
                notifyDataSetChanged();
            }
        });

        // Child clicks come from the check box that convert registers, so tapping the box selects
        // its row just as tapping the row does.
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(LoveBaseAdapter adapter, View view, int position) {
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });
    }

    // Item at the selected position
    public PlatformBean getSelectedItem() {
        return getItem(selectedPosition);
    }

    // Selected position, -1 while nothing is selected
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_recycler_item_platform;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, PlatformBean item, int position) {
        if (selectedPosition == position) {
            holder
                    .setBackgroundColor(R.id.user_item_container_platform, selectedBgColor)
                    .setChecked(R.id.user_item_cb_platform, true);
        } else {
            holder
                    .setBackgroundColor(R.id.user_item_container_platform, unselectedBgColor)
                    .setChecked(R.id.user_item_cb_platform, false);
        }

        AppCompatImageView userHead = holder.getView(R.id.user_item_img_photo);
        // Loads the item's head portrait into the avatar view, cropped to a circle, with
        // user_ic_placeholder as the placeholder drawable.
        ImageLoadHelper.loadContextImageWithTransform(
                userHead.getContext(),
                R.drawable.user_ic_placeholder,
                new CircleCrop(),
                userHead,
                item.getHeadPortrait());

        holder
                .setText2(R.id.user_item_tv_user_name, item.getUserName())
                .setText2(R.id.user_item_tv_platform, item.getPlatformName())
                .setChildClickListener(R.id.user_item_cb_platform);
    }

}
