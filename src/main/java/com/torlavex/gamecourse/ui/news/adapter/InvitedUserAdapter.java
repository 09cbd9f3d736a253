/*
 * Renders each UserBean as an avatar cropped to a circle, with the user's name below it, or a
 * fixed invitation label when the name is empty.
 */
package com.torlavex.gamecourse.ui.news.adapter;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import timber.log.Timber;

public class InvitedUserAdapter extends LoveBaseAdapter<UserBean> {

    @Override
    public void convert(LoveBaseViewHolder holder, UserBean item, int position) {
        // Logs every bind at debug level through Timber; nothing is printed unless a Timber tree
        // is planted.
        Timber.d("position:%s", position);
        AppCompatImageView imageView = holder.getView(R.id.activities_item_img_user_head_portrait);
        app.image.loader.ImageLoadHelper.loadContextImageWithTransform(holder.getContext(), R.drawable.user_ic_placeholder, new CircleCrop(), imageView, item.getHeadPortrait());
        // TextUtils.isEmpty is true for both null and "", so in either case the fallback label is
        // shown instead of a blank name.
        holder.setText(R.id.activities_item_tv_user_name, TextUtils.isEmpty(item.getName()) ? "邀请好友" : item.getName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activities_item_invited_user;
    }

}
