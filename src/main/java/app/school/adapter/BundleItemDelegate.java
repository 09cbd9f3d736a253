/*
 * Binds one BundleBean into the school_item_bundle row of a multi-type list. The cover loads with
 * 16-pixel rounded corners and a placeholder, and the title is set. A description line embeds the
 * gift count, with that number enlarged and tinted. The base adapter inflates the layout named by
 * getItemLayoutId and then calls convert for each bound item; the holder's setters return the
 * holder, so the remaining texts and visibility are set in one chained expression.
 */
package app.school.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.BundleBean;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.adapter.item.BaseItemAdapter;
import app.image.loader.ImageLoadHelper;

public class BundleItemDelegate extends BaseItemAdapter<BundleBean> {
    @Override
    public int getItemLayoutId() {
        return R.layout.school_item_bundle;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, BundleBean o, int type) {
        AppCompatImageView imageView = holder.getView(R.id.bundle_item_img_course_cover);
        ImageLoadHelper.loadContextImageWithTransform(holder.getContext(),
                R.drawable.ic_img_place_holder,
                new RoundedCorners(16),
                imageView, o.getCoverUrl());
        holder.setText2(R.id.bundle_item_tv_course_title, o.getTitle());
        // The count sits between the characters 含 and 个, and both spans below take their range
        // from those two indexOf positions, so any new wording must keep both characters around
        // the number.
        String descUseOfBundle = String.format("包含%s个学习资料", o.getTotalGift());
        SpannableString text = new SpannableString(descUseOfBundle);
        // Example: a total of 12 gives 包含12个学习资料, where 含 is at index 1 and 个 at index 4, so the
        // span covers indices 2 to 4 and only the digits 1 and 2 are scaled 1.7 times.
        text.setSpan(new RelativeSizeSpan(1.7F), descUseOfBundle.indexOf("含") + 1,
                descUseOfBundle.indexOf("个"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(holder.getContext(), com.torlavex.library.R.color.colorPrimaryDark)),
                descUseOfBundle.indexOf("含") + 1, descUseOfBundle.indexOf("个"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Bundle rows hide the divider line, and the price field shows a fixed prompt instead of
        // an amount.
        holder.setText3(R.id.bundle_item_tv_course_desc, text)
                .setVisibility2(R.id.bundle_item_view_line_course, View.GONE)
                .setText2(R.id.bundle_item_tv_course_total_people, String.format("已有%s人购买",
                        o.getSaleCount()))
                .setText2(R.id.bundle_item_tv_course_price, String.format("点击了解"));
    }
}
