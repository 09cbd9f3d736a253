/*
 * Shows office function buttons, each with a title and icon. The partId given to the constructor
 * picks the list: 0 loads getOfficeFuncBtn() and any other value loads getOfficeFuncBtn2().
 */
package com.torlavex.gamecourse.ui.me.adapter;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.user.FuncBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

public class OfficeFuncAdapter extends LoveBaseAdapter<FuncBean> {

    public OfficeFuncAdapter(int partId) {
        if (partId == 0) {
            setData(FuncBean.getOfficeFuncBtn());
        }else {
            setData(FuncBean.getOfficeFuncBtn2());
        }
    }

    @Override
    public void convert(LoveBaseViewHolder holder, FuncBean funcBean, int position) {
        holder.setText2(R.id.office_item_tv_title, funcBean.getTitle())
                .setImageResource2(R.id.office_item_img_func, funcBean.getImgRes());
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_item_office_func_button;
    }
}
