/*
 * Generic envelope of code, msg and a payload typed by T. isSuccess and isTokenFail compare code
 * with the two constants and nothing else, so any other code, including an unset 0, counts as
 * neither.
 */
package com.torlavex.gamecourse.core.event;

/**
 * Response envelope of every server call: code 1 is success, 10001 is a failed token.
 */
public class HttpBean<T> {

    public static final int CODE_SUCCESS = 1;
    public static final int CODE_TOKEN_FAIL = 10001;

    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public boolean isTokenFail() {
        return code == CODE_TOKEN_FAIL;
    }

    @Override
    public String toString() {
        return "HttpBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
