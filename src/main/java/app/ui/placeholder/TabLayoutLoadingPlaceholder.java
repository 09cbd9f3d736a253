/*
 * Supplies the tab-layout loading layout and inherits every other behaviour from the base class.
 */
package app.ui.placeholder;

import com.torlavex.gamecourse.R;

import app.shared.library.widget.status.callback.BasePlaceholder;

/**
 * TabLayout Loading
 */

public class TabLayoutLoadingPlaceholder extends BasePlaceholder {

    @Override
    public int getLayoutId() {
        return R.layout.layout_load_tab_layout;
    }
}
