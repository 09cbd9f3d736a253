package app.school.adapter;

import com.torlavex.gamecourse.R;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.adapter.item.BaseItemAdapter;

/**
 * Section header row whose item is the title string itself.
 */
public class HotTitleDelegate extends BaseItemAdapter<String> {
    @Override
    public int getItemLayoutId() {
        return R.layout.school_item_hot_title;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, String o, int type) {
        holder.setText2(R.id.hot_recommend_tv_title, o);
    }
}
