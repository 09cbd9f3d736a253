/*
 * Lists the ways of earning score. The items are loaded from FuncBean.getScoreWay() in the
 * constructor. Each row shows the item's icon and title, plus an action label picked by its id.
 */
package com.torlavex.gamecourse.ui.me.adapter;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.user.FuncBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

public class GetScoreWayAdapter extends LoveBaseAdapter<FuncBean> {

    public GetScoreWayAdapter() {
        setData(FuncBean.getScoreWay());
    }

    @Override
    public void convert(LoveBaseViewHolder holder, FuncBean funcBean, int position) {
        holder.setImageResource2(R.id.score_item_img_icon, funcBean.getImgRes())
                .setText2(R.id.score_item_tv_title,funcBean.getTitle());
        // Ids 1 to 4 each set one fixed action label. Any other id leaves the action text view as
        // it already was.
        switch (funcBean.getId()) {
            case 1:
                holder.setText2(R.id.score_item_tv_function, "去签到");
                break;
            case 2:
                holder.setText2(R.id.score_item_tv_function, "去分享");
                break;
            case 3:
                holder.setText2(R.id.score_item_tv_function, "去学习");
                break;
            case 4:
                holder.setText2(R.id.score_item_tv_function, "去邀请");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_item_get_score_way;
    }
}
