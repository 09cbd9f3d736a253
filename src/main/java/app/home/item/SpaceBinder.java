/*
 * Binds a spacer row. It only supplies the space layout, and convert is empty because the row
 * shows no data and has no per-item state to reset.
 */
package app.home.item;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.main.SpaceBean;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.adapter.item.BaseItemAdapter;

public class SpaceBinder extends BaseItemAdapter<SpaceBean> {
    
    @Override
    public int getItemLayoutId() {
        return R.layout.home_item_space;
    }
    
    @Override
    public void convert(LoveBaseViewHolder holder, SpaceBean data, int index) {
    
    }
}
