/*
 * Binds a CourseBean into a list row showing a rounded cover image, the title, a struck-through
 * original price and the discount price. The row layout and view ids are the same ones
 * GroupPrepayAdapter uses.
 */
package order.item;

import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.CourseBean;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.adapter.item.BaseItemAdapter;
import app.image.loader.ImageLoadHelper;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class CoursePrepayAdapter extends BaseItemAdapter<CourseBean> {

    public CoursePrepayAdapter() {
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.order_layout_free_gift;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, CourseBean data, int position) {
        AppCompatImageView imgCover = holder.getView(R.id.course_prepay_img_cover);
        // The placeholder drawable shows until the cover URL loads, and the corners are rounded
        // with radius 16.
        ImageLoadHelper.loadContextImageWithTransform(holder.getContext(), R.drawable.ic_img_place_holder, new RoundedCorners(16), imgCover, data.getCoverUrl());
        // setFlags below replaces the paint's flags with strike-through plus anti-alias, and this
        // runs again on every bind.
        AppCompatTextView tvOldPrice = holder.getView(R.id.course_prepay_tv_old_price);
        // strike through the original price
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Both prices use two decimals: 19.9 shows as "￥19.90", and the old price gets the "原价:"
        // prefix.
        holder.setText2(R.id.course_prepay_tv_title, data.getTitle())
                .setText2(R.id.course_prepay_tv_old_price, String.format("原价:￥%.2f", data.getPrice()))
                .setText2(R.id.course_prepay_tv_price, String.format("￥%.2f", data.getDiscountPrice()));
    }
}
