/*
 * Response wrapper with code, message and status whose payload is a PageBean of T rather than a
 * bare T.
 */
package com.torlavex.gamecourse.core.event;

public class PageState<T> {
    public int code;
    public PageBean<T> data;
    public String message;
    public int status;
}
