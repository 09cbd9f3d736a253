package com.torlavex.gamecourse.ui.news.adapter;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import d.c.a.r.q.c.l_2;

import m.a.b;

/**
 * Shows invited users, with an avatar and a name.
 */
public class InvitedUserAdapter extends LoveBaseAdapter<UserBean> {

    @Override
    public void convert(LoveBaseViewHolder holder, UserBean item, int position) {
        b.a("position:%s", position);
        AppCompatImageView imageView = (AppCompatImageView) holder.getView(R.id.activities_item_img_user_head_portrait);
        d.h.b.d.b.a(holder.getContext(), R.drawable.user_ic_placeholder, new l_2(), imageView, item.getHeadPortrait());
        // TextUtils.isEmpty covers null as well as "". An unnamed user shows a fixed invite label
        // instead of an empty name.
        holder.setText(R.id.activities_item_tv_user_name, TextUtils.isEmpty(item.getName()) ? "邀请好友" : item.getName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activities_item_invited_user;
    }

}
