/*
 * Wraps one GroupBean given to the constructor; it carries the same data as GroupTemplate2Bean but
 * is a separate type.
 */
package com.torlavex.gamecourse.data.entity.main;

import com.torlavex.gamecourse.data.entity.im.GroupBean;

public class GroupTemplate1Bean {
    public GroupBean groupBean;

    public GroupTemplate1Bean(GroupBean groupBean) {
        this.groupBean = groupBean;
    }

    public GroupBean getGroupBean() {
        return groupBean;
    }
}
