/*
 * Shows a home-screen banner card made of three text lines, a cover image and a background behind
 * the third line, filled from an immutable BannerModel. Construction inflates the layout, caches
 * the child views and applies a rounded-outline clip and elevation. setModel then copies every
 * model value into those views in one pass and keeps the model in the model field.
 */
package com.torlavex.gamecourse.ui.main.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlavex.gamecourse.R;

/**
 * <功能描述 >     首页 - 广告栏2
 */
public class ProductBanner2View extends ConstraintLayout {

    public TextView title1View;
    public TextView title2View;
    public TextView title3View;

    public ImageView coverView;

    /**
     * Holds the last model passed to setModel and stays null until then.
     */
    public BannerModel model;

    public ProductBanner2View(Context context) {
        super(context);

        initView();
    }

    public ProductBanner2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ProductBanner2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        ViewGroup.inflate(getContext(), R.layout.main_view_product_banner2, this);

        title1View = findViewById(R.id.tv_title1);
        title2View = findViewById(R.id.tv_title2);
        title3View = findViewById(R.id.tv_title3);

        coverView = findViewById(R.id.img_cover);

        setClipToOutline(true);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        getResources().getDimension(R.dimen.dp_8));
            }
        });
        setElevation(getResources().getDimension(R.dimen.dp_8));
    }

    /**
     * model must be non-null, because every static getter reads a field directly. One textColor is
     * applied to all three titles, and backgroundRes styles only the third title. Calling this
     * again rebinds every view.
     */
    public void setModel(BannerModel model) {
        this.model = model;

        title1View.setText(BannerModel.getTitle1(this.model));
        title2View.setText(BannerModel.getTitle2(this.model));
        title3View.setText(BannerModel.getTitle3(this.model));

        title1View.setTextColor(BannerModel.getTextColor(this.model));
        title2View.setTextColor(BannerModel.getTextColor(this.model));
        title3View.setTextColor(BannerModel.getTextColor(this.model));

        coverView.setImageResource(BannerModel.getCoverRes(this.model));
        title3View.setBackgroundResource(BannerModel.getBackgroundRes(this.model));
    }


    /**
     * 广告栏数据模型
     */
    public static class BannerModel {
        public final String title1;
        public final String title2;
        public final String title3;

        /**
         * This is a resolved color value, not a color resource id, because setModel passes it
         * straight to setTextColor.
         */
        @ColorInt
        public final int textColor;

        @DrawableRes
        public final int coverRes;

        /**
         * This drawable id is used only as the background of the third title.
         */
        @DrawableRes
        public final int backgroundRes;

        /**
         * The arguments follow the field order. textColor must already be a color value, while
         * coverRes and backgroundRes are drawable ids for setImageResource and
         * setBackgroundResource.
         */
        public BannerModel(String title1, String title2, String title3, int textColor, int coverRes, int backgroundRes) {
            this.title1 = title1;
            this.title2 = title2;
            this.title3 = title3;
            this.textColor = textColor;
            this.coverRes = coverRes;
            this.backgroundRes = backgroundRes;
        }

        /**
         * Each static getter takes the model as an argument and reads one of its fields, so a null
         * model throws NullPointerException.
         */
        public static String getTitle1(BannerModel model) {
            return model.title1;
        }

        public static String getTitle2(BannerModel model) {
            return model.title2;
        }

        public static String getTitle3(BannerModel model) {
            return model.title3;
        }

        public static int getTextColor(BannerModel model) {
            return model.textColor;
        }

        public static int getCoverRes(BannerModel model) {
            return model.coverRes;
        }

        public static int getBackgroundRes(BannerModel model) {
            return model.backgroundRes;
        }
    }
}
