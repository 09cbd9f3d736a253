package app.shared.library.widget.status.callback;

import android.content.Context;
import android.view.View;

/**
 * One page a StatusLayout can show in place of its content (loading, empty, error ...).
 * Subclasses give the layout; the view is inflated once per StatusLayout.
 */
public abstract class BasePlaceholder {

    public abstract int getLayoutId();

    /**
     * Called once, after the placeholder's view is inflated.
     */
    public void onBindView(Context context, View view) {
    }

    /**
     * Whether the content is hidden while this placeholder shows.
     */
    public boolean isAutoHide() {
        return true;
    }

    /**
     * Whether a click on this placeholder is consumed here instead of reaching the reload listener.
     */
    public boolean isInterceptClick(Context context, View view) {
        return false;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
