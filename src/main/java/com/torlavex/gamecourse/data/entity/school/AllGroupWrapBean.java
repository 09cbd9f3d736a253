/*
 * Holds two lists that travel together, customer users and group-type entries, as public fields
 * that also have getters and setters. The setters store the given list reference, so callers share
 * the same instances.
 */
package com.torlavex.gamecourse.data.entity.school;

import com.torlavex.gamecourse.data.entity.user.UserBean;

import java.util.List;

public class AllGroupWrapBean {
    public List<UserBean> customerList;

    public List<GroupAndTypeBean> typeList;

    public List<UserBean> getCustomerList() {
        return customerList;
    }

    public List<GroupAndTypeBean> getTypeList() {
        return typeList;
    }

    public void setCustomerList(List<UserBean> customerList) {
        this.customerList = customerList;
    }

    public void setTypeList(List<GroupAndTypeBean> typeList) {
        this.typeList = typeList;
    }
}
