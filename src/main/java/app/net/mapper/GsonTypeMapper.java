/*
 * Converts a response's untyped data into R. It writes the data back to JSON, parses that JSON
 * with the stored Type, and wraps the result with the response code as a success UIState.
 */
package app.net.mapper;

import com.torlavex.gamecourse.core.event.HttpBean;
import com.torlavex.gamecourse.core.event.UIState;

import app.util2.GsonUtils;

import io.reactivex.functions.Function;

import java.lang.reflect.Type;

public class GsonTypeMapper<R> implements Function<HttpBean<Object>, UIState<R>> {

    /**
     * Gson parses into exactly this type, so it must include generics, such as a type for
     * PageBean<GroupMemberBean>.
     */
    public Type type;

    public GsonTypeMapper(Type type) {
        this.type = type;
    }

    @Override
    public UIState<R> apply(HttpBean<Object> httpBean) {
        String json = GsonUtils.getInstance().toJson(httpBean.getData());
        R object = GsonUtils.getInstance().getGson().fromJson(json, type);
        return UIState.success(httpBean.getCode(), object);
    }
}
