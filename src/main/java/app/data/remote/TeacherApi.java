/*
 * Wraps the teacher endpoints (search, follow, unfollow, followed list and teacher types) as
 * RxJava observables of UIState. Each method posts its parameters through the injected HttpApi on
 * the io scheduler and filters the reply with HttpBeanFilter. GsonTypeMapper or SuccessMapper then
 * converts the reply, a loading state is emitted first, HttpErrorMapper turns errors into a
 * UIState, and results are delivered on the main thread.
 */
package app.data.remote;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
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
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherApi {

    /**
     * Injected client shared by all methods, which hold no other state.
     */
    public HttpApi apiClient;

    @Inject
    public TeacherApi(HttpApi apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Only non-empty filters are sent, so the server sees a missing key rather than an empty
     * value. For example, type "3" with a null teacherName and empty keywords posts only typeId=3,
     * pageNumber and pageSize=15. With all three filters empty, only the paging keys are posted.
     */
    public Observable<UIState<PageBean<TeacherBean>>> searchTeachers(String type, String teacherName, String keywords, int pageNumber) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(type)) {
            map.put("typeId", type);
        }
        if (!TextUtils.isEmpty(teacherName)) {
            map.put("teacherName", teacherName);
        }
        if (!TextUtils.isEmpty(keywords)) {
            map.put("keywords", keywords);
        }
        map.put("pageNumber", pageNumber);
        map.put("pageSize", 15);
        return apiClient.postForm("public/api/search/teacher/joinType", map)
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
     * Follows a teacher by id, sent under teacherId, and reports only success or failure through
     * SuccessMapper.
     */
    public Observable<UIState<Object>> followTeacher(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("teacherId", id);
        return apiClient.postForm("public/api/teacher/follow", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new SuccessMapper())
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same chain and teacherId key as followTeacher, posted to the unFollow path instead.
     */
    public Observable<UIState<Object>> unfollowTeacher(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("teacherId", id);
        return apiClient.postForm("public/api/teacher/unFollow", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new SuccessMapper())
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pages followed teachers. Only the paging keys are sent, with the size fixed at 15.
     */
    public Observable<UIState<PageBean<TeacherBean>>> getFollowedTeachers(int pageNumber) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNumber", pageNumber);
        map.put("pageSize", 15);
        return apiClient.postForm("public/api/teacher/follow/list", map)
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
     * Fetches teacher type categories with a post that has no body, parsed as a List of TypeBean
     * like the news types.
     */
    public Observable<UIState<List<TypeBean>>> getTeacherTypes() {
        return apiClient.post("public/api/teacher/type")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<List<TypeBean>>(new TypeToken<List<TypeBean>>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<List<TypeBean>>())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
