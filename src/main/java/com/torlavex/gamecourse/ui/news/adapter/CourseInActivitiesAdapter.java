/*
 * Renders CourseBean rows with a title, teacher name, cover and a price view that also serves as
 * the row's action button. The constructor builds three rounded backgrounds and three text colors
 * once. convert then picks among them for each row based on whether the course is owned and on the
 * adapter-wide type. setType has to be called before rows bind, because rows already on screen
 * keep their old styling until they are bound again.
 */
package com.torlavex.gamecourse.ui.news.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.school.CourseBean;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.image.loader.ImageLoadHelper;

public class CourseInActivitiesAdapter extends LoveBaseAdapter<CourseBean> {

    public Drawable grayBackground;
    public Drawable primaryLightBackground;
    public Drawable primaryBackground;

    public int grayTextColor;
    public int primaryTextColor;
    public int ownedTextColor;

    /**
     * Only the value 3 is checked; any other value, including the default 0, gives unowned courses
     * the gray style.
     */
    public int type;

    public CourseInActivitiesAdapter(Context context) {
        // The dimension is resolved to pixels once, and all three backgrounds share the same
        // corner radius.
        float radius = context.getResources().getDimension(R.dimen.dp_4);
        grayBackground = new DrawableCreator.Builder()
                .setCornersRadius(radius)
                .setSolidColor(ContextCompat.getColor(context, R.color.color_cfcfcf))
                .build();
        primaryLightBackground = new DrawableCreator.Builder()
                .setCornersRadius(radius)
                .setSolidColor(ContextCompat.getColor(context, R.color.colorPrimaryLight))
                .build();
        primaryBackground = new DrawableCreator.Builder()
                .setCornersRadius(radius)
                .setSolidColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .build();
        ownedTextColor = ContextCompat.getColor(context, R.color.white);
        primaryTextColor = ContextCompat.getColor(context, R.color.colorPrimary);
        grayTextColor = ContextCompat.getColor(context, R.color.color_666666);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void convert(LoveBaseViewHolder holder, CourseBean item, int position) {
        AppCompatTextView textView = holder.getView(R.id.activities_item_tv_course_price);
        // Ownership is checked before type, so an owned course always gets the primary background
        // and white text, whatever the type.
        if (item.getIsOwn()) {
            textView.setBackground(primaryBackground);
            textView.setTextColor(ownedTextColor);
        } else {
            // For example, an unowned course gets primary text on the light primary background
            // when type is 3, and gray text on gray when type is 1.
            if (type == 3) {
                textView.setTextColor(primaryTextColor);
                textView.setBackground(primaryLightBackground);
            } else {
                textView.setTextColor(grayTextColor);
                textView.setBackground(grayBackground);
            }
        }
        // The price view's label comes from the same isOwn flag as its colors. The view is also
        // passed to setChildClickListener, so it acts as the row's button.
        holder.setText(R.id.activities_item_tv_course_title, item.getTitle())
                .setText(R.id.activities_item_tv_course_price, item.getIsOwn() ? "学习" : "兑换")
                .setText(R.id.activities_item_tv_text_teacher_name, "老师")
                .setText(R.id.activities_item_tv_teacher_name,item.getTeacherName())
                .setChildClickListener(R.id.activities_item_tv_course_price);
        AppCompatImageView iv = holder.getView(R.id.activities_item_img_course_cover);
        ImageLoadHelper.loadContextImageWithTransform(iv.getContext(), R.drawable.ic_img_place_holder, new RoundedCorners(16),iv, item.getCoverUrl());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activities_item_course;
    }
    
}
