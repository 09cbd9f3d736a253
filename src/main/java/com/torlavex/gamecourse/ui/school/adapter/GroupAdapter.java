/*
 * Binds group rows: a logo with 16-pixel rounded corners, name, description, member count and
 * price. Each row is bound only from its own GroupBean, and the adapter keeps no state of its own.
 */
package com.torlavex.gamecourse.ui.school.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.image.loader.ImageLoadHelper;

public class GroupAdapter extends LoveBaseAdapter<GroupBean> {

    @Override
    public int getLayoutId() {
        return R.layout.school_item_group;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, GroupBean item, int position) {
        AppCompatImageView imgCover = holder.getView(R.id.group_item_img_cover);

        ImageLoadHelper.loadContextImageWithTransform(holder.getContext(), R.drawable.ic_img_place_holder, new RoundedCorners(16), imgCover, item.getLogo());

        // The count goes through %s, so whatever getMemberCount returns is printed in its string
        // form; for example, 25 gives 已有25人购买. The price uses %.2f, so 30 gives ￥30.00.
        holder.setText2(R.id.group_item_tv_title, item.getName())
                .setText2(R.id.group_item_tv_desc, item.getDesc())
                .setText2(R.id.group_item_tv_total_bought_number, String.format("已有%s人购买", item.getMemberCount()))
                .setText2(R.id.group_item_tv_price, String.format("￥%.2f", item.getPrice()));
    }
}
