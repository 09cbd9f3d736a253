/*
 * Binds a module header row: the main and sub titles come from the bean. The "more" view is
 * registered through the holder's child-click mechanism, so its click is handled outside this
 * binder.
 */
package app.home.item;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.main.TitleBean;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.adapter.item.BaseItemAdapter;

public class ModuleTitleBinder extends BaseItemAdapter<TitleBean> {
    
    @Override
    public void convert(LoveBaseViewHolder holder, TitleBean data, int index) {
        holder
                .setChildClickListener(R.id.home_item_tv_more)
                .setText2(R.id.home_item_tv_module_main_title, data.getTitle())
                .setText2(R.id.home_item_tv_module_sub_title, data.getSubTitle());
        
    }
    
    @Override
    public int getItemLayoutId() {
        return R.layout.home_item_module_title;
    }
}
