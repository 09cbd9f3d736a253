/*
 * Reuses the group chat row layout to show a user. It loads the head portrait with a
 * rounded-corner transform and the user placeholder, and sets the name as the title. Both the
 * entry button and the details arrow are set to GONE, so the row shows no actions.
 */
package app.school.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.adapter.item.BaseItemAdapter;
import app.image.loader.ImageLoadHelper;

public class UserItemDelegate extends BaseItemAdapter<UserBean> {
    @Override
    public int getItemLayoutId() {
        return R.layout.school_item_group_chat;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, UserBean o, int type) {
        AppCompatImageView groupHeadPortraitView = holder.getView(R.id.group_chat_item_img_head_portrait);
        ImageLoadHelper.loadContextImageWithTransform(holder.getContext(),
                R.drawable.user_ic_placeholder,
                new RoundedCorners(16),
                groupHeadPortraitView, o.getHeadPortrait());

        holder.setText2(R.id.group_chat_item_tv_title, o.getName());
        // Unlike the INVISIBLE used for group chat rows, GONE also removes the space these
        // controls would take.
        holder.setVisibility2(R.id.group_chat_item_tv_entry, View.GONE)
                .setVisibility2(R.id.group_chat_item_img_go_details, View.GONE);
    }
}
