/*
 * Holds a fixed list of function buttons for the invited-user screen, filled from
 * FuncBean.getInvitedUserFuncBtn() in the constructor.
 */
package com.torlavex.gamecourse.ui.me.adapter;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.user.FuncBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

public class InvitedUserFuncAdapter extends LoveBaseAdapter<FuncBean> {

    public InvitedUserFuncAdapter() {
        setData(FuncBean.getInvitedUserFuncBtn());
    }

    @Override
    public void convert(LoveBaseViewHolder holder, FuncBean funcBean, int position) {
        // Only the title text view is bound. Icons in the beans are not used by this row.
        holder.setText2(R.id.invited_item_func_title, funcBean.getTitle());
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_item_invited_user_func;
    }
}
