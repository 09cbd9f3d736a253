/*
 * Binds a bundle row for the second bundle template, reading everything from the wrapper's inner
 * BundleBean. It shows the cover, a line with the content count and buyer count where the count is
 * emphasized, the price and the title. It shows the old price only when it differs from the price.
 */
package app.home.item;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.main.BundleTemplate2Bean;
import com.torlavex.gamecourse.data.entity.school.BundleBean;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.adapter.item.BaseItemAdapter;
import app.image.loader.ImageLoadHelper;
import app.util2.ViewUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 套餐样式2
 */
public class Bundle2ItemDelegate extends BaseItemAdapter<BundleTemplate2Bean> {

	@Override
	public int getItemLayoutId() {
		return R.layout.school_item_bundle2;
	}

	@Override
	public void convert(LoveBaseViewHolder helper, BundleTemplate2Bean item, int position) {
		BundleBean bundleBean = item.getBundleBean();
		AppCompatImageView courseCoverImg = helper.getView(R.id.bundle_item_img_course_cover);
		ImageLoadHelper.loadContextImageWithTransform(helper.getContext(), R.drawable.ic_img_place_holder, new RoundedCorners(16), courseCoverImg, bundleBean.getCoverUrl());
		// With totalGift 12 and saleCount 300, the text is "包含12个内容\t\t300人购买".
		String content = String.format("包含%s个内容\t\t%s人购买", bundleBean.getTotalGift(), bundleBean.getSaleCount());
		SpannableString spanString = new SpannableString(content);
		RelativeSizeSpan span = new RelativeSizeSpan(1.7f);
		// Both spans run from just after the first "含" up to the first "个". In the example these
		// are index 2 and index 4, so only "12" is colored and scaled to 1.7 times.
		spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(helper.getContext(), com.torlavex.library.R.color.colorPrimaryDark)), content.indexOf("含") + 1, content.indexOf("个"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanString.setSpan(span, content.indexOf("含") + 1, content.indexOf("个"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Prices are formatted with two decimals after a yuan sign, so 99.5 becomes "￥99.50".
		helper.setText3(R.id.bundle_item_tv_course_desc, spanString)
				.setText2(R.id.bundle_item_tv_course_price, String.format("￥%.2f", bundleBean.getPrice()))
				.setText2(R.id.bundle_item_tv_course_title, bundleBean.getTitle());
		// The old price goes into the view whose id ends in total_people. Equal prices write an
		// empty string, so a recycled row shows no stale value.
		if (bundleBean.getOldPrice() != bundleBean.getPrice()) {
			helper.setText2(R.id.bundle_item_tv_course_total_people, String.format("￥%.2f", bundleBean.getOldPrice()));
			ViewUtils.toggleStrikeThrough((TextView) helper.getView(R.id.bundle_item_tv_course_total_people));
		} else {
			helper.setText2(R.id.bundle_item_tv_course_total_people, "");
		}
	}

}
