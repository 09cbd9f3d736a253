/*
 * Generic list placeholder built on the shared common placeholder layout, with the list drawable
 * loaded into its image view when bound.
 */
package app.ui.placeholder;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;

import app.shared.library.widget.status.callback.BasePlaceholder;
import app.image.loader.ImageLoadHelper;

/**
 * 列表页面统一占位
 */
public class ListPlaceholder extends BasePlaceholder {
    @Override
    public int getLayoutId() {
        return R.layout.layout_common_placeholder;
    }

    @Override
    public void onBindView(Context context, View view) {
        super.onBindView(context, view);
        AppCompatImageView imageView = view.findViewById(R.id.comment_img_placeholder);
        // The drawable goes through ImageLoadHelper rather than being set directly on the view.
        ImageLoadHelper.loadResourceImage(context, imageView, R.drawable.ic_place_holder_list);
    }

    @Override
    public boolean isAutoHide() {
        return super.isAutoHide();
    }

    /**
     * Always true, whatever context and view are passed.
     */
    @Override
    public boolean isInterceptClick(Context context, View view) {
        return true;
    }
}
