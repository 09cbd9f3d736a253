/*
 * Keeps members in two separate lists, customerList and memberList, each holding GroupMemberBean
 * items; with no SerializedName, Gson fills them from JSON keys spelled exactly like the fields.
 */
package com.torlavex.gamecourse.data.entity.im;

import java.util.List;

public class PartOfMemberBean {
    public List<GroupMemberBean> customerList;
    public List<GroupMemberBean> memberList;

    public PartOfMemberBean() {
    }

    public List<GroupMemberBean> getCustomerList() {
        return customerList;
    }

    public List<GroupMemberBean> getMemberList() {
        return memberList;
    }

    public void setCustomerList(List<GroupMemberBean> customerList) {
        this.customerList = customerList;
    }

    public void setMemberList(List<GroupMemberBean> memberList) {
        this.memberList = memberList;
    }
}
