/*
 * Passes four kinds of throwable to HttpErrorMapper.apply and checks the code of each UIState it
 * returns.
 */
package app.net;

import static org.junit.Assert.assertEquals;

import com.torlavex.gamecourse.core.event.UIState;

import org.junit.Test;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import app.net.exception.ApiErrorCode;
import app.net.exception.ApiException;
import app.net.mapper.HttpErrorMapper;

/** Network and server failures become error states that carry the code the screens act on. */
public class HttpErrorMapperTest {

    @Test
    public void failuresMapToTheirCodes() throws Exception {
        HttpErrorMapper<String> mapper = new HttpErrorMapper<>();
        // A socket timeout gives the ERROR status and the timeout code.
        UIState<String> timeout = mapper.apply(new SocketTimeoutException());
        assertEquals(UIState.ERROR, timeout.status);
        assertEquals(ApiErrorCode.HTTP_SOCKET_TIMEOUT.code, timeout.code);
        // A connect failure has a code of its own.
        assertEquals(ApiErrorCode.HTTP_CONNECT_EXCEPTION.code, mapper.apply(new ConnectException()).code);
        // A server ApiException keeps its own code and message unchanged.
        UIState<String> server = mapper.apply(new ApiException("no permission", 40002));
        assertEquals(40002, server.code);
        assertEquals("no permission", server.message);
        // Any other exception maps to the unknown error code.
        assertEquals(ApiErrorCode.UNKNOWN_ERROR.code, mapper.apply(new IllegalStateException()).code);
    }
}
