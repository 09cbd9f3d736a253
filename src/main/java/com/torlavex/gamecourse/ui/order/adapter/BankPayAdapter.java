/*
 * Shows bank cards for payment as a single-choice list. Each row has a logo, name, type, card tail
 * number and a checkbox. A tap on a row's checkbox stores that row's position and redraws every
 * row, so the checkbox is ticked only in the selected row. getSelectedPosition returns the result
 * of that selection.
 */
package com.torlavex.gamecourse.ui.order.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.payorder.BankBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.image.loader.ImageLoadHelper;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class BankPayAdapter extends LoveBaseAdapter<BankBean> {

    /**
     * A value of -1 means no card is chosen, so getSelectedPosition returns -1 until the first
     * tap.
     */
    private int selectedPosition = -1;

    public BankPayAdapter() {
        // For example, when row 2 is selected and row 0 is tapped, the position becomes 0 and the
        // full refresh rebinds row 2 unchecked and row 0 checked.
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(LoveBaseAdapter adapter, View view, int position) {
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_item_bank_payment;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, BankBean item, int position) {
        // Both branches set the state because rows are recycled, and a reused row must not keep a
        // tick from its earlier item.
        if (selectedPosition == position) {
            holder.setChecked(R.id.bank_item_cb_checked_bank, true);
        }else {
            holder.setChecked(R.id.bank_item_cb_checked_bank, false);
        }
        //银行图标
        AppCompatImageView bankIcon = holder.getView(R.id.bank_item_img_icon);
        ImageLoadHelper.loadContextImageWithTransform(holder.getContext(), R.drawable.user_ic_placeholder,
                new CircleCrop(), bankIcon, item.getBankLogo());

        //银行名称
        holder.setText2(R.id.bank_item_tv_bank_name, String.format("%s", item.getBankName()))
        .setText2(R.id.bank_item_img_bank_type, String.format("%s",item.getBankType()))
        .setText2(R.id.bank_item_tv_bank_card_no, String.format("尾号%s",item.getTailBankNumber()))
        .setChildClickListener(R.id.bank_item_cb_checked_bank);
    }
}
