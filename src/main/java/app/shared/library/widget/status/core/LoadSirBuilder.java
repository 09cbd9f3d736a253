/*
 * A Builder collects placeholder instances and an optional starting placeholder class, and build()
 * turns them into a LoadSirBuilder. register() swaps a target view for a FrameLayout that holds
 * it. commit() stores a built instance in the static slot that getDefault() returns. Before any
 * commit, getDefault() lazily builds one with no placeholders and no default. The placeholder list
 * is passed by reference from the Builder to each instance it builds.
 */
package app.shared.library.widget.status.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.shared.library.widget.status.callback.BasePlaceholder;

/**
 * Registers views and activities for status pages. getDefault() uses the placeholders committed
 * from the Application; create()...build() gives a separate set for one screen.
 */
public class LoadSirBuilder {

    /**
     * Shared by getDefault and Builder.commit, and a later commit replaces it. StatusLayouts
     * already registered keep the placeholders they were built with.
     */
    private static LoadSirBuilder defaultBuilder;

    private final List<BasePlaceholder> placeholders;
    /**
     * Placeholder class shown right after register. Null leaves the content visible.
     */
    private final Class<? extends BasePlaceholder> defaultPlaceholder;

    private LoadSirBuilder(Builder builder) {
        this.placeholders = builder.placeholders;
        this.defaultPlaceholder = builder.defaultPlaceholder;
    }

    public static synchronized LoadSirBuilder getDefault() {
        if (defaultBuilder == null)
            defaultBuilder = new Builder().build();
        return defaultBuilder;
    }

    public static Builder create() {
        return new Builder();
    }

    public StatusLayout register(Object target) {
        // With no reload listener, clicks on placeholders do nothing beyond what isInterceptClick
        // does.
        return register(target, null);
    }

    /**
     * Puts a StatusLayout where the target was: an Activity's content view, or a View in its
     * parent (a View without a parent is only wrapped; the caller adds getLoadLayout()).
     */
    public StatusLayout register(Object target, BasePlaceholder.OnReloadListener onReloadListener) {
        ViewGroup parent;
        View content;
        Context context;
        // For an Activity, the first child of the content frame is wrapped, so setContentView must
        // already have run.
        if (target instanceof Activity) {
            Activity activity = (Activity) target;
            parent = activity.findViewById(android.R.id.content);
            content = parent.getChildAt(0);
            context = activity;
        } else {
            // Any target that is not an Activity is cast to View, so another type throws
            // ClassCastException.
            content = (View) target;
            parent = (ViewGroup) content.getParent();
            context = content.getContext();
        }
        // The index and params are read before removal so the wrapper takes the content's exact
        // slot and sizing. For example, content at index 2 of a LinearLayout leaves the wrapper at
        // index 2 with the same weight params.
        int index = 0;
        ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
        if (parent != null) {
            index = parent.indexOfChild(content);
            parent.removeView(content);
        }
        // Built after removeView, because StatusLayout adds the content to its own FrameLayout and
        // a view can have only one parent.
        StatusLayout statusLayout = new StatusLayout(context, content, placeholders, onReloadListener);
        if (parent != null) {
            parent.addView(statusLayout.getLoadLayout(), index, layoutParams);
        } else if (layoutParams != null) {
            // With no parent, the params are copied onto the wrapper so the caller can add it with
            // the content's sizing.
            statusLayout.getLoadLayout().setLayoutParams(layoutParams);
        }
        if (defaultPlaceholder != null) {
            // This works only if the class was also added through addCallback; otherwise
            // showPlaceholder finds nothing and returns.
            statusLayout.showPlaceholder(defaultPlaceholder);
        }
        return statusLayout;
    }

    public static class Builder {

        /**
         * Every LoadSirBuilder built from this Builder shares this list, so later addCallback
         * calls also reach their future registrations.
         */
        private final List<BasePlaceholder> placeholders = new ArrayList<>();
        private Class<? extends BasePlaceholder> defaultPlaceholder;

        public Builder addCallback(BasePlaceholder placeholder) {
            placeholders.add(placeholder);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends BasePlaceholder> placeholderClass) {
            this.defaultPlaceholder = placeholderClass;
            return this;
        }

        /**
         * Makes these placeholders the ones getDefault() registers with.
         */
        public void commit() {
            defaultBuilder = build();
        }

        public LoadSirBuilder build() {
            return new LoadSirBuilder(this);
        }
    }
}
