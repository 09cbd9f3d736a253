/*
 * Holds one content view and a map of placeholders keyed by their class. A placeholder's view is
 * inflated on the first showPlaceholder for its class, then kept and stacked over the content in
 * the same FrameLayout. After each show call, at most one placeholder view is VISIBLE, and the
 * content's visibility follows that placeholder's isAutoHide. Only LoadSirBuilder.register
 * constructs it, and that method puts loadLayout where the content was.
 */
package app.shared.library.widget.status.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.shared.library.widget.status.callback.BasePlaceholder;
import app.shared.library.widget.status.callback.SuccessCallback;

/**
 * Wraps a content view in a FrameLayout and switches between the content and the placeholders
 * it was registered with.
 */
public class StatusLayout {

    private final Context context;
    private final FrameLayout loadLayout;
    private final View contentView;
    private final BasePlaceholder.OnReloadListener onReloadListener;
    /**
     * One instance per class: if two added placeholders share a class, the later one replaces the
     * earlier.
     */
    private final Map<Class<? extends BasePlaceholder>, BasePlaceholder> placeholders = new HashMap<>();
    private final Map<Class<? extends BasePlaceholder>, View> placeholderViews = new HashMap<>();

    /**
     * The content must already be detached from any parent, because adding a view that has a
     * parent to loadLayout throws.
     */
    StatusLayout(Context context, View contentView, List<BasePlaceholder> placeholderList,
                 BasePlaceholder.OnReloadListener onReloadListener) {
        this.context = context;
        this.contentView = contentView;
        this.onReloadListener = onReloadListener;
        this.loadLayout = new FrameLayout(context);
        loadLayout.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (BasePlaceholder placeholder : placeholderList) {
            placeholders.put(placeholder.getClass(), placeholder);
        }
    }

    public void showPlaceholder(Class<? extends BasePlaceholder> placeholderClass) {
        // SuccessCallback is never looked up in the map; it always means show the content.
        if (placeholderClass == SuccessCallback.class) {
            showContent();
            return;
        }
        final BasePlaceholder placeholder = placeholders.get(placeholderClass);
        // A class that was never added is ignored, and the current state stays as it is.
        if (placeholder == null) {
            return;
        }
        View view = placeholderViews.get(placeholderClass);
        if (view == null) {
            // Inflated once per class, with attachToRoot false. Because the view is added after
            // the content, it stacks above it.
            view = LayoutInflater.from(context).inflate(placeholder.getLayoutId(), loadLayout, false);
            placeholder.onBindView(context, view);
            final View placeholderView = view;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click reaches the reload listener unless the placeholder consumes it.
                    if (placeholder.isInterceptClick(context, placeholderView)) {
                        return;
                    }
                    if (onReloadListener != null) {
                        onReloadListener.onReload(v);
                    }
                }
            });
            loadLayout.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            placeholderViews.put(placeholderClass, view);
        }
        // Hides every other inflated placeholder. For example, showing an error page after a
        // loading page leaves loading GONE and the error VISIBLE.
        for (View other : placeholderViews.values()) {
            other.setVisibility(other == view ? View.VISIBLE : View.GONE);
        }
        // A placeholder whose isAutoHide is false shows over the still-visible content, like an
        // overlay.
        contentView.setVisibility(placeholder.isAutoHide() ? View.GONE : View.VISIBLE);
    }

    public void showContent() {
        for (View view : placeholderViews.values()) {
            view.setVisibility(View.GONE);
        }
        contentView.setVisibility(View.VISIBLE);
    }

    public FrameLayout getLoadLayout() {
        return loadLayout;
    }
}
