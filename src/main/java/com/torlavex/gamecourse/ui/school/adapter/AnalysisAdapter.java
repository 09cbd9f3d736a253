/*
 * Renders each analysis entry: label chips, expandable content text, title, year, time and teacher
 * texts, and either one video-frame cover or a grid of cover images. The cover width is two thirds
 * of the title's measured width. The first positive title width is cached in coverWidth and reused
 * for every later binding. Tapping a grid image opens the preview screen at that image's index,
 * and the video cover container is reported as a child click.
 */
package com.torlavex.gamecourse.ui.school.adapter;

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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.flexbox.FlexboxLayout;
import com.torlavex.gamecourse.App;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.AnalysisBean;
import com.torlavex.gamecourse.ui.media.activity.PreviewActivity;
import com.torlavex.gamecourse.ui.view.ExpandableTextView;
import com.torlavex.gamecourse.ui.view.ninegridimageview.NineGridImageView;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import app.image.loader.ImageLoadHelper;
import app.ui.image.AbstractImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AnalysisAdapter extends LoveBaseAdapter<AnalysisBean> {
  /**
   * Pixel sizes read once from app resources. spacing is the top gap above a group's first item,
   * the chip corner radius, and, divided by four, the right margin between chips.
   */
  public int spacing =
      App.getAppContext().getResources().getDimensionPixelOffset(R.dimen.dp_16);

  public int padding =
      App.getAppContext().getResources().getDimensionPixelOffset(R.dimen.dp_12);

  /**
   * Height of each label chip; padding above is its left and right inner padding.
   */
  public int tagHeight =
      App.getAppContext().getResources().getDimensionPixelOffset(R.dimen.dp_18);

  /**
   * Height given to a single image in the cover grid.
   */
  public int coverHeight =
      App.getAppContext().getResources().getDimensionPixelOffset(R.dimen.dp_136);

  /**
   * -1 means the title has not been measured yet; after the first positive measurement this holds
   * that width for the adapter's lifetime.
   */
  public int coverWidth = -1;

  @Override
  public int getLayoutId() {
    return R.layout.school_item_analysis;
  }

  @Override
  public void convert(LoveBaseViewHolder holder, AnalysisBean item, int position) {
    bindLabels(holder, item);
    View spaceView = holder.getView(R.id.home_item_tv_anal_tired_space);
    // Only the item at its group's first position gets the spacing gap; every other item resets
    // the height to 0 because holders are reused.
    if (position == item.getFirstPosition()) {
      ViewGroup.LayoutParams layoutParams = spaceView.getLayoutParams();
      layoutParams.height = spacing;
      spaceView.setLayoutParams(layoutParams);
    } else {
      ViewGroup.LayoutParams layoutParams = spaceView.getLayoutParams();
      layoutParams.height = 0;
      spaceView.setLayoutParams(layoutParams);
    }

    ExpandableTextView expandableTextView = holder.getView(R.id.home_item_tv_anal_content);
    expandableTextView.setContent(item.getContent(), position);
    // Hidden when the content is null or empty.
    expandableTextView.setVisibility(emptyVisibility(item.getContent()));

    View titleView = holder.getView(R.id.home_item_tv_anal_title);
    AppCompatImageView coverImageView = holder.getView(R.id.home_item_img_video_cover);
    View coverContainerView = holder.getView(R.id.home_item_container_video_cover);
    // Example: a cached width of 900 px gives 900 / 3 * 2 = 600 px. Integer division truncates
    // before doubling, so 1000 gives 333 * 2 = 666.
    if (coverWidth != -1) {
      ViewGroup.LayoutParams layoutParams = coverContainerView.getLayoutParams();
      layoutParams.width = coverWidth / 3 * 2;
      coverContainerView.setLayoutParams(layoutParams);
    } else {
      // Before any measurement the title width is read after layout via post. A width of 0 or less
      // leaves coverWidth at -1, so a later binding tries again.
      titleView.post(() -> {
        int titleWidth = titleView.getWidth();
        if (titleWidth <= 0) return;
        coverWidth = titleWidth;
        ViewGroup.LayoutParams layoutParams = coverContainerView.getLayoutParams();
        layoutParams.width = coverWidth / 3 * 2;
        coverContainerView.setLayoutParams(layoutParams);
      });
    }
    // depend on title width and relative set cover size

    holder.setChildClickListener(R.id.home_item_container_video_cover);
    NineGridImageView coverContainer = holder.getView(R.id.home_item_container_nine_grid);
    // With no video URL the video container is hidden and the nine-grid shows cover images;
    // otherwise the grid is hidden and a frame from the video URL is loaded as the cover.
    if (TextUtils.isEmpty(item.getVideoUrl())) {
      coverContainerView.setVisibility(View.GONE);
      coverContainer.setVisibility(View.VISIBLE);
      bindCoverImages(coverContainer, item);
    } else {
      coverContainer.setVisibility(View.GONE);
      coverContainerView.setVisibility(View.VISIBLE);
      // Loaded with the placeholder and 16 px rounded corners; the suffix is appended to the video
      // URL to form the image address.
      ImageLoadHelper.loadContextImageWithTransformAndListener(holder.getContext(),
          R.drawable.ic_img_place_holder,
          new RoundedCorners(16),
          coverImageView,
          item.getVideoUrl() + "?vframe/jpg/offset/5",
          new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e,
                                        Object model,
                                        Target<Drawable> target,
                                        boolean isFirstResource) {
              // Returning false lets Glide continue with its own failure handling.
              return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource,
                                           Object model,
                                           Target<Drawable> target,
                                           DataSource dataSource,
                                           boolean isFirstResource) {
              // Darkens the loaded frame by multiplying with gray. mutate keeps the filter off
              // other users of the same cached drawable, and returning false lets Glide still set
              // the drawable on the view.
              resource.mutate().setColorFilter(
                  Color.GRAY, PorterDuff.Mode.MULTIPLY);
              return false;
            }
          });
    }
    // The year text and its divider show only when isEnd() is true and are hidden otherwise, so a
    // recycled holder never keeps a stale year.
    if (item.isEnd()) {
      holder.setVisibility2(R.id.home_item_tv_anal_year, View.VISIBLE)
          .setVisibility2(R.id.home_item_tv_anal_view_line_year, View.VISIBLE);
    } else {
      holder.setVisibility2(R.id.home_item_tv_anal_year, View.GONE)
          .setVisibility2(R.id.home_item_tv_anal_view_line_year, View.GONE);
    }
    // The title is hidden when empty; the year text is set even when its view is hidden.
    holder.setText2(R.id.home_item_tv_anal_title, item.getTitle())
        .setVisibility2(R.id.home_item_tv_anal_title, emptyVisibility(item.getTitle()))
        .setText2(R.id.home_item_tv_anal_year, item.getYear())
        .setText2(R.id.home_item_tv_anal_time, item.getTime())
        .setText2(R.id.home_item_tv_anal_teacher_name, item.getTeacherName());
  }

  /**
   * Maps null or empty text to GONE and anything else to VISIBLE.
   */
  private int emptyVisibility(String content) {
    return TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE;
  }

  private void bindLabels(LoveBaseViewHolder holder, AnalysisBean item) {
    FlexboxLayout labelLayout = holder.getView(R.id.home_item_container_anal_label_layout);
    // Labels from a previous binding are cleared because holders are recycled.
    labelLayout.removeAllViews();
    // A null or empty label list leaves the layout empty after the clear above.
    if (item.getLabelBeans() == null || item.getLabelBeans().isEmpty()) return;
    final int size = item.getLabelBeans().size();
    for (int i = 0; i < size; i++) {
      // Each label entry is checked as a String, so any other element type throws
      // ClassCastException.
      String label = item.getLabelBeans().get(i);
      labelLayout.addView(createLabelView(holder.getContext(), label));
    }
  }

  private void bindCoverImages(NineGridImageView<String> coverContainer,
                               AnalysisBean item) {
    // An empty cover URL hides the grid even in image mode. The images shown come from
    // getCoverUrlList, not from the single cover URL.
    if (TextUtils.isEmpty(item.getCoverUrl())) {
      coverContainer.setVisibility(View.GONE);
    } else {
      List<String> coverUrlList = item.getCoverUrlList();
      // The single-image size follows the same two-thirds rule. Before the title has been
      // measured, the grid's own width after layout is used instead, and that width is not cached.
      if (coverWidth != -1) {
        coverContainer.setSingleImageSize(coverWidth / 3 * 2, coverHeight);

      } else {
        coverContainer.post(() -> {
          coverContainer.setSingleImageSize(coverContainer.getWidth() / 3 * 2, coverHeight);
        });
      }

      coverContainer.setVisibility(View.VISIBLE);
      coverContainer.setAdapter(imageLoader);
      coverContainer.setImagesData(coverUrlList, 0);
    }
  }

  /**
   * One loader shared by every grid of this adapter. It loads each URL with the placeholder and 16
   * px rounded corners, and its onLoadStart callback opens PreviewActivity at the given position.
   */
  public AbstractImageLoader<String> imageLoader = new AbstractImageLoader<String>() {

    @Override
    public void loadImage(Context context, ImageView imageView, String value) {
      ImageLoadHelper.loadContextImageWithTransform(context,
          R.drawable.ic_img_place_holder,
          new RoundedCorners(16),
          imageView,
          value);
    }

    @Override
    public ImageView createImageView(Context context) {
      return super.createImageView(context);
    }

    @Override
    public boolean useDefaultLoader(Context context,
                                    ImageView imageView,
                                    int position,
                                    List<String> imageUrls) {
      return false;
    }

    @Override
    public void onLoadStart(Context context,
                            ImageView imageView,
                            int position,
                            List<String> imageUrls) {
      // The URL list is copied into a new ArrayList before it is passed to the preview screen.
      PreviewActivity.startAtPosition(context, new ArrayList<>(imageUrls), position);
    }
  };

  /**
   * Builds one chip: 10 sp centred text in the primary colour, height tagHeight, horizontal
   * padding padding, right margin spacing / 4, and a 1 dp primary-colour outline with corner
   * radius spacing.
   */
  private AppCompatTextView createLabelView(Context context, String label) {
    AppCompatTextView labelTextView = new AppCompatTextView(context);
    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        tagHeight);
    // Converts 1 dp to pixels at the device density, for example 3.0 px at density 3.
    float strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        1,
        context.getResources()
            .getDisplayMetrics());
    labelTextView.setTextSize(10);
    labelTextView.setPadding(padding, 0, padding, 0);
    labelTextView.setLayoutParams(layoutParams);
    // Setting margins after setLayoutParams still takes effect, because the view holds this same
    // params object and reads it at layout time.
    layoutParams.setMargins(0, 0, spacing / 4, 0);
    labelTextView.setGravity(Gravity.CENTER);
    labelTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
    labelTextView.setBackground(new DrawableCreator.Builder()
        .setCornersRadius(spacing)
        .setStrokeColor(ContextCompat.getColor(context, R.color.colorPrimary))
        .setStrokeWidth(strokeWidth)
        .build());
    labelTextView.setText(label);
    return labelTextView;
  }
}
