/*
 * Lists a fixed set of four withdrawal rules, one per row of the rule item layout.
 */
package com.torlavex.gamecourse.ui.me.adapter;

import com.torlavex.gamecourse.R;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WithdrawRuleAdapter extends LoveBaseAdapter<String> {

    {
        // The instance initializer fills the data at construction, so a new adapter already holds
        // all four rules without any setData call from outside.
        List<String> list = new ArrayList<>();
        list.add("个人用户提现请选择个人有效银行卡;");
        list.add("机构用户提现请选择企业有效对公账户;");
        list.add("个人用户提现需扣除10%税费和服务费;");
        list.add("机构用户提现需寄回增值税发票，发票项“咨询服务”，并请在申请提现后联系客服。");
        setData(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_item_widthdraw_rule;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, String item, int position) {

        holder.setText2(R.id.me_item_rule_tv_content, String.format("%s", item));

    }
}
