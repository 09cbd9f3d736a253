/*
 * Retrofit interface of generic endpoints: each method takes the request path through @Url, so one
 * interface serves every server route, and each returns an Observable of HttpBean<Object> that
 * callers then filter and parse into typed results. GET methods send the map as query parameters;
 * the @FormUrlEncoded POST methods send it as form fields.
 */
package app.api;

import com.torlavex.gamecourse.core.event.HttpBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * <br>Description: http接口
 */
public interface HttpApi {
    /**
     * The POST variants without a map send no form fields at all.
     */
    @POST
    Observable<HttpBean<Object>> post(@Url String path);

    @GET
    Observable<HttpBean<Object>> get(@Url String path);

    @GET
    Observable<HttpBean<Object>> getQuery(@Url String path, @QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<HttpBean<Object>> postForm(@Url String path, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<HttpBean<Object>> post(@Url String path, @FieldMap Map<String, Object> params);

    @POST
    Observable<HttpBean<Object>> request(@Url String path);

    @FormUrlEncoded
    @POST
    Observable<HttpBean<Object>> request(@Url String path, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<HttpBean<Object>> requestWithParams(@Url String path, @FieldMap Map<String, Object> params);

    @GET
    Observable<HttpBean<Object>> query(@Url String path, @QueryMap Map<String, Object> params);

}
