/*
 * Binds one advert banner row whose layout holds a single image view. Each bind loads the item's
 * image URL into that view through the shared image helper, with a placeholder and Glide's
 * RoundedCorners at a radius of 16 pixels.
 */
package app.home.item;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.main.AdvertBannerBean;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.adapter.item.BaseItemAdapter;
import app.image.loader.ImageLoadHelper;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class AdvertBannerDelegate extends BaseItemAdapter<AdvertBannerBean> {
	@Override
	public int getItemLayoutId() {
		return R.layout.home_item_advert_banner;
	}

	@Override
	public void convert(LoveBaseViewHolder helper, AdvertBannerBean item, int position) {
		AppCompatImageView imgAdvert = helper.getView(R.id.home_item_img_advert_banner);
		ImageLoadHelper.loadContextImageWithTransform(imgAdvert.getContext()
				, R.drawable.ic_img_place_holder, new RoundedCorners(16), imgAdvert, item.getImgUrl());
	}

}
