/*
 * Wraps a single BundleBean, set once in the constructor and read back through getBundleBean, with
 * no other state.
 */
package com.torlavex.gamecourse.data.entity.main;

import com.torlavex.gamecourse.data.entity.school.BundleBean;

/**
 * @Desc: 套餐样式2
 */

public class BundleTemplate2Bean {
    public BundleBean bundleBean;

    public BundleTemplate2Bean(BundleBean bundleBean) {
        this.bundleBean = bundleBean;
    }

    public BundleBean getBundleBean() {
        return bundleBean;
    }
}
