package com.torlavex.library.component.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Scale falls linearly from 1 at position 0 to MIN_SCALE at ±1 and stays there beyond. Alpha
 * reaches MIN_ALPHA sooner because it follows the clamped scaleFactor.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    public static final float MIN_SCALE = 0.7f;
    public static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setAlpha(MIN_ALPHA);
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);

        } else if (position <= 1) { // a页从 0 ~ -1 ；b页从1 ~ 0

            // Modify the default slide transition to shrink the page as well
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            // scaleFactor is clamped at MIN_SCALE, so translation and alpha stop changing once
            // |position| passes 0.3, e.g. 0.15 gives factor 0.85 and alpha 0.75.
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            // Scale the page down (between MIN_SCALE and 1)
            if (position < 0) {
                page.setTranslationX(horzMargin - vertMargin / 2);
                // The applied scale ignores the clamp: position -0.5 gives 0.85, and -1 gives 0.7.
                float scale = position * (1 - MIN_SCALE) + 1;
                page.setScaleX(scale);
                page.setScaleY(scale);
            } else {
                page.setTranslationX(-horzMargin + vertMargin / 2);
                float scale = 1 - position * (1 - MIN_SCALE);
                page.setScaleX(scale);
                page.setScaleY(scale);
            }

            // Fade the page relative to its size.
            page.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) /
                    (1 - MIN_SCALE) * (1 - MIN_ALPHA));

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
            page.setAlpha(MIN_ALPHA);
        }
    }
}
