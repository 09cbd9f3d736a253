package com.torlavex.gamecourse.ui.school.item;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.ChapterBean;
import com.torlavex.library.component.adapter.ItemBinder;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

/**
 * Chapter row of the batch download list: the chapter title and whether it is selected.
 */
public class ChapterItem extends ItemBinder<ChapterBean> {

    @Override
    public int getItemLayoutId() {
        return R.layout.school_item_chapter;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, ChapterBean item, int position) {
        holder.setText2(R.id.chapter_item_tv_chapter_title, item.getTitle());
        holder.setText2(R.id.chapter_item_tv_audition, item.isSelected() ? "已选" : "未选");
    }
}
