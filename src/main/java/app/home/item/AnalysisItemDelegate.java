/*
 * Binds one analysis entry. It shows its labels as outlined chips in a flexbox, its content and
 * title text when present, and its year, time and teacher text. It then shows either a video cover
 * or a grid of cover images, chosen by whether the item has a video URL. One measured width,
 * videoCoverWidth, is cached across binds. The first bind measures the title view after layout,
 * and later binds size the video cover and the image grid from that width. The grid's image loader
 * starts the preview screen from its onLoadStart callback.
 */
package app.home.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.flexbox.FlexboxLayout;
import com.torlavex.gamecourse.App;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.AnalysisBean;
import com.torlavex.gamecourse.ui.media.activity.PreviewActivity;
import com.torlavex.gamecourse.ui.view.ExpandableTextView;
import com.torlavex.gamecourse.ui.view.ninegridimageview.NineGridImageView;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import app.adapter.item.BaseItemAdapter;
import app.image.loader.ImageLoadHelper;
import app.ui.image.AbstractImageLoader;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

public class AnalysisItemDelegate extends BaseItemAdapter<AnalysisBean> {

	/**
	 * 16dp in pixels, read once from the app resources. It is the first row's top spacer height
	 * and the tag corner radius, and divided by 4 it is the gap after each tag.
	 */
	public int marginLarge = App.getInstance().getResources().getDimensionPixelOffset(com.torlavex.library.R.dimen.dp_16);
	/**
	 * One loader is shared by every grid this delegate binds. It loads each cover with the
	 * placeholder and 16-pixel rounded corners.
	 */
	public AbstractImageLoader<String> imageLoader;
	//	标签左右内边距
	public int itemPadding;
	/**
	 * Fixed tag chip height, 18dp in pixels.
	 */
	public int tagHeight;
	/**
	 * Image height handed to the nine-grid, 136dp in pixels.
	 */
	public int coverHeight;
	/**
	 * Stays -1 until a title view is measured with a positive width. After that it holds that
	 * width in pixels and is reused by every later bind, including other rows.
	 */
	public int videoCoverWidth = -1;

	/**
	 * Resolves the dp sizes to pixels once so that each bind reuses them.
	 */
	public AnalysisItemDelegate() {
		itemPadding = App.getInstance().getResources().getDimensionPixelOffset(com.torlavex.library.R.dimen.dp_12);
		tagHeight = App.getInstance().getResources().getDimensionPixelOffset(com.torlavex.library.R.dimen.dp_18);
		coverHeight = App.getInstance().getResources().getDimensionPixelOffset(com.torlavex.library.R.dimen.dp_136);
		imageLoader = new AbstractImageLoader<String>() {
			@Override
			public void loadImage(Context context, ImageView imageView, String data) {
				ImageLoadHelper.loadContextImageWithTransform(context
						, R.drawable.ic_img_place_holder, new RoundedCorners(16), imageView, data);
			}

			@Override
			public ImageView createImageView(Context context) {
				return super.createImageView(context);
			}

			@Override
			public boolean useDefaultLoader(Context context, ImageView imageView, int position, List<String> list) {
				//				没有使用默认的加载器
				return false;
			}

			// Starts the preview screen at the reported position with a new copy of the grid's URL
			// list.
			@Override
			public void onLoadStart(Context context, ImageView imageView, int position, List<String> list) {
				PreviewActivity.startAtPosition(context, new ArrayList<>(list), position);
			}

		};
	}

	@Override
	public void convert(LoveBaseViewHolder helper, AnalysisBean item, int position) {
		addLabels(helper, item);
		//		首个item的间距
		View spaceTired = helper.getView(R.id.home_item_tv_anal_tired_space);
		// Only the row whose position equals the item's first position gets the 16dp top spacer.
		// Every other row sets it to zero height, which also resets a recycled holder.
		if (position == item.getFirstPosition()) {
			ViewGroup.LayoutParams params = spaceTired.getLayoutParams();
			params.height = marginLarge;
			spaceTired.setLayoutParams(params);
		} else {
			ViewGroup.LayoutParams params = spaceTired.getLayoutParams();
			params.height = 0;
			spaceTired.setLayoutParams(params);
		}
		ExpandableTextView tvContent = helper.getView(R.id.home_item_tv_anal_content);
		tvContent.setText(item.getContent());
		// TextUtils.isEmpty treats null like "", so missing content hides the view.
		tvContent.setVisibility(visibilityOf(item.getContent()));
		View title = helper.getView(R.id.home_item_tv_anal_title);
		AppCompatImageView videoCover = helper.getView(R.id.home_item_img_video_cover);
		View videoContainer = helper.getView(R.id.home_item_container_video_cover);
		// The cover width is two thirds of the title width, using integer division. For a 1000 px
		// title, 1000 / 3 = 333, and times 2 gives 666 px.
		if (videoCoverWidth != -1) {
			ViewGroup.LayoutParams params = videoContainer.getLayoutParams();
			params.width = videoCoverWidth / 3 * 2;
			videoContainer.setLayoutParams(params);
		} else {
			// Before the first measurement, post reads the title width after layout. A width of
			// zero or less leaves the cache at -1, so a later bind tries again.
			title.post(() -> {
				if (title.getWidth() <= 0)
					return;
				videoCoverWidth = title.getWidth();
				ViewGroup.LayoutParams params = videoContainer.getLayoutParams();
				params.width = videoCoverWidth / 3 * 2;
				videoContainer.setLayoutParams(params);
			});
		}
		helper.setChildClickListener(R.id.home_item_container_video_cover);
		NineGridImageView imageContainer = helper.getView(R.id.home_item_container_nine_grid);
		// A null or empty video URL shows the image grid. Otherwise the video cover replaces it.
		if (TextUtils.isEmpty(item.getVideoUrl())) {
			videoContainer.setVisibility(View.GONE);
			imageContainer.setVisibility(View.VISIBLE);
			bindCovers(imageContainer, item);
		} else {
			imageContainer.setVisibility(View.GONE);
			videoContainer.setVisibility(View.VISIBLE);
			// The cover request is the video URL with a fixed query suffix appended, loaded as an
			// image with the same placeholder and rounded corners.
			ImageLoadHelper.loadContextImageWithTransformAndListener(helper.getContext()
					, R.drawable.ic_img_place_holder
					, new RoundedCorners(16)
					, videoCover
					, item.getVideoUrl() + "?vframe/jpg/offset/5"
					, new RequestListener<Drawable>() {
						@Override
						public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
							return false;
						}

						@Override
						public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
							// mutate() gives this drawable its own state, so the gray MULTIPLY
							// filter that darkens the cover does not reach other drawables loaded
							// from the same source. Both callbacks return false, so Glide still
							// handles the result itself and places the image in the view.
							resource.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
							return false;
						}
					});
		}
		// The year text and its divider line are shown only on items flagged as end. All other
		// rows hide them.
		if (item.isEnd()) {
			helper.setVisibility2(R.id.home_item_tv_anal_year, View.VISIBLE)
					.setVisibility2(R.id.home_item_tv_anal_view_line_year, View.VISIBLE);
		} else {
			helper.setVisibility2(R.id.home_item_tv_anal_year, View.GONE)
					.setVisibility2(R.id.home_item_tv_anal_view_line_year, View.GONE);
		}
		helper.setText2(R.id.home_item_tv_anal_title, item.getTitle())
				.setVisibility2(R.id.home_item_tv_anal_title, visibilityOf(item.getTitle()))
				.setText2(R.id.home_item_tv_anal_year, item.getYear())
				.setText2(R.id.home_item_tv_anal_time, item.getTime())
				.setText2(R.id.home_item_tv_anal_teacher_name, item.getTeacherName());
	}

	/**
	 * Returns GONE for null or empty text and VISIBLE otherwise.
	 */
	private int visibilityOf(String content) {
		return TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE;
	}

	/**
	 * Labels from an earlier bind are cleared first, and null or empty label lists add nothing.
	 */
	private void addLabels(LoveBaseViewHolder helper, AnalysisBean item) {
		FlexboxLayout container = helper.getView(R.id.home_item_container_anal_label_layout);
		container.removeAllViews();
		if (item.getLabelBeans() == null || item.getLabelBeans().isEmpty())
			return;
		int tagNumber = item.getLabelBeans().size();
		if (container.getChildCount() > 0)
			return;
		for (int index = 0; index < tagNumber; index++) {
			String text = item.getLabelBeans().get(index);
			container.addView(createLabelView(helper.getContext(), text));
		}
	}

	/**
	 * An empty cover URL hides the grid and returns before the cover list is read. Otherwise the
	 * grid is filled from getCoverUrlList, starting at index 0.
	 */
	private void bindCovers(NineGridImageView<String> imageContainer, AnalysisBean item) {
		if (TextUtils.isEmpty(item.getCoverUrl())) {
			imageContainer.setVisibility(View.GONE);
			return;
		} else {
			List<String> coverUrlList = item.getCoverUrlList();
			// The grid image width follows the same two-thirds rule. It uses the cached title
			// width when known, and otherwise the grid's own width after layout. The height stays
			// at 136dp.
			if (videoCoverWidth != -1) {
				imageContainer.setImageSize(videoCoverWidth / 3 * 2, coverHeight);
			} else {
				imageContainer.post(() -> imageContainer.setImageSize(imageContainer.getWidth() / 3 * 2, coverHeight));
			}
			imageContainer.setVisibility(View.VISIBLE);
			imageContainer.setAdapter(imageLoader);
			imageContainer.setImages(coverUrlList, 0);
		}
	}

	/**
	 * Builds one tag chip: 10sp text centered in an 18dp-high view with 12dp side padding and a
	 * 1dp primary-color outline. The corner radius is 16dp.
	 */
	private AppCompatTextView createLabelView(Context context, String text) {
		AppCompatTextView textView = new AppCompatTextView(context);
		ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, tagHeight);
		//		1dp
		float strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
		textView.setTextSize(10f);
		textView.setPadding(itemPadding, 0, itemPadding, 0);
		textView.setLayoutParams(params);
		// The params object is already set on the view, so the right margin set here takes effect:
		// 16dp / 4 leaves a 4dp gap after each tag.
		params.setMargins(0, 0, marginLarge / 4, 0);
		textView.setGravity(Gravity.CENTER);
		textView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
		textView.setBackground(new DrawableCreator.Builder()
				.setCornersRadius(marginLarge)
				.setStrokeColor(ContextCompat.getColor(context, R.color.colorPrimary))
				.setStrokeWidth(strokeWidth)
				.build());
		textView.setText(text);
		return textView;
	}

	@Override
	public int getItemLayoutId() {
		return R.layout.home_item_analysis;
	}

}
