/*
 * Shows function entries, each with the title and icon from its bean and a trailing icon chosen by
 * the entry's id.
 */
package com.torlavex.gamecourse.ui.me.adapter;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.user.FuncBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

public class FuncAdapter extends LoveBaseAdapter<FuncBean> {
    @Override
    public void convert(LoveBaseViewHolder holder, FuncBean funcBean, int position) {
        holder.setText2(R.id.me_item_func_tv_title, funcBean.getTitle())
                .setImageResource2(R.id.me_item_func_img_icon, funcBean.getImgRes());
        // Ids 9 and 10 get the question-mark icon and all others get the arrow. Both branches set
        // the image, so a recycled row never keeps another row's trailing icon.
        if (funcBean.getId() == 9 || funcBean.getId() == 10){
            holder.setImageResource2(R.id.me_item_func_img_right_arrow, R.drawable.me_ic_header_question_mark);
        }else {
            holder.setImageResource2(R.id.me_item_func_img_right_arrow, R.drawable.ic_right_gary_arrow);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_item_func;
    }
}
