/*
 * Binds a news item. It shows a cover with rounded corners, the title or a highlighted summary,
 * the type name and the view count as text.
 */
package app.home.item;

import android.text.Html;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.news.TradeInfoBean;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.adapter.item.BaseItemAdapter;
import app.image.loader.ImageLoadHelper;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class TradeInfoBinder extends BaseItemAdapter<TradeInfoBean> {
    
    @Override
    public void convert(LoveBaseViewHolder holder, TradeInfoBean data, int index) {
        
        
        AppCompatImageView ivCover = holder.getView(R.id.home_item_img_news_cover);
        ImageLoadHelper.loadContextImageWithTransform(ivCover.getContext(),
                R.drawable.ic_img_place_holder,
                new RoundedCorners(16), ivCover, data.getCoverUrl());
        // A non-empty highlight summary is parsed with Html.fromHtml and shown instead of the
        // title, so its markup renders as styled text. A null or empty summary falls back to the
        // plain title. setText3 is used here because the value may be a styled CharSequence rather
        // than a String.
        holder
                .setText3(R.id.home_item_tv_news_title,
                        TextUtils.isEmpty(data.getHighlightSummary()) ? data.getTitle() :
                                Html.fromHtml(data.getHighlightSummary()))
                .setText2(R.id.home_item_tv_type_name, data.getTypeName())
                .setText2(R.id.home_item_tv_news_page_views, String.valueOf(data.getCountView()));
    }
    
    @Override
    public int getItemLayoutId() {
        return R.layout.home_item_trade_info;
    }
}
