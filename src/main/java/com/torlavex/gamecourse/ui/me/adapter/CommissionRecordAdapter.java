/*
 * Binds one commission record to a row of the layout shared with the consume list, showing the
 * title, user link, signed amount and creation time.
 */
package com.torlavex.gamecourse.ui.me.adapter;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.me.CommissionRecordBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

public class CommissionRecordAdapter extends LoveBaseAdapter<CommissionRecordBean.RecordInfo> {


    @Override
    public void convert(LoveBaseViewHolder holder, CommissionRecordBean.RecordInfo recordInfo, int position) {
        // Record type 1 gets a minus sign and every other type a plus. The amount has two
        // decimals, so type 1 with 12.5 shows -12.50.
        holder.setText2(R.id.consume_item_tv_title, recordInfo.getTitle())
        .setText2(R.id.consume_tv_user_link, recordInfo.getUser_link())
        .setText2(R.id.consume_item_tv_price,
                String.format("%s%.2f",
                        recordInfo.getRecordType() == 1 ? "-" : "+",
                        recordInfo.getAmount()))
        .setText2(R.id.consume_item_tv_date, recordInfo.getCreateTime());
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_item_my_consume;
    }
}
