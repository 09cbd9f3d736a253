/*
 * Supplies a section-title row, where convert puts the given string straight into the title text
 * view of the layout from getItemLayoutId.
 */
package app.home.item;

import com.torlavex.gamecourse.R;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.adapter.item.BaseItemAdapter;

public class TitleItemProvider extends BaseItemAdapter<String> {

    @Override
    public void convert(LoveBaseViewHolder helper, String data, int position) {
        helper.setText(R.id.main_item_normal_title, data);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.main_item_provide_title;
    }
}
