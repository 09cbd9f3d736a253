/*
 * Binds a GroupBean into a group listing row with its cover, name, description, buyer count and
 * price. The padding values are resolved once from the app context in the constructor and are
 * applied to each row on every bind.
 */
package app.school.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.App;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.adapter.item.BaseItemAdapter;
import app.image.loader.ImageLoadHelper;

public class GroupItemDelegate extends BaseItemAdapter<GroupBean> {

    /**
     * Pixel sizes of the dp_16 and dp_8 dimension resources, read once so that binding does not
     * repeat the resource lookup.
     */
    public int paddingHorizontal, paddingVertical;

    public GroupItemDelegate() {
        paddingHorizontal = App.getAppContext().getResources().getDimensionPixelOffset(com.torlavex.library.R.dimen.dp_16);
        paddingVertical = App.getAppContext().getResources().getDimensionPixelOffset(com.torlavex.library.R.dimen.dp_8);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.school_item_group;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, GroupBean o, int type) {
        // Set on every bind, so each row gets these paddings whatever its layout declares.
        holder.itemView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        AppCompatImageView groupCoverView = holder.getView(R.id.group_item_img_cover);
        ImageLoadHelper.loadContextImageWithTransform(holder.getContext(),
                R.drawable.ic_img_place_holder,
                new RoundedCorners(16),
                groupCoverView, o.getLogo());
        // The price is formatted with two decimals after a yuan sign, so 9.9 shows as ￥9.90; the
        // %.2f conversion accepts only a float or double argument.
        holder.setText2(R.id.group_item_tv_title, o.getName())
                .setText2(R.id.group_item_tv_desc, o.getDesc())
                .setText2(R.id.group_item_tv_total_bought_number, String.format("已有%s人购买", o.getMemberCount()))
                .setText2(R.id.group_item_tv_price, String.format("￥%.2f", o.getPrice()));
    }
}
