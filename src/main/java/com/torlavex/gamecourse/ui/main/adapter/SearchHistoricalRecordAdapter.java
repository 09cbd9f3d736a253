/*
 * Lists search history entries, each row showing the stored string as its title. This adapter sets
 * up no click handling.
 */
package com.torlavex.gamecourse.ui.main.adapter;

import com.torlavex.gamecourse.R;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

/**
 * des   :搜索历史adapter
 */
public class SearchHistoricalRecordAdapter extends LoveBaseAdapter<String> {

    @Override
    public int getLayoutId() {
        return R.layout.main_item_search_record;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, String data, int position) {
        holder.setText(R.id.search_item_tv_record_title,data);
    }
}
