/*
 * Supplies an empty spacing row whose size comes entirely from its layout; convert does nothing,
 * so the SpaceBean it receives is never read.
 */
package app.home.item;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.main.SpaceBean;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.adapter.item.BaseItemAdapter;

public class SpaceItemProvider extends BaseItemAdapter<SpaceBean> {

    @Override
    public int getItemLayoutId() {
        return R.layout.main_item_provide_space;
    }

    @Override
    public void convert(LoveBaseViewHolder helper, SpaceBean data, int position) {
    }

}
