/*
 * Fills each row of a bank card list with a round-cropped bank logo, the bank name and the card
 * number. The delete control in each row is registered as a child click, so removal is handled by
 * whoever listens for child clicks on the adapter.
 */
package com.torlavex.gamecourse.ui.order.adapter;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.payorder.BankBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.image.loader.ImageLoadHelper;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class BankAdapter extends LoveBaseAdapter<BankBean > {

    @Override
    public int getLayoutId() {
        return R.layout.order_item_bank_list;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, BankBean item, int position) {
        //银行图标
        AppCompatImageView bankIcon = holder.getView(R.id.bank_item_img_icon);
        // A placeholder shows until the logo loads or when loading fails; CircleCrop turns the
        // logo into a circle.
        ImageLoadHelper.loadContextImageWithTransform(holder.getContext(), R.drawable.user_ic_placeholder,
                new CircleCrop(), bankIcon, item.getBankLogo());
        //银行名称
        holder.setText2(R.id.bank_item_tv_bank_name,
                String.format("%s", TextUtils.isEmpty(item.getBankName()) ? "银行卡号格式错误" :  item.getBankName()))
                .setText2(R.id.bank_item_tv_bank_card_no, item.getCardNumber())
                .setChildClickListener(R.id.bank_item_tv_delete_card);
    }
}
