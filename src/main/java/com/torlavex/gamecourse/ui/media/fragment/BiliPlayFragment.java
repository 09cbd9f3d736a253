/*
 * A fragment with a layout id of 0 and empty lifecycle hooks, so it loads, binds and listens to
 * nothing.
 */
package com.torlavex.gamecourse.ui.media.fragment;

import com.torlavex.gamecourse.ui.base.BaseFragment;

public class BiliPlayFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

}
