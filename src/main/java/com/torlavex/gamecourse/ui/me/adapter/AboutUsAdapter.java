/*
 * Binds each string in the list to one about-us row. The row position picks a fixed Chinese label
 * for the left column. The string itself fills the right column, which is also registered for
 * child clicks.
 */
package com.torlavex.gamecourse.ui.me.adapter;

import com.torlavex.gamecourse.R;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

public class AboutUsAdapter extends LoveBaseAdapter<String> {
    @Override
    public void convert(LoveBaseViewHolder holder, String s, int position) {
        String leftText = "";
        // Positions 0 to 3 each map to one label. Any other position keeps the empty label set
        // just above.
        switch (position) {
            case 0:
                leftText = "官方网站";
                break;
            case 1:
                leftText = "客服电话";
                break;
            case 2:
                leftText = "客服微信";
                break;
            case 3:
                leftText = "商务合作";
                break;
        }
        holder.setText2(R.id.me_item_about_us_tv_left_text, leftText)
                .setChildClickListener(R.id.me_item_about_us_tv_right_text)
                .setText2(R.id.me_item_about_us_tv_right_text, s);
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_item_about_us;
    }
}
