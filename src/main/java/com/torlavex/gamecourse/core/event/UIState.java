/*
 * Carries one result to the UI as a SUCCESS, ERROR or LOADING status plus an optional code,
 * message and data. The static factories fill only the fields that each state uses. Equality
 * compares all four fields.
 */
package com.torlavex.gamecourse.core.event;

import java.util.Objects;

public class UIState<T> {

    /**
     * Status values are plain ints; any other value makes all three is-methods return false.
     */
    public final static int SUCCESS = 0;
    public final static int ERROR = 1;
    public final static int LOADING = 2;

    public int code;
    public String message;
    public T data;
    public int status;

    public UIState() {

    }

    public UIState(T data, int status) {
        this.data = data;
        this.status = status;
    }

    public UIState(int code, String message, T data, int status) {
        this.code = code;
        this.message = message;
        this.data = data;
        this.status = status;
    }

    /**
     * code stays 0 and message stays null; only data and the status are set.
     */
    public static <T> UIState<T> loading(T data) {
        return new UIState<>(data, UIState.LOADING);
    }

    public static <T> UIState<T> success(T data) {
        return new UIState<>(data, UIState.SUCCESS);
    }

    public static <T> UIState<T> success(int code, T data) {
        return new UIState<>(code, null, data, UIState.SUCCESS);
    }

    /**
     * data is null; the failure is described only by code and message.
     */
    public static <T> UIState<T> error(int code, String message) {
        return new UIState<>(code, message, null, UIState.ERROR);
    }

    /**
     * The method's own T hides the class's T. It copies code, message and status and swaps in data
     * of any type, so an error UIState<String> can yield a UIState<List> with the same error.
     */
    public <T> UIState<T> clone(T data) {
        return new UIState<>(code, getMessage(), data, getStatus());
    }

    @Override
    public String toString() {
        return "UIState{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                ", status=" + status +
                '}';
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public boolean isError() {
        return status == ERROR;
    }

    public boolean isLoading() {
        return status == LOADING;
    }

    public boolean isSuccess() {
        return status == SUCCESS;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Compares the exact class, so a subclass instance never equals a UIState.
        if (obj == null || UIState.class != obj.getClass()) {
            return false;
        }

        UIState<?> statBean = (UIState<?>) obj;
        return code == statBean.code
                && status == statBean.status
                && Objects.equals(message, statBean.message)
                && Objects.equals(data, statBean.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, message, data, status);
    }
}
