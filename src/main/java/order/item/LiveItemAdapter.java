/*
 * Binds a LiveBean into a live row showing its title, description and teacher name, next to a
 * fixed teacher label.
 */
package order.item;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.live.LiveBean;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.adapter.item.BaseItemAdapter;

public class LiveItemAdapter extends BaseItemAdapter<LiveBean> {

    public LiveItemAdapter() {
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.order_layout_free_gift_live;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, LiveBean data, int position) {
        // The teacher label is the constant "老师" on every row; only the name comes from the data.
        holder.setText2(R.id.home_item_live_item_tv_title, data.getTitle())
                .setText2(R.id.home_item_live_item_tv_desc, data.getDesc())
                .setText2(R.id.home_item_live_item_tv_text_teacher,"老师")
                .setText2(R.id.home_item_live_item_teacher_name, data.getTeacherName());
    }
}
