/*
 * Turns any stream error into an error UIState carrying a code and a message, so subscribers
 * receive a state rather than an error.
 */
package app.net.mapper;

import com.torlavex.gamecourse.core.event.UIState;

import app.net.exception.ApiErrorCode;
import app.net.exception.ApiException;

import io.reactivex.functions.Function;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class HttpErrorMapper<T> implements Function<Throwable, UIState<T>> {

    @Override
    public UIState<T> apply(Throwable throwable) throws Exception {
        throwable.printStackTrace();

        // Each network exception maps to its own ApiErrorCode, and the fromCode round trip returns
        // that same entry because all codes are distinct. For example, a SocketTimeoutException
        // gives code 1 with HTTP_SOCKET_TIMEOUT's message.
        if (throwable instanceof SocketTimeoutException) {
            return UIState.error(ApiErrorCode.HTTP_SOCKET_TIMEOUT.code, ApiErrorCode.fromCode(ApiErrorCode.HTTP_SOCKET_TIMEOUT.code).getMessage());
        } else if (throwable instanceof ConnectException) {
            return UIState.error(ApiErrorCode.HTTP_CONNECT_EXCEPTION.code, ApiErrorCode.fromCode(ApiErrorCode.HTTP_CONNECT_EXCEPTION.code).getMessage());
        } else if (throwable instanceof UnknownHostException) {
            return UIState.error(ApiErrorCode.HTTP_UNKNOWN_HOST_EXCEPTION.code, ApiErrorCode.fromCode(ApiErrorCode.HTTP_UNKNOWN_HOST_EXCEPTION.code).getMessage());
        } else if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            return UIState.error(apiException.getErrorCode(), apiException.getMessage());
        }

        // Any other throwable ends as code 0 with UNKNOWN_ERROR's message.
        return UIState.error(ApiErrorCode.UNKNOWN_ERROR.code, ApiErrorCode.fromCode(ApiErrorCode.UNKNOWN_ERROR.code).getMessage());
    }
}
