/*
 * Builds a home-screen banner card that holds a title and a cover image, with rounded corners and
 * a shadow. All three constructors go through initView, so the child view fields are set before
 * either setter can be used.
 */
package com.torlavex.gamecourse.ui.main.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torlavex.gamecourse.R;

/**
 * <功能描述 >     首页 - 广告栏1
 */
public class ProductBanner1View extends FrameLayout {

    public TextView titleView;

    public ImageView coverView;

    public ProductBanner1View(Context context) {
        super(context);

        initView();
    }

    public ProductBanner1View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ProductBanner1View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The layout is attached to this FrameLayout, which is why findViewById below can find its
        // children.
        inflate(getContext(), R.layout.main_view_product_banner1, this);

        titleView = findViewById(R.id.tv_title);
        coverView = findViewById(R.id.img_cover);

        setClipToOutline(true);
        // The outline is computed from the view's current size each time it is requested, so the
        // rounded clip follows size changes. The elevation shadow uses this outline.
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        getResources().getDimension(R.dimen.dp_8));
            }
        });
        setElevation(getResources().getDimension(R.dimen.dp_8));
    }

    public void setCoverImageResource(int res) {
        coverView.setImageResource(res);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
