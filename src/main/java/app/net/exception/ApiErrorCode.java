/*
 * Maps numeric error codes to fixed entries. Each entry carries either a message string or a
 * resource id, depending on which constructor built it, and fromCode turns a code back into its
 * entry.
 */
package app.net.exception;

import android.app.Application;

public enum ApiErrorCode {

    UNKNOWN_ERROR(0, "未知错误"),
    HTTP_CONNECT_EXCEPTION(2, "连接不上服务器"),
    HTTP_SOCKET_TIMEOUT(1, "网络连接超时"),
    HTTP_UNKNOWN_HOST_EXCEPTION(3, "未知的主机地址"),
    HTTP_TOKEN_LOSE(4, "用户信息失效，请重新登录"),
    /**
     * This entry is built with the int constructor, so message stays null and getMessage returns
     * null for it.
     */
    API_COMMON_ERROR(400, 0);


    public int code;
    public int messageResId;
    public static Application appContext;
    public String message;

    ApiErrorCode(int code, int messageResId) {
        this.code = code;
        this.messageResId = messageResId;
    }

    ApiErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {

        return message;
    }

    /**
     * Linear scan in declaration order. For example, fromCode(4) gives HTTP_TOKEN_LOSE, while
     * fromCode(500) matches nothing and falls through to UNKNOWN_ERROR.
     */
    public static ApiErrorCode fromCode(int code) {
        for (ApiErrorCode error : values()) {
            if (error.code == code) {
                return error;
            }
        }
        return UNKNOWN_ERROR;
    }

    public static void setAppContext(Application appContext) {
        ApiErrorCode.appContext = appContext;
    }
}
