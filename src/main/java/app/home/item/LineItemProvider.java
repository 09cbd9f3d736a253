/*
 * Supplies the divider-line row: its layout alone draws it, so convert leaves the view untouched
 * and ignores its Integer data.
 */
package app.home.item;

import com.torlavex.gamecourse.R;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.adapter.item.BaseItemAdapter;

public class LineItemProvider extends BaseItemAdapter<Integer> {

    @Override
    public int getItemLayoutId() {
        return R.layout.main_item_provide_view_line;
    }

    @Override
    public void convert(LoveBaseViewHolder helper, Integer data, int position) {
    }
}
