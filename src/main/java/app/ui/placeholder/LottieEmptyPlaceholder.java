/*
 * Supplies only the Lottie empty layout and inherits everything else from the base class.
 */
package app.ui.placeholder;

import com.torlavex.gamecourse.R;

import app.shared.library.widget.status.callback.BasePlaceholder;

/**
 * lottie 空视图占位
 */
public class LottieEmptyPlaceholder extends BasePlaceholder {
    @Override
    public int getLayoutId() {
        return R.layout.layout_lottie_empty;
    }
}
