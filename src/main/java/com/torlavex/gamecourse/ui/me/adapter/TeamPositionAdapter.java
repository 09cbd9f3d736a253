/*
 * Binds a rate table in which index 0 is a header row with fixed column titles, and each later row
 * shows a position's name and its course and group rates as whole percents.
 */
package com.torlavex.gamecourse.ui.me.adapter;

import java.math.BigDecimal;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.me.CommissionTeamBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import timber.log.Timber;

public class TeamPositionAdapter extends LoveBaseAdapter<CommissionTeamBean.PositionInfo> {
    @Override
    public int getLayoutId() {
        return R.layout.me_item_team_position;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, CommissionTeamBean.PositionInfo item, int position) {
        Timber.e("===========item id=========%s", item.getName());
        // Index 0's own data is never shown, so real positions appear from index 1 on.
        if (position == 0) {
            holder.setText2(R.id.rule_item_tv_position, "职位")
                    .setText2(R.id.rule_item_tv_course, "课程")
                    .setText2(R.id.rule_item_tv_group, "社群");
        } else {
            holder.setText2(R.id.rule_item_tv_position, item.getName())
                    .setText2(R.id.rule_item_tv_course, String.format("%s%s", parsePercent(item.getRewardCourse()), "%"))
                    .setText2(R.id.rule_item_tv_group, String.format("%s%s", parsePercent(item.getRewardGroup()), "%"));
        }
    }

    /**
     * Moves the decimal point two places and truncates: "0.125" gives 12. Unparseable strings
     * throw.
     */
    private int parsePercent(String groupPercent) {
        return BigDecimal.valueOf(Double.parseDouble(groupPercent)).movePointRight(2).intValue();
    }
}
