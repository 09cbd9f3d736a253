/*
 * Wraps the whole response, not just its data, as the success payload, with no success check or
 * unpacking.
 */
package app.net.mapper;

import com.torlavex.gamecourse.core.event.HttpBean;
import com.torlavex.gamecourse.core.event.UIState;

import io.reactivex.functions.Function;

public class SuccessMapper implements Function<HttpBean<Object>, UIState<Object>> {
    @Override
    public UIState<Object> apply(HttpBean<Object> httpBean) {
        return UIState.success(httpBean);
    }
}
