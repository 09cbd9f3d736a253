/*
 * Holds the list of home function tabs; the getter and setter store and return the list reference
 * without copying it.
 */
package com.torlavex.gamecourse.data.entity.main;

import java.util.List;

public class FunTabWrapperBean {


    public List<HomeFuncTabBean> funcTabBeans;

    public List<HomeFuncTabBean> getFuncTabBeans() {
        return funcTabBeans;
    }

    public void setFuncTabBeans(List<HomeFuncTabBean> funcTabBeans) {
        this.funcTabBeans = funcTabBeans;
    }
}
