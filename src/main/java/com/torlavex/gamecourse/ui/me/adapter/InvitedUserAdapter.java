/*
 * Binds one invited user to a row. The row shows a circular head portrait and a name line with the
 * link appended. It also shows the ID, total duration, total commission and total course count,
 * each after a fixed prefix.
 */
package com.torlavex.gamecourse.ui.me.adapter;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.me.InvitedUserBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.image.loader.ImageLoadHelper;
import app.util2.ViewUtils;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class InvitedUserAdapter extends LoveBaseAdapter<InvitedUserBean> {

    @Override
    public void convert(LoveBaseViewHolder holder, InvitedUserBean invitedUserBean, int position) {
        AppCompatImageView img_head = holder.getView(R.id.me_item_invited_img_head_portrait);
        ImageLoadHelper.loadContextImageWithTransform(holder.getContext(), R.drawable.user_ic_placeholder, new CircleCrop(), img_head, invitedUserBean.getHeadPortrait());
        // Name and link are joined into one string. The bold span covers index 0 up to the name's
        // length at 1.3 times size, so only the name is enlarged. For example, name "abc" with
        // link "xy" gives "abcxy" with "abc" styled. An empty or null link adds nothing.
        // getUserName must be non-null because its length is taken.
        holder
                .setText3(R.id.me_item_invited_tv_teacher_name, ViewUtils.createBoldSizeSpan(
                        String.format("%s%s",
                                invitedUserBean.getUserName(),
                                TextUtils.isEmpty(invitedUserBean.getLink()) ? "" : invitedUserBean.getLink()),
                        1.3f, 0, invitedUserBean.getUserName().length()))
                .setText2(R.id.me_item_invited_tv_user_number, String.format("ID:%s", invitedUserBean.getUserNumber()))
                .setText2(R.id.me_item_invited_tv_total_charges, String.format("总时长%s", invitedUserBean.getLearningDuration()))
                .setText2(R.id.me_item_invited_tv_total_commission, String.format("总佣金%s",invitedUserBean.getTotalCommission()))
                .setText2(R.id.me_item_invited_tv_total_course_number, String.format("总课数%s", invitedUserBean.getTotalCourse()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_item_my_invited_user;
    }
}
