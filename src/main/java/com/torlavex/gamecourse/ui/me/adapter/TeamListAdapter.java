/*
 * Binds each commission team into a row with its name and its group and course reward rates shown
 * as whole percents.
 */
package com.torlavex.gamecourse.ui.me.adapter;

import java.math.BigDecimal;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.me.CommissionTeamBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

public class TeamListAdapter extends LoveBaseAdapter<CommissionTeamBean> {
    @Override
    public int getLayoutId() {
        return R.layout.me_item_team_list;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, CommissionTeamBean item, int position) {

        holder.setText2(R.id.rule_item_tv_reward_group_1, String.format("社群%s%s", parsePercent(item.getRewardGroup()), "%"))
                .setText2(R.id.rule_item_tv_reward_course_1, String.format("课程%s%s", parsePercent(item.getRewardCourse()), "%"))
                .setText2(R.id.rule_item_tv_team_name, item.getName());
    }

    /**
     * Parses the string, moves the decimal point two places and truncates: "0.155" becomes 15.5
     * and then 15. A null or non-numeric string throws from Double.parseDouble.
     */
    private int parsePercent(String groupPercent) {
        return BigDecimal.valueOf(Double.parseDouble(groupPercent)).movePointRight(2).intValue();
    }
}
