/*
 * Loading placeholder that inflates the loading layout, binds nothing extra and reports click
 * interception as true, leaving auto-hide to the base class.
 */
package app.ui.placeholder;

import android.content.Context;
import android.view.View;

import com.torlavex.gamecourse.R;

import app.shared.library.widget.status.callback.BasePlaceholder;

public class LoadingPlaceholder extends BasePlaceholder {


    @Override
    public int getLayoutId() {
        return R.layout.layout_loading;
    }

    @Override
    public boolean isAutoHide() {
        return super.isAutoHide();
    }

    @Override
    public boolean isInterceptClick(Context context, View view) {
        return true;
    }
}
