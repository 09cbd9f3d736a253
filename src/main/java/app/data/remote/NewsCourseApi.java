/*
 * Wraps the HTTP endpoints for news, VIP courses, VIP teachers and invite activities as RxJava
 * observables of UIState that the UI subscribes to directly. Each method builds its form
 * parameters and sends them through the injected HttpApi. Every chain does the same steps: the
 * request runs on the io scheduler, the reply passes through HttpBeanFilter, and GsonTypeMapper or
 * SuccessMapper turns it into a UIState. A loading state is emitted first, any error becomes a
 * UIState through HttpErrorMapper, and delivery happens on the Android main thread. The methods
 * share no state besides the client, so they can be called in any order.
 */
package app.data.remote;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.news.ActivitiesBean;
import com.torlavex.gamecourse.data.entity.news.ActivityDetailsBean;
import com.torlavex.gamecourse.data.entity.news.TradeInfoBean;
import com.torlavex.gamecourse.data.entity.news.VipDetailsBean;
import com.torlavex.gamecourse.data.entity.school.CourseBean;
import com.torlavex.gamecourse.data.entity.school.TeacherBean;
import com.torlavex.gamecourse.data.entity.school.TypeBean;

import app.api.HttpApi;
import app.net.mapper.GsonTypeMapper;
import app.net.mapper.HttpBeanFilter;
import app.net.mapper.HttpErrorMapper;
import app.net.mapper.SuccessMapper;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.jsoup.nodes.Element;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NewsCourseApi {

    /**
     * Injected client used by every request here: post for calls without parameters, postForm for
     * calls with a parameter map.
     */
    public HttpApi apiClient;

    @Inject
    public NewsCourseApi(HttpApi service) {
        this.apiClient = service;
    }

    /**
     * Requests one page of news items for a type. The page size is fixed at 15, so the page number
     * is the only paging control, and it is sent as given with no range check. Subscribers first
     * receive UIState.loading(null), then either the parsed page or the state HttpErrorMapper
     * builds from a failure. Everything arrives on the main thread because observeOn comes last in
     * the chain.
     */
    public Observable<UIState<PageBean<TradeInfoBean>>> getNewsPage(String typeId, int pageNumber) {
        Map<String, Object> map = new HashMap<>();
        map.put("typeId", typeId);
        map.put("pageNumber", pageNumber);
        map.put("pageSize", 15);
        // The anonymous TypeToken subclass captures the full generic type PageBean<TradeInfoBean>,
        // which a class literal cannot express, so GsonTypeMapper can parse the nested items.
        return apiClient.postForm("public/api/news/info/findByTypeId", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<PageBean<TradeInfoBean>>(new TypeToken<PageBean<TradeInfoBean>>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<PageBean<TradeInfoBean>>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the news types with a post that has no body, parsed as a List of TypeBean.
     */
    public Observable<UIState<List<TypeBean>>> getNewsTypes() {
        return apiClient.post("public/api/news/type/list")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<List<TypeBean>>(new TypeToken<List<TypeBean>>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<List<TypeBean>>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pages VIP course teachers for a type id, sent under the same typeId key as the news query,
     * 15 per page.
     */
    public Observable<UIState<PageBean<TeacherBean>>> getVipCourseTeachers(String type, int pageNumber) {
        Map<String, Object> map = new HashMap<>();
        map.put("typeId", type);
        map.put("pageNumber", pageNumber);
        map.put("pageSize", 15);
        return apiClient.postForm("public/api/course/vip/vipCourseTeacherList", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<PageBean<TeacherBean>>(new TypeToken<PageBean<TeacherBean>>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<PageBean<TeacherBean>>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Loads one VIP entry by id and rewrites its HTML description before it reaches the UI. The
     * extra map runs after parsing but before observeOn, so the Jsoup work happens on the io
     * thread, not the main thread.
     */
    public Observable<UIState<VipDetailsBean>> getVipDetails(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("vipId", id);
        return apiClient.postForm("public/api/course/vip/info", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<VipDetailsBean>(new TypeToken<VipDetailsBean>() {
                }.getType()))
                .map(new Function<UIState<VipDetailsBean>, UIState<VipDetailsBean>>() {

                    @Override
                    public UIState<VipDetailsBean> apply(UIState<VipDetailsBean> state) throws Exception {
                        // The bean is changed in place and the same UIState is returned. A missing
                        // data object would throw here, and onErrorReturn downstream would turn
                        // that exception into an error state.
                        VipDetailsBean data = state.getData();
                        String desc = data.getDesc();
                        // TextUtils.isEmpty covers both null and the empty string, so a
                        // description without content passes through unchanged.
                        if (!TextUtils.isEmpty(desc)) {
                            // let the images of the description scale to the view width
                            Element content = org.jsoup.Jsoup.parse(desc);
                            Iterator<Element> it = content.select("img").iterator();
                            while (it.hasNext()) {
                                Element value = it.next();
                                // This overwrites any size the server set. For example, an img
                                // with width=640 ends up with width=100% and height=auto.
                                value.attr("width", "100%").attr("height", "auto");
                            }
                            // Jsoup.parse wraps a fragment in a full document, so the stored
                            // description now has html, head and body elements around the original
                            // markup.
                            String html = content.toString();
                            data.setDesc(html);
                        }
                        return state;
                    }
                })
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<VipDetailsBean>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Starts an invite for an activity. The reply is not parsed: SuccessMapper reduces it to a
     * UIState<Object>, and the diamond lets HttpErrorMapper infer Object.
     */
    public Observable<UIState<Object>> startActivityInvite(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", id);
        return apiClient.postForm("public/api/activity/invite/new/start", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new SuccessMapper())
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches every activity in one request, with no paging parameters.
     */
    public Observable<UIState<List<ActivitiesBean>>> getActivities() {
        return apiClient.post("public/api/activity/list")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<List<ActivitiesBean>>(new TypeToken<List<ActivitiesBean>>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<List<ActivitiesBean>>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pages VIP courses for a type id. It uses the same keys and fixed size of 15 as
     * getVipCourseTeachers, but a different endpoint and CourseBean items.
     */
    public Observable<UIState<PageBean<CourseBean>>> getVipCourses(String type, int pageNumber) {
        Map<String, Object> map = new HashMap<>();
        map.put("typeId", type);
        map.put("pageNumber", pageNumber);
        map.put("pageSize", 15);
        return apiClient.postForm("public/api/course/vip/vipCourseList", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<PageBean<CourseBean>>(new TypeToken<PageBean<CourseBean>>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<PageBean<CourseBean>>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Loads invite activity details, sending the id under activityId, the same key
     * startActivityInvite uses.
     */
    public Observable<UIState<ActivityDetailsBean>> getActivityDetails(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", id);
        return apiClient.postForm("public/api/activity/invite/new/info", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<ActivityDetailsBean>(new TypeToken<ActivityDetailsBean>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<ActivityDetailsBean>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the activity id under the key relId rather than activityId, unlike the other activity
     * calls, together with the course id. Only success or failure comes back, through
     * SuccessMapper.
     */
    public Observable<UIState<Object>> receiveActivityInvite(String activityId, String courseId) {
        Map<String, Object> map = new HashMap<>();
        map.put("relId", activityId);
        map.put("courseId", courseId);
        return apiClient.postForm("public/api/activity/invite/new/receive", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new SuccessMapper())
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
