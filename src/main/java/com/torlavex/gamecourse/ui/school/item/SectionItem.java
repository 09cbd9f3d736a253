/*
 * Binds one SectionBean to its row: the title, the size text from byteToMB, the progress with a
 * percent sign (45 gives "45%") and a selected or unselected label.
 */
package com.torlavex.gamecourse.ui.school.item;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.ChapterBean;
import com.torlavex.library.component.adapter.ItemBinder;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

/**
 * Section row of the batch download list: title, file size, download progress and selection.
 */
public class SectionItem extends ItemBinder<ChapterBean.SectionBean> {

    @Override
    public int getItemLayoutId() {
        return R.layout.school_item_section;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, ChapterBean.SectionBean item, int position) {
        holder.setText2(R.id.section_item_tv_title, item.getTitle());
        // The size text goes into the view whose id names time.
        holder.setText2(R.id.section_item_tv_time, item.byteToMB());
        holder.setText2(R.id.section_item_tv_learning_progress, item.getDownProgress() + "%");
        // The label reads "已选" (selected) when the section is selected and "未选" otherwise.
        holder.setText2(R.id.section_item_tv_go_play, item.isSelected() ? "已选" : "未选");
    }
}
