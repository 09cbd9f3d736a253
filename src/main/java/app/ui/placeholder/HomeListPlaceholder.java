/*
 * Placeholder for home-screen lists that inflates the shared common placeholder layout and, on
 * binding, loads the home-list drawable into that layout's image view through ImageLoadHelper.
 */
package app.ui.placeholder;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;

import app.shared.library.widget.status.callback.BasePlaceholder;
import app.image.loader.ImageLoadHelper;

/**
 * 首页列表 占位
 */
public class HomeListPlaceholder extends BasePlaceholder {
    @Override
    public int getLayoutId() {
        return R.layout.layout_common_placeholder;
    }

    @Override
    public void onBindView(Context context, View view) {
        super.onBindView(context, view);
        AppCompatImageView imageView = view.findViewById(R.id.comment_img_placeholder);
        // No click or auto-hide overrides are made here, so both behaviours come from the base
        // class.
        ImageLoadHelper.loadResourceImage(context, imageView, R.drawable.ic_place_holder_home_list);
    }

}
