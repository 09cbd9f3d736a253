/*
 * Binds group member cells whose layout depends on the member's role value, and one role shows a
 * delete icon only while deleteMode is on. setDeleteMode switches that mode and rebinds every row.
 * filterByName returns a new list of members whose names contain a keyword and leaves the
 * adapter's own data unchanged.
 */
package com.torlavex.gamecourse.ui.school.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.im.GroupMemberBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.image.loader.ImageLoadHelper;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberAdapter extends LoveBaseAdapter<GroupMemberBean> {

    /**
     * convert reads this only for rows with role 1; change it through setDeleteMode so that
     * visible rows are rebound.
     */
    public boolean deleteMode = false;

    public boolean isDeleteMode() {
        return deleteMode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.media_item_group_member;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, GroupMemberBean item, int position) {
        AppCompatImageView headPortrait = holder.getView(R.id.group_home_item_img_head_portrait);
        // Each branch sets every view it uses, since a recycled cell may come from a row with
        // another role. A role outside 1 to 4 matches no case and leaves the cell's views as they
        // were.
        switch (item.getRole()) {
            case 1:
                // Role 1 is the only case whose delete icon follows deleteMode and the only one
                // that registers that icon as a child click.
                holder.setVisibility2(R.id.group_home_item_img_head_portrait, View.VISIBLE)
                        .setVisibility2(R.id.group_home_item_img_label, View.GONE)
                        .setVisibility2(R.id.group_home_item_tv_user_name, View.VISIBLE)
                        .setVisibility2(R.id.group_home_item_tv_show_all_member, View.GONE)
                        .setVisibility2(R.id.group_home_item_img_delete_member, deleteMode ? View.VISIBLE : View.GONE)
                        .setChildClickListener(R.id.group_home_item_img_delete_member)
                        .setText2(R.id.group_home_item_tv_user_name, item.getName());
                ImageLoadHelper.loadContextImageWithTransform(holder.getContext(), R.drawable.user_ic_placeholder, new RoundedCorners(12), headPortrait, item.getHeadPortrait());
                break;
            case 2:
                // Role 2 differs from role 3 only in showing the label image.
                holder.setVisibility2(R.id.group_home_item_img_head_portrait, View.VISIBLE)
                        .setVisibility2(R.id.group_home_item_img_label, View.VISIBLE)
                        .setVisibility2(R.id.group_home_item_tv_user_name, View.VISIBLE)
                        .setVisibility2(R.id.group_home_item_tv_show_all_member, View.GONE)
                        .setVisibility2(R.id.group_home_item_img_delete_member, View.GONE)
                        .setText2(R.id.group_home_item_tv_user_name, item.getName());
                ImageLoadHelper.loadContextImageWithTransform(holder.getContext(), R.drawable.user_ic_placeholder, new RoundedCorners(12), headPortrait, item.getHeadPortrait());
                break;
            case 3:
                holder.setVisibility2(R.id.group_home_item_img_head_portrait, View.VISIBLE)
                        .setVisibility2(R.id.group_home_item_img_label, View.GONE)
                        .setVisibility2(R.id.group_home_item_tv_user_name, View.VISIBLE)
                        .setVisibility2(R.id.group_home_item_tv_show_all_member, View.GONE)
                        .setVisibility2(R.id.group_home_item_img_delete_member, View.GONE)
                        .setText2(R.id.group_home_item_tv_user_name, item.getName());
                ImageLoadHelper.loadContextImageWithTransform(holder.getContext(), R.drawable.user_ic_placeholder, new RoundedCorners(12), headPortrait, item.getHeadPortrait());
                break;
            case 4:
                // Role 4 hides the portrait, label, name and delete icon, shows only the show-all
                // view, and loads neither an image nor a name.
                holder.setVisibility2(R.id.group_home_item_img_head_portrait, View.GONE)
                        .setVisibility2(R.id.group_home_item_img_label, View.GONE)
                        .setVisibility2(R.id.group_home_item_tv_user_name, View.GONE)
                        .setVisibility2(R.id.group_home_item_img_delete_member, View.GONE)
                        .setVisibility2(R.id.group_home_item_tv_show_all_member, View.VISIBLE);
                break;
        }
    }

    public void setDeleteMode(boolean deleteMode) {
        // Rebinding all rows makes every role-1 cell show or hide its delete icon at once.
        this.deleteMode = deleteMode;
        notifyDataSetChanged();
    }

    /**
     * Matching is a case-sensitive substring search over getData(), so an empty keyword matches
     * every member, and the keyword li keeps Ali but not LI. A null keyword, or a member with a
     * null name, makes contains throw NullPointerException.
     */
    public List<GroupMemberBean> filterByName(String keyword) {
        List<GroupMemberBean> resource = new ArrayList<>();
        for (GroupMemberBean data : getData()) {
            if (data.getName().contains(keyword)) {
                resource.add(data);
            }
        }
        return resource;
    }
}
