/*
 * Loading placeholder that uses the Lottie loading layout, binds nothing extra and always reports
 * click interception as true.
 */
package app.ui.placeholder;

import android.content.Context;
import android.view.View;

import com.torlavex.gamecourse.R;

import app.shared.library.widget.status.callback.BasePlaceholder;

/**
 * lottie Loading 占位
 */

public class LottieLoadingPlaceholder extends BasePlaceholder {

    @Override
    public int getLayoutId() {
        return R.layout.layout_lottie_loading;
    }

    @Override
    public boolean isInterceptClick(Context context, View view) {
        return true;
    }
}
