/*
 * Renders TradeInfoBean rows with a rounded cover, a title line, the type name and the view count.
 */
package com.torlavex.gamecourse.ui.news.adapter;

import android.text.Html;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.news.TradeInfoBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.image.loader.ImageLoadHelper;

public class TradeInfoAdapter extends LoveBaseAdapter<TradeInfoBean> {

	@Override
	public void convert(LoveBaseViewHolder holder, TradeInfoBean item, int position) {
		AppCompatImageView imageView = holder.getView(R.id.home_item_img_news_cover);
		ImageLoadHelper.loadContextImageWithTransform(imageView.getContext(), R.drawable.ic_img_place_holder, new RoundedCorners(16), imageView, item.getCoverUrl());
		// A non-empty highlight summary replaces the title and is parsed with Html.fromHtml, so
		// its markup shows as styling; when the summary is null or "", the plain title is shown.
		// The view count is an int and is turned into its decimal text before display.
		holder.setText(R.id.home_item_tv_news_title, TextUtils.isEmpty(item.getHighlightSummary()) ? item.getTitle() : Html.fromHtml(item.getHighlightSummary()))
				.setText(R.id.home_item_tv_type_name, item.getTypeName())
				.setText(R.id.home_item_tv_news_page_views, String.valueOf(item.getCountView()));
	}

	@Override
	public int getLayoutId() {
		return R.layout.home_item_trade_info;
	}

}
