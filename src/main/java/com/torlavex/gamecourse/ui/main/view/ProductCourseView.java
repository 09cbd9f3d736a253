/*
 * Displays home-screen course cards in a two-column grid. Construction creates a CourseAdapter2,
 * installs a GridLayoutManager with span count 2 and adds a SpacingDecoration. setModel hands a
 * list of CourseItem values to the adapter. The adapter binds each item's images, texts and color
 * into the item layout, and the decoration pads each cell by the column its position falls in.
 */
package com.torlavex.gamecourse.ui.main.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavex.gamecourse.R;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * <功能描述 >     首页 - 课程列表
 */
public class ProductCourseView extends RecyclerView {

    /**
     * Created once in initView; setModel forwards its data here.
     */
    public CourseAdapter2 adapter;

    public ProductCourseView(@NonNull @NotNull Context context) {
        super(context);
        initView();
    }

    public ProductCourseView(@NonNull @NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ProductCourseView(@NonNull @NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        adapter = new CourseAdapter2();

        setLayoutManager(new GridLayoutManager(getContext(), 2));
        setAdapter(adapter);

        // Uses dp_8 as inner spacing and dp_16 as outer edge spacing, both as whole pixel offsets.
        addItemDecoration(new SpacingDecoration(
                getResources().getDimensionPixelOffset(R.dimen.dp_8),
                getResources().getDimensionPixelOffset(R.dimen.dp_16)
        ));
    }

    public void setModel(List<CourseItem> courseList) {
        adapter.setData(courseList);
    }


    /**
     * 课程数据模型
     */
    public static class CourseItem {
        public final String title;
        public final String summary;
        /**
         * Rendered by convert as the count followed by a fixed label.
         */
        public final int studentCount;
        @DrawableRes
        public final int headerImage;
        /**
         * This is a color value, not a resource id, and it fills the icon's background drawable.
         */
        @ColorInt
        public final int color;
        @DrawableRes
        public final int iconRes;

        /**
         * headerImage and iconRes are drawable ids, and color must already be a resolved color
         * value.
         */
        public CourseItem(String title, String summary, int studentCount, int headerImage, @ColorInt int color, int iconRes) {
            this.title = title;
            this.summary = summary;
            this.studentCount = studentCount;
            this.headerImage = headerImage;
            this.color = color;
            this.iconRes = iconRes;
        }

        public static int getColor(CourseItem model) {
            return model.color;
        }

        public static int getStudentCount(CourseItem model) {
            return model.studentCount;
        }

        public static String getSummary(CourseItem model) {
            return model.summary;
        }

        public static String getTitle(CourseItem model) {
            return model.title;
        }

        public static int getIconRes(CourseItem model) {
            return model.iconRes;
        }

        public static int getHeaderImage(CourseItem model) {
            return model.headerImage;
        }
    }


    /**
     * 课程列表适配器
     */
    public static class CourseAdapter2 extends LoveBaseAdapter<CourseItem> {

        @Override
        public void convert(final LoveBaseViewHolder holder, CourseItem item, int position) {
            // The provider reads the view's size whenever the outline is requested, so recycled
            // item views keep dp_8 rounded corners at any size.
            holder.itemView.setClipToOutline(true);
            holder.itemView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                            holder.getContext().getResources().getDimension(R.dimen.dp_8));
                }
            });

            // A new drawable is made on each bind so each icon gets its own fill color. It has a
            // dp_32 corner radius and a dp_1 white stroke.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(holder.getContext().getResources().getDimension(R.dimen.dp_32));
            drawable.setStroke(holder.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_1), Color.WHITE);
            drawable.setColor(CourseItem.getColor(item));

            // The icon view gets both its image and the drawable above as its background. %s turns
            // the int count into text: 35 becomes "35人在学".
            holder.setImageResource2(R.id.item_img_header, CourseItem.getHeaderImage(item))
                    .setImageResource2(R.id.item_img_icon, CourseItem.getIconRes(item))
                    .setBackground(R.id.item_img_icon, drawable)
                    .setText2(R.id.item_tv_title, CourseItem.getTitle(item))
                    .setText2(R.id.item_tv_summary, CourseItem.getSummary(item))
                    .setText2(R.id.item_count_people, String.format("%s人在学", CourseItem.getStudentCount(item)));
        }

        @LayoutRes
        @Override
        public int getLayoutId() {
            // This layout must contain every view id used in convert.
            return R.layout.main_item_product_course;
        }
    }

    /**
     * 间距分割器
     */
    public static class SpacingDecoration extends ItemDecoration {
        public final int spacing;
        public final int edgeSpacing;

        public SpacingDecoration(int spacing, int edgeSpacing) {
            this.spacing = spacing;
            this.edgeSpacing = edgeSpacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // Even adapter positions are treated as the left column, which holds only while every
            // item spans one column. Example with spacing 8 and edgeSpacing 16: position 0 gets
            // left 16 and right 8, and position 1 gets left 8 and right 16. That puts 16 between
            // the columns and 16 at the edges. Top and bottom are 8 each, so rows end up 16 apart.
            // NO_POSITION (-1) leaves a remainder of -1, so such a view is padded as a
            // right-column item.
            boolean isLeft = parent.getChildAdapterPosition(view) % 2 == 0;
            if (isLeft) {
                outRect.set(edgeSpacing, spacing, spacing, spacing);
            } else {
                outRect.set(spacing, spacing, edgeSpacing, spacing);
            }
        }
    }
}
