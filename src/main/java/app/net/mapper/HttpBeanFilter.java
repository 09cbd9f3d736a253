/*
 * Turns a response into a one-item stream when it reports success. Otherwise it returns an error
 * stream holding an ApiException with the response code, so later steps see failures as stream
 * errors.
 */
package app.net.mapper;

import com.torlavex.gamecourse.core.event.HttpBean;

import app.net.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class HttpBeanFilter implements Function<HttpBean<Object>, ObservableSource<HttpBean<Object>>> {
    @Override
    public ObservableSource<HttpBean<Object>> apply(HttpBean<Object> httpBean) throws Exception {
        if (httpBean.isSuccess()) {
            return Observable.just(httpBean);
        } else {
            // A token failure gets a fixed login prompt instead of the server's msg, but the code
            // is still the response's.
            if (httpBean.isTokenFail()) {
                return Observable.error(new ApiException("请先登录", httpBean.getCode()));
            } else {
                return Observable.error(new ApiException(httpBean.getMsg(), httpBean.getCode()));
            }
        }
    }
}
