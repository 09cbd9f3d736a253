/*
 * Binds a GroupBean into the same row layout as CoursePrepayAdapter: the logo as a rounded cover,
 * the group name as the title, a struck-through original price and the discount price.
 */
package order.item;

import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.adapter.item.BaseItemAdapter;
import app.image.loader.ImageLoadHelper;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class GroupPrepayAdapter extends BaseItemAdapter<GroupBean> {

    public GroupPrepayAdapter() {
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.order_layout_free_gift;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, GroupBean data, int position) {
        AppCompatImageView imgCover = holder.getView(R.id.course_prepay_img_cover);
        // The logo loads over a placeholder drawable, and the corners are rounded with radius 16.
        ImageLoadHelper.loadContextImageWithTransform(holder.getContext(), R.drawable.ic_img_place_holder, new RoundedCorners(16), imgCover, data.getLogo());
        // The flags set below replace the paint's flags on every bind, so recycled rows always
        // keep the strike-through.
        AppCompatTextView tvOldPrice = holder.getView(R.id.course_prepay_tv_old_price);
        // strike through the original price
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The name fills the title view, and prices show two decimals: 8 becomes "￥8.00", with
        // "原价:" in front of the old price.
        holder.setText2(R.id.course_prepay_tv_title, data.getName())
                .setText2(R.id.course_prepay_tv_old_price, String.format("原价:￥%.2f", data.getPrice()))
                .setText2(R.id.course_prepay_tv_price, String.format("￥%.2f", data.getDiscountPrice()));
    }
}
