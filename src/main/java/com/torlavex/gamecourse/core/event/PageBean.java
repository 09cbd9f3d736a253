/*
 * Generic page of list rows with paging counters. The fields are public and settable from outside,
 * and nothing here checks that rows, totalPage, totalRow and the first and last flags agree with
 * each other.
 */
package com.torlavex.gamecourse.core.event;

import java.util.List;

/**
 * One page of a list: the rows and the paging counters the server sends.
 */
public class PageBean<T> {

    /**
     * Stays null when never assigned, so callers that iterate must check it.
     */
    public List<T> rows;
    public int totalPage;
    public int totalRow;
    public boolean isFirstPage;
    public boolean isLastPage;

    public List<T> getRows() {
        return rows;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalRow() {
        return totalRow;
    }

    public boolean isFirstPage() {
        return isFirstPage;
    }

    /**
     * The two flags are the only fields with setters, so callers can mark the first or last page
     * themselves.
     */
    public void setFirstPage(boolean firstPage) {
        isFirstPage = firstPage;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    @Override
    public String toString() {
        return "PageBean{" +
                "rows=" + rows +
                ", totalPage=" + totalPage +
                ", totalRow=" + totalRow +
                ", isFirstPage=" + isFirstPage +
                ", isLastPage=" + isLastPage +
                '}';
    }
}
