/*
 * Binds one consume record to a row with the order title, the real paid amount and the creation
 * time.
 */
package com.torlavex.gamecourse.ui.me.adapter;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.me.ConsumeRecordBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

public class MyConsumeAdapter extends LoveBaseAdapter<ConsumeRecordBean.RecordInfo> {


    @Override
    public void convert(LoveBaseViewHolder holder, ConsumeRecordBean.RecordInfo recordInfo, int position) {
        // The amount gets a yuan sign and two decimals, so 9.9 shows as ￥9.90.
        holder.setText2(R.id.consume_item_tv_title, recordInfo.getOrderTitle())
        .setText2(R.id.consume_item_tv_price, String.format("￥%.2f", recordInfo.getRealPayMoney()))
        .setText2(R.id.consume_item_tv_date, recordInfo.getCreateTime());
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_item_my_consume;
    }
}
