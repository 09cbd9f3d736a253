/*
 * Wraps one GroupBean given to the constructor; only its class sets it apart from
 * GroupTemplate1Bean, which holds the same data.
 */
package com.torlavex.gamecourse.data.entity.main;

import com.torlavex.gamecourse.data.entity.im.GroupBean;

/**
 * @Desc: 模板2
 */

public class GroupTemplate2Bean {
    public GroupBean groupBean;

    public GroupTemplate2Bean(GroupBean groupBean) {
        this.groupBean = groupBean;
    }

    public GroupBean getGroupBean() {
        return groupBean;
    }
}
