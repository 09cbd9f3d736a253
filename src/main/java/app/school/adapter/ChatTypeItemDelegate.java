/*
 * Binds a TypeBean into the group chat type row by setting its title as the text of the single
 * text view.
 */
package app.school.adapter;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.TypeBean;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.adapter.item.BaseItemAdapter;

public class ChatTypeItemDelegate extends BaseItemAdapter<TypeBean> {
    @Override
    public int getItemLayoutId() {
        return R.layout.school_item_group_chat_type;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, TypeBean o, int type) {
        holder.setText2(R.id.group_chat_item_tv_text_type, o.getTitle());

    }
}
