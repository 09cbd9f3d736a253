/*
 * Binds each score record into a row of the consume item layout, showing its title, a signed
 * amount and its creation time.
 */
package com.torlavex.gamecourse.ui.me.adapter;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.me.ScoreRecordBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

/**
 * 分数记录列表
 */
public class ScoreRecordAdapter extends LoveBaseAdapter<ScoreRecordBean.RecordInfo> {

    @Override
    public int getLayoutId() {
        return R.layout.me_item_my_consume;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, ScoreRecordBean.RecordInfo item, int position) {
        // Type 1 is a deduction; any other type gets a plus, so amount 20 reads "-20" for type 1
        // and "+20" for type 2.
        String prefix = item.getRecordType() == 1 ? "-" : "+";
        holder.setText2(R.id.consume_item_tv_title, item.getTitle())
                .setText2(R.id.consume_item_tv_price, String.format("%s%s", prefix, item.getAmount()))
                .setText2(R.id.consume_item_tv_date, item.getCreateTime());

    }
}
