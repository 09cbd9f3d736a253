/*
 * Wraps the school, course, teacher, group and live endpoints of HttpApi as RxJava streams of
 * UIState for the UI layer. Each public method builds a form map of request parameters, posts it,
 * and runs one shared pipeline: network work on the io scheduler, the raw response through
 * HttpBeanFilter, Gson conversion into the target bean via a TypeToken, an optional map step that
 * reshapes the bean for display, a leading loading state, error-to-state conversion, and delivery
 * on the Android main thread. No state is shared between calls apart from the injected api, so
 * methods can be called in any order and each call issues its own request when subscribed.
 */
package app.data.remote;

import android.text.Html;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.gamecourse.data.entity.live.LiveAdvanceBean;
import com.torlavex.gamecourse.data.entity.live.LiveBean;
import com.torlavex.gamecourse.data.entity.live.LiveRecordBean;
import com.torlavex.gamecourse.data.entity.live.LivingBean;
import com.torlavex.gamecourse.data.entity.school.AllGroupWrapBean;
import com.torlavex.gamecourse.data.entity.school.BundleBean;
import com.torlavex.gamecourse.data.entity.school.BundleDetailsBean;
import com.torlavex.gamecourse.data.entity.school.ChapterBean;
import com.torlavex.gamecourse.data.entity.school.ChapterDetailsBean;
import com.torlavex.gamecourse.data.entity.school.CommentBean;
import com.torlavex.gamecourse.data.entity.school.CourseBean;
import com.torlavex.gamecourse.data.entity.school.CourseDetailsBean;
import com.torlavex.gamecourse.data.entity.school.GroupAndTypeBean;
import com.torlavex.gamecourse.data.entity.school.GroupDetailsBean;
import com.torlavex.gamecourse.data.entity.school.HotRecommendBean;
import com.torlavex.gamecourse.data.entity.school.NoPermissionBean;
import com.torlavex.gamecourse.data.entity.school.TeacherBean;
import com.torlavex.gamecourse.data.entity.school.TeacherDetailsBean;
import com.torlavex.gamecourse.data.entity.school.TypeBean;
import com.torlavex.gamecourse.data.entity.user.UserBean;

import app.util2.SignUtil;
import app.api.HttpApi;
import app.store.PreferenceHelper;
import app.net.mapper.GsonTypeMapper;
import app.net.mapper.HttpBeanFilter;
import app.net.mapper.HttpErrorMapper;
import app.net.mapper.SuccessMapper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stateless apart from the injected api, so one instance can serve many callers; each returned
 * Observable is cold, and the request is only sent when it is subscribed to.
 */
public class SchoolRepository {

    /**
     * HttpApi instance used by every method; postForm sends a parameter map, while post is used
     * for the two endpoints that take no parameters.
     */
    public HttpApi api;

    /**
     * Constructor injection through javax.inject, so the dependency-injection graph supplies the
     * HttpApi.
     */
    @javax.inject.Inject
    public SchoolRepository(HttpApi api) {
        this.api = api;
    }

    /**
     * Searches courses with optional filters and returns one page of results in a PageBean.
     */
    public Observable<UIState<PageBean<CourseBean>>> searchCourses(String treeParentTypeId, String typeId,
                                                           String keywords, int sortType, int page) {
        // Only non-empty filters are added, so a null or empty argument means that filter is
        // simply absent from the form rather than sent as an empty value.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(treeParentTypeId)) {
            map.put("parentTypeId", treeParentTypeId);
        }
        if (!TextUtils.isEmpty(typeId)) {
            map.put("typeId", typeId);
        }
        if (!TextUtils.isEmpty(keywords)) {
            map.put("keyWords", keywords);
        }
        // A sortType of 0 is treated as no sort and leaves searchType out of the request; any
        // other value is sent as given.
        if (sortType != 0) {
            map.put("searchType", sortType);
        }
        // Page size is fixed at 15 here, so the caller controls only which page is requested.
        map.put("pageNumber", page);
        map.put("pageSize", 15);

        // The operator order matters: startWith sits upstream of onErrorReturn, so subscribers
        // always see the loading state first, and any failure, including one thrown while
        // converting the response, becomes a final UIState from HttpErrorMapper instead of an
        // error signal. observeOn comes last so the loading, success and error states all arrive
        // on the main thread. The anonymous TypeToken subclass keeps the full generic type, which
        // erasure would otherwise strip before Gson sees it.
        return api.postForm("public/api/search/course/search", map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpBeanFilter())
            .map(new GsonTypeMapper<PageBean<CourseBean>>(new TypeToken<PageBean<CourseBean>>() {
            }.getType()))
            .startWith(UIState.loading(null))
            .onErrorReturn(new HttpErrorMapper<>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Loads one page of replies to the comment with the given id, 15 per page, using the same
     * shared pipeline.
     */
    public Observable<UIState<PageBean<CommentBean.ReplyBean>>> getCommentReplies(String id, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("commentId", id);
        map.put("pageNumber", page);
        map.put("pageSize", 15);

        // No post-processing step here: the PageBean of replies is passed to the subscriber
        // exactly as Gson produced it.
        return api.postForm("course/api/course/queryReply", map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpBeanFilter())
            .map(new GsonTypeMapper<PageBean<CommentBean.ReplyBean>>(new TypeToken<PageBean<CommentBean.ReplyBean>>() {
            }.getType()))
            .startWith(UIState.loading(null))
            .onErrorReturn(new HttpErrorMapper<>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Fetches one section's details; the chapterId argument is sent under the key sectionId.
     */
    public Observable<UIState<ChapterDetailsBean>> getChapterDetails(String chapterId) {
        Map<String, Object> map = new HashMap<>();
        map.put("sectionId", chapterId);

        return api.postForm("course/api/course/querySectionInfo", map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpBeanFilter())
            .map(new GsonTypeMapper<ChapterDetailsBean>(new TypeToken<ChapterDetailsBean>() {
            }.getType()))
            .map(new io.reactivex.functions.Function<UIState<ChapterDetailsBean>, UIState<ChapterDetailsBean>>() {
                // Runs on the io thread after Gson conversion, so parsing the description does not
                // block the UI thread.
                @Override
                public UIState<ChapterDetailsBean> apply(UIState<ChapterDetailsBean> state) throws Exception {
                    // Assumes the success state carries a bean; if getData returned null, the
                    // exception is caught downstream and turned into an error state by
                    // HttpErrorMapper.
                    ChapterDetailsBean data = state.getData();
                    // An empty or null description leaves htmlDesc unset, so the view must handle
                    // that field being absent.
                    if (!TextUtils.isEmpty(data.getDesc())) {
                        // Html.fromHtml turns the HTML description into a styled Spanned that a
                        // TextView can display directly, stored beside the raw desc rather than
                        // replacing it.
                        data.setHtmlDesc(Html.fromHtml(data.getDesc()));
                    }
                    return state;
                }
            })
            .startWith(UIState.loading(null))
            .onErrorReturn(new HttpErrorMapper<>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Fetches course details and rewrites the description HTML so embedded images fit the screen
     * width.
     */
    public Observable<UIState<CourseDetailsBean>> getCourseDetails(String courseId) {
        Map<String, Object> map = new HashMap<>();
        map.put("courseId", courseId);

        return api.postForm("course/api/course/info", map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpBeanFilter())
            .map(new GsonTypeMapper<CourseDetailsBean>(new TypeToken<CourseDetailsBean>() {
            }.getType()))
            .map(new io.reactivex.functions.Function<UIState<CourseDetailsBean>, UIState<CourseDetailsBean>>() {
                // Post-processing step; it mutates the bean in place and passes back the same
                // UIState object.
                @Override
                public UIState<CourseDetailsBean> apply(UIState<CourseDetailsBean> state) throws Exception {
                    CourseDetailsBean data = state.getData();
                    // An empty or null description skips the rewrite and keeps the original value.
                    String desc = data.getDesc();
                    if (!TextUtils.isEmpty(desc)) {
                        // Jsoup.parse builds a full document around the fragment, adding html,
                        // head and body elements.
                        org.jsoup.nodes.Element document = org.jsoup.Jsoup.parse(desc);
                        // Selects every img element, at any depth, in the parsed description.
                        Iterator<org.jsoup.nodes.Element> elements = document.select("img").iterator();
                        while (elements.hasNext()) {
                            // Width 100% makes each image fill its container and height auto keeps
                            // its proportions, e.g. a 1200 by 600 image shown in a 360-wide view
                            // renders about 360 by 180.
                            elements.next().attr("width", "100%").attr("height", "auto");
                        }
                        // Serialising the Document writes the whole wrapper, so the stored desc
                        // becomes a complete HTML page rather than the original fragment.
                        desc = document.toString();
                        data.setDesc(desc);
                    }
                    return state;
                }
            })
            .startWith(UIState.loading(null))
            .onErrorReturn(new HttpErrorMapper<>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Fetches group details and applies the same image-width rewrite to the description as
     * getCourseDetails.
     */
    public Observable<UIState<GroupDetailsBean>> getGroupDetails(String groupId) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);

        return api.postForm("community/api/group/info", map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpBeanFilter())
            .map(new GsonTypeMapper<GroupDetailsBean>(new TypeToken<GroupDetailsBean>() {
            }.getType()))
            .map(new io.reactivex.functions.Function<UIState<GroupDetailsBean>, UIState<GroupDetailsBean>>() {
                @Override
                public UIState<GroupDetailsBean> apply(UIState<GroupDetailsBean> state) throws Exception {
                    GroupDetailsBean data = state.getData();
                    String desc = data.getDesc();
                    // Same steps as the course version: parse, stretch each img to full width with
                    // auto height, then store the serialised document back into desc.
                    if (!TextUtils.isEmpty(desc)) {
                        org.jsoup.nodes.Element document = org.jsoup.Jsoup.parse(desc);
                        Iterator<org.jsoup.nodes.Element> elements = document.select("img").iterator();
                        while (elements.hasNext()) {
                            elements.next().attr("width", "100%").attr("height", "auto");
                        }
                        desc = document.toString();
                        data.setDesc(desc);
                    }
                    return state;
                }
            })
            .startWith(UIState.loading(null))
            .onErrorReturn(new HttpErrorMapper<>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Fetches a teacher's profile and builds one mixed list, stored on the bean, for a sectioned
     * display.
     */
    public Observable<UIState<TeacherDetailsBean>> getTeacherDetails(String teacherId) {
        Map<String, Object> map = new HashMap<>();
        map.put("teacherId", teacherId);

        return api.postForm("public/api/teacher/info", map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpBeanFilter())
            .map(new GsonTypeMapper<TeacherDetailsBean>(new TypeToken<TeacherDetailsBean>() {
            }.getType()))
            .map(new io.reactivex.functions.Function<UIState<TeacherDetailsBean>, UIState<TeacherDetailsBean>>() {
                @Override
                public UIState<TeacherDetailsBean> apply(UIState<TeacherDetailsBean> state) throws Exception {
                    // The bean already holds separate lists per content kind; this step flattens
                    // them into allGifts.
                    TeacherDetailsBean data = state.getData();
                    // Flat list in which each String is a section header and the entries after it
                    // belong to that section, until the next String.
                    List<Object> gifts = new ArrayList<>();
                    data.getGroupBeans();
                    List<CourseBean> courseBeans = data.getCourseBeans();
                    List<LiveRecordBean> liveBeans = data.getLiveBeans();
                    List<LiveAdvanceBean> liveAdvanceBeans = data.getLiveAdvanceBeans();
                    LivingBean livingBean = data.getLivingBean();

                    // Section order is fixed: live now, courses, upcoming lives, then replays. For
                    // example, one live stream, two courses and no lives of the other kinds gives
                    // [header, live, header, course, course].
                    if (livingBean != null) {
                        gifts.add("正在直播");
                        // The live, upcoming and replay beans are each passed through
                        // LiveBean.clone before being added, so all three live sections are built
                        // the same way.
                        gifts.add(LiveBean.clone(livingBean));
                    }
                    // The course, upcoming and replay lists are dereferenced without a null check,
                    // so the response must supply them, even if empty; a null list fails here and
                    // reaches the subscriber as an error state.
                    if (!courseBeans.isEmpty()) {
                        gifts.add("课程");
                        gifts.addAll(courseBeans);
                    }
                    if (!liveAdvanceBeans.isEmpty()) {
                        gifts.add("直播预告");
                        for (LiveAdvanceBean bean : liveAdvanceBeans) {
                            gifts.add(LiveBean.clone(bean));
                        }
                    }
                    if (!liveBeans.isEmpty()) {
                        gifts.add("直播回放");
                        for (LiveRecordBean bean : liveBeans) {
                            gifts.add(LiveBean.clone(bean));
                        }
                    }

                    // The original per-kind lists stay on the bean; only the combined view is
                    // added.
                    data.setAllGifts(gifts);
                    return state;
                }
            })
            .startWith(UIState.loading(null))
            .onErrorReturn(new HttpErrorMapper<>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Loads a course's chapters with their sections and numbers the sections.
     */
    public Observable<UIState<List<ChapterBean>>> getChapters(String courseId) {
        Map<String, Object> map = new HashMap<>();
        map.put("courseId", courseId);

        return api.postForm("course/api/course/queryChapterSection", map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpBeanFilter())
            .map(new GsonTypeMapper<List<ChapterBean>>(new TypeToken<List<ChapterBean>>() {
            }.getType()))
            .map(new io.reactivex.functions.Function<UIState<List<ChapterBean>>, UIState<List<ChapterBean>>>() {
                @Override
                public UIState<List<ChapterBean>> apply(UIState<List<ChapterBean>> state) throws Exception {
                    List<ChapterBean> data = state.getData();
                    // A single counter runs across all chapters instead of restarting per chapter.
                    int index = 0;
                    // For example, a chapter with two sections gets indexes 0 and 1, and the next
                    // chapter with three sections gets 2, 3 and 4, giving each section a position
                    // in the whole course.
                    for (ChapterBean bean : data) {
                        for (ChapterBean.SectionBean sectionBean : bean.getSectionBeans()) {
                            // The index follows list order as returned by the server, so
                            // reordering the lists afterwards would make the indexes stale.
                            sectionBean.setIndex(index);
                            index++;
                        }
                    }
                    return state;
                }
            })
            .startWith(UIState.loading(null))
            .onErrorReturn(new HttpErrorMapper<>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Loads course types under parentId, adding an extra first entry for any level below the root.
     */
    public Observable<UIState<List<TypeBean>>> getCourseTypes(String parentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("parentId", parentId);

        return api.postForm("course/api/course/type/list", map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpBeanFilter())
            .map(new GsonTypeMapper<List<TypeBean>>(new TypeToken<List<TypeBean>>() {
            }.getType()))
            .map(new io.reactivex.functions.Function<UIState<List<TypeBean>>, UIState<List<TypeBean>>>() {
                @Override
                public UIState<List<TypeBean>> apply(UIState<List<TypeBean>> state) throws Exception {
                    // The literal root marks the top level, which gets no extra entry; a null
                    // parentId would throw here and surface as an error state.
                    if (!parentId.equals("root")) {
                        List<TypeBean> data = state.getData();
                        TypeBean bean = new TypeBean();
                        bean.setId("全部");
                        bean.setTitle("全部");
                        // Inserted at position 0, with the same label used as both id and title,
                        // so callers pick it out by that id. A response of [A, B] becomes [label,
                        // A, B].
                        data.add(0, bean);
                    }
                    return state;
                }
            })
            .startWith(UIState.loading(null))
            .onErrorReturn(new HttpErrorMapper<>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Fetches hot search suggestions for a keyword and flattens them into one list with section
     * markers.
     */
    public Observable<UIState<List<Object>>> searchHotKeywords(String keywords) {
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keywords);

        return api.postForm("public/api/search/hot/keyword", map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpBeanFilter())
            .map(new GsonTypeMapper<HotRecommendBean>(new TypeToken<HotRecommendBean>() {
            }.getType()))
            .map(new io.reactivex.functions.Function<UIState<HotRecommendBean>, UIState<List<Object>>>() {
                @Override
                public UIState<List<Object>> apply(UIState<HotRecommendBean> state) throws Exception {
                    // Each non-empty section adds a String header, then its items, then the
                    // Integer 1 as an end marker, so a view can tell headers, items and separators
                    // apart by type.
                    List<Object> data = new ArrayList<>();
                    List<GroupBean> groupList = state.getData().getGroupList();
                    List<CourseBean> courseList = state.getData().getCourseList();
                    List<BundleBean> packageList = state.getData().getPackageList();

                    // Order is courses, bundles, then groups; an empty section is left out
                    // completely, header and marker included.
                    if (!courseList.isEmpty()) {
                        data.add("课程");
                        data.addAll(courseList);
                        // The Integer 1 closes the section; with two courses and one group the
                        // list is [header, c1, c2, 1, header, g1, 1].
                        data.add(1);
                    }
                    if (!packageList.isEmpty()) {
                        data.add("套餐");
                        data.addAll(packageList);
                        data.add(1);
                    }
                    if (!groupList.isEmpty()) {
                        data.add("社群");
                        data.addAll(groupList);
                        data.add(1);
                    }
                    // Returns a newly made success state with the list, unlike getAllGroups and
                    // getSectionDownloadUrls, which call clone on the incoming state.
                    return UIState.success(data);
                }
            })
            .startWith(UIState.loading(null))
            .onErrorReturn(new HttpErrorMapper<>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the teachers of a course; the result is mapped through SuccessMapper and delivered
     * as an untyped UIState<Object>.
     */
    public Observable<UIState<Object>> getCourseTeachers(String courseId) {
        Map<String, Object> map = new HashMap<>();
        map.put("courseId", courseId);

        return api.postForm("course/api/course/queryCourseTeacher", map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpBeanFilter())
            .map(new SuccessMapper())
            .startWith(UIState.loading(null))
            .onErrorReturn(new HttpErrorMapper<>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Same as getCourseTypes but for teacher categories: below the root level an extra first entry
     * is added.
     */
    public Observable<UIState<List<TypeBean>>> getTeacherTypes(final String parentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("parentId", parentId);

        return api.postForm("public/api/teacher/type", map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpBeanFilter())
            .map(new GsonTypeMapper<List<TypeBean>>(new TypeToken<List<TypeBean>>() {
            }.getType()))
            .map(new io.reactivex.functions.Function<UIState<List<TypeBean>>, UIState<List<TypeBean>>>() {
                @Override
                public UIState<List<TypeBean>> apply(UIState<List<TypeBean>> state) throws Exception {
                    List<TypeBean> data = state.getData();
                    // Here the list is read before the root check, but it is only changed when
                    // parentId is not root.
                    if (!parentId.equals("root")) {
                        TypeBean bean = new TypeBean();
                        bean.setId("全部");
                        bean.setTitle("全部");
                        data.add(0, bean);
                    }
                    return state;
                }
            })
            .startWith(UIState.loading(null))
            .onErrorReturn(new HttpErrorMapper<>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Follows a teacher; the outcome arrives as an untyped UIState through SuccessMapper, with no
     * response body conversion.
     */
    public Observable<UIState<Object>> followTeacher(String teacherId) {
        Map<String, Object> map = new HashMap<>();
        map.put("teacherId", teacherId);

        return api.postForm("public/api/teacher/follow", map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpBeanFilter())
            .map(new SuccessMapper())
            .startWith(UIState.loading(null))
            .onErrorReturn(new HttpErrorMapper<>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Likes a comment; it uses the same untyped success pipeline as the other action calls.
     */
    public Observable<UIState<Object>> likeComment(String commentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("commentId", commentId);

        return api.postForm("course/api/course/likeComment", map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpBeanFilter())
            .map(new SuccessMapper())
            .startWith(UIState.loading(null))
            .onErrorReturn(new HttpErrorMapper<>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Counterpart of followTeacher, posting the same teacherId key to the unfollow endpoint.
     */
    public Observable<UIState<Object>> unfollowTeacher(String teacherId) {
        Map<String, Object> map = new HashMap<>();
        map.put("teacherId", teacherId);

        return api.postForm("public/api/teacher/unFollow", map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpBeanFilter())
            .map(new SuccessMapper())
            .startWith(UIState.loading(null))
            .onErrorReturn(new HttpErrorMapper<>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Counterpart of likeComment, posting the same commentId key to the unlike endpoint.
     */
    public Observable<UIState<Object>> unlikeComment(String commentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("commentId", commentId);

        return api.postForm("course/api/course/unLikeComment", map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpBeanFilter())
            .map(new SuccessMapper())
            .startWith(UIState.loading(null))
            .onErrorReturn(new HttpErrorMapper<>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Fetches a bundle; the bundleId is sent as packageId. It builds a sectioned list of what the
     * bundle contains and rewrites the description images.
     */
    public Observable<UIState<BundleDetailsBean>> getBundleDetails(String bundleId) {
        Map<String, Object> map = new HashMap<>();
        map.put("packageId", bundleId);

        return api.postForm("public/api/package/info", map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpBeanFilter())
            .map(new GsonTypeMapper<BundleDetailsBean>(new TypeToken<BundleDetailsBean>() {
            }.getType()))
            .map(new io.reactivex.functions.Function<UIState<BundleDetailsBean>, UIState<BundleDetailsBean>>() {
                @Override
                public UIState<BundleDetailsBean> apply(UIState<BundleDetailsBean> state) throws Exception {
                    BundleDetailsBean data = state.getData();
                    List<Object> information = new ArrayList<>();
                    List<GroupBean> group = data.getGiveGroupList();
                    List<CourseBean> courses = data.getGiveGiftList();
                    List<LiveBean> lives = data.getGiveLiveBeanList();

                    // Order is courses, groups, then lives, and each non-empty kind adds a header
                    // String with its count, then its items, then the Integer 0 as an end marker.
                    if (!courses.isEmpty()) {
                        // String.format puts the list size into the header, e.g. three courses
                        // give a header that includes the number 3.
                        information.add(String.format("包含%s个课程", courses.size()));
                        information.addAll(courses);
                        // This builder ends sections with 0, where searchHotKeywords uses 1, so
                        // each view must check the marker value its own list uses.
                        information.add(0);
                    }
                    if (!group.isEmpty()) {
                        information.add(String.format("包含%s个社群", group.size()));
                        information.addAll(group);
                        information.add(0);
                    }
                    if (!lives.isEmpty()) {
                        information.add(String.format("包含%s个直播", lives.size()));
                        information.addAll(lives);
                        information.add(0);
                    }
                    // Stores the combined list on the bean; the separate lists stay as they were.
                    data.setAllGiftList(information);

                    // Same img width rewrite as getCourseDetails, run after the contents list is
                    // built.
                    String desc = data.getDesc();
                    if (!TextUtils.isEmpty(desc)) {
                        org.jsoup.nodes.Element document = org.jsoup.Jsoup.parse(desc);
                        Iterator<org.jsoup.nodes.Element> elements = document.select("img").iterator();
                        while (elements.hasNext()) {
                            elements.next().attr("width", "100%").attr("height", "auto");
                        }
                        desc = document.toString();
                        data.setDesc(desc);
                    }
                    return state;
                }
            })
            .startWith(UIState.loading(null))
            .onErrorReturn(new HttpErrorMapper<>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Posts a new comment on a course, tied to the section id given; the result carries no typed
     * data.
     */
    public Observable<UIState<Object>> createComment(String courseId, String sectionId, String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("courseId", courseId);
        map.put("sectionId", sectionId);
        map.put("commentContent", content);

        return api.postForm("course/api/course/createComment", map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpBeanFilter())
            .map(new SuccessMapper())
            .startWith(UIState.loading(null))
            .onErrorReturn(new HttpErrorMapper<>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Loads all group types with a bodyless post, since this endpoint takes no parameters.
     */
    public Observable<UIState<List<TypeBean>>> getGroupTypes() {
        return api.post("community/api/group/type/list")
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpBeanFilter())
            .map(new GsonTypeMapper<List<TypeBean>>(new TypeToken<List<TypeBean>>() {
            }.getType()))
            .map(new io.reactivex.functions.Function<UIState<List<TypeBean>>, UIState<List<TypeBean>>>() {
                @Override
                public UIState<List<TypeBean>> apply(UIState<List<TypeBean>> state) throws Exception {
                    List<TypeBean> data = state.getData();
                    TypeBean bean = new TypeBean();
                    bean.setId("全部");
                    bean.setTitle("全部");
                    // Unlike the course and teacher type lookups, the extra first entry is always
                    // added here, because there is no parentId to check.
                    data.add(0, bean);
                    return state;
                }
            })
            .startWith(UIState.loading(null))
            .onErrorReturn(new HttpErrorMapper<>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Replies to the comment whose id is passed as pid, which is sent under commentId.
     */
    public Observable<UIState<Object>> replyComment(String pid, String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("commentId", pid);
        map.put("replyContent", content);

        return api.postForm("course/api/course/replyComment", map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpBeanFilter())
            .map(new SuccessMapper())
            .startWith(UIState.loading(null))
            .onErrorReturn(new HttpErrorMapper<>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Loads a page of comments for a course, optionally narrowed to one section; the caller
     * chooses the page size.
     */
    public Observable<UIState<PageBean<CommentBean>>> getComments(
        String courseId, String chapterId, int page, int size) {
        Map<String, Object> map = new HashMap<>();
        map.put("courseId", courseId);
        map.put("pageNumber", page);
        map.put("pageSize", size);
        // sectionId is only sent when chapterId is non-empty, so passing null or an empty string
        // requests comments without a section filter.
        if (!TextUtils.isEmpty(chapterId)) {
            map.put("sectionId", chapterId);
        }

        return api.postForm("course/api/course/queryComment", map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpBeanFilter())
            .map(new GsonTypeMapper<PageBean<CommentBean>>(new TypeToken<PageBean<CommentBean>>() {
            }.getType()))
            .startWith(UIState.loading(null))
            .onErrorReturn(new HttpErrorMapper<>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Searches bundles by course, group and live type; no paging parameters are sent, so page size
     * is left to the server.
     */
    public Observable<UIState<PageBean<BundleBean>>> searchBundles(String parentTypeId, String courseTypeId,
                                                           String groupTypeId, String liveTypeId, int sortType) {
        Map<String, Object> map = new HashMap<>();
        // The parent type is always sent, even when empty, unlike the optional type filters below.
        map.put("courseParentTypeId", parentTypeId);
        if (!TextUtils.isEmpty(courseTypeId)) {
            map.put("courseTypeId", courseTypeId);
        }
        if (!TextUtils.isEmpty(groupTypeId)) {
            map.put("groupTypeId", groupTypeId);
        }
        if (!TextUtils.isEmpty(liveTypeId)) {
            map.put("liveTypeId", liveTypeId);
        }
        // sortType is always sent here, including 0, whereas searchCourses leaves a 0 sort out.
        map.put("sortType", sortType);

        return api.postForm("public/api/search/package/joinType", map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpBeanFilter())
            .map(new GsonTypeMapper<PageBean<BundleBean>>(new TypeToken<PageBean<BundleBean>>() {
            }.getType()))
            .startWith(UIState.loading(null))
            .onErrorReturn(new HttpErrorMapper<>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Searches teachers, 15 per page; empty filters and a 0 sort are left out of the request.
     */
    public Observable<UIState<PageBean<TeacherBean>>> searchTeachers(String parentTypeId, String typeId,
                                                             int sortType, String keywords, int page) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(parentTypeId)) {
            map.put("parentTypeId", parentTypeId);
        }
        if (!TextUtils.isEmpty(typeId)) {
            map.put("typeId", typeId);
        }
        // The sort is sent under the key sorted and the keywords under keywords, which are not the
        // keys searchCourses uses.
        if (sortType != 0) {
            map.put("sorted", sortType);
        }
        if (!TextUtils.isEmpty(keywords)) {
            map.put("keywords", keywords);
        }
        map.put("pageNumber", page);
        map.put("pageSize", 15);

        return api.postForm("public/api/search/teacher/joinType", map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpBeanFilter())
            .map(new GsonTypeMapper<PageBean<TeacherBean>>(new TypeToken<PageBean<TeacherBean>>() {
            }.getType()))
            .startWith(UIState.loading(null))
            .onErrorReturn(new HttpErrorMapper<>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Loads one page of the current user's followed teachers, 15 per page.
     */
    public Observable<UIState<PageBean<TeacherBean>>> getFollowedTeachers(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNumber", page);
        map.put("pageSize", 15);

        return api.postForm("public/api/teacher/follow/list", map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpBeanFilter())
            .map(new GsonTypeMapper<PageBean<TeacherBean>>(new TypeToken<PageBean<TeacherBean>>() {
            }.getType()))
            .startWith(UIState.loading(null))
            .onErrorReturn(new HttpErrorMapper<>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Reports a section's progress; state is sent unchanged as processStatus.
     */
    public Observable<UIState<Object>> updateSectionState(String courseId, String sectionId, int state) {
        Map<String, Object> map = new HashMap<>();
        map.put("courseId", courseId);
        map.put("sectionId", sectionId);
        map.put("processStatus", state);

        return api.postForm("course/api/course/section/updateState", map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpBeanFilter())
            .map(new SuccessMapper())
            .startWith(UIState.loading(null))
            .onErrorReturn(new HttpErrorMapper<>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Reports study time along with a signed voucher built from the stored token, the duration and
     * the current time.
     */
    public Observable<UIState<Object>> logStudyLong(String duration) {
        // Milliseconds since the epoch; the same value goes into the signed string and the
        // datetime field, so the two always match.
        long current = new Date().getTime();
        // If getString returns null for a missing token, string concatenation inserts the text
        // null into the signed input.
        String token = PreferenceHelper.getInstance().getString("token");
        // 凭证 = 签名(token + 时长 + 时间戳 + 盐)
        String src = token + duration + current + "YOUR_VOUCHER_SALT";
        // The signature covers the exact concatenation with no separators, so changing the order
        // or format of any piece changes the voucher.
        String voucher = SignUtil.sign(src);

        Map<String, Object> map = new HashMap<>();
        // The token itself is not sent; only its signed combination with the other values is.
        map.put("voucher", voucher);
        map.put("studyLong", duration);
        // Sent as a long timestamp, the same value used in the signature.
        map.put("datetime", current);

        return api.postForm("course/api/course/study/logStudyLong", map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpBeanFilter())
            .map(new SuccessMapper())
            .startWith(UIState.loading(null))
            .onErrorReturn(new HttpErrorMapper<>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Searches groups, 15 per page; typeId and the sort are always sent, even when empty or 0,
     * while keywords are optional.
     */
    public Observable<UIState<PageBean<GroupBean>>> searchGroups(String typeId, int sortType, String keywords, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("typeId", typeId);
        map.put("sorted", sortType);
        if (!TextUtils.isEmpty(keywords)) {
            map.put("keywords", keywords);
        }
        map.put("pageNumber", page);
        map.put("pageSize", 15);

        return api.postForm("public/api/search/group/joinType", map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpBeanFilter())
            .map(new GsonTypeMapper<PageBean<GroupBean>>(new TypeToken<PageBean<GroupBean>>() {
            }.getType()))
            .startWith(UIState.loading(null))
            .onErrorReturn(new HttpErrorMapper<>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Loads every group, grouped by type, followed by the customer-service users, as one flat list
     * for a sectioned display.
     */
    public Observable<UIState<List<Object>>> getAllGroups() {
        return api.post("community/api/group/groupList")
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpBeanFilter())
            .map(new GsonTypeMapper<AllGroupWrapBean>(new TypeToken<AllGroupWrapBean>() {
            }.getType()))
            .map(new io.reactivex.functions.Function<UIState<AllGroupWrapBean>, UIState<List<Object>>>() {
                @Override
                public UIState<List<Object>> apply(UIState<AllGroupWrapBean> state) throws Exception {
                    List<Object> data = new ArrayList<>();
                    AllGroupWrapBean bean = state.getData();
                    List<GroupAndTypeBean> typeBeans = bean.getTypeList();
                    // For each type, a TypeBean header made from its id and type name is followed
                    // by its groups, e.g. types X with two groups and Y with one give [X, g1, g2,
                    // Y, g3].
                    for (GroupAndTypeBean tb : typeBeans) {
                        data.add(new TypeBean(tb.getId(), tb.getType()));
                        List<GroupBean> groupBeans = tb.getGroupBeans();
                        data.addAll(groupBeans);
                    }
                    // A last header with an empty id marks the customer-service section; it is
                    // added even when the customer list is empty.
                    data.add(new TypeBean("", "客服"));
                    List<UserBean> beans = bean.getCustomerList();
                    data.addAll(beans);
                    // clone builds the outgoing UIState around the new list, changing the element
                    // type from the wrapper bean to List<Object>.
                    return state.clone(data);
                }
            })
            .startWith(UIState.loading(null))
            .onErrorReturn(new HttpErrorMapper<>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Requests download URLs for the chosen sections of a course and returns only the URLs.
     */
    public Observable<UIState<List<String>>> getSectionDownloadUrls(String courseId, List<String> sectionIds) {
        // Joins the ids with commas, e.g. [s1, s2, s3] becomes s1,s2,s3.
        StringBuffer buffer = new StringBuffer();
        for (String sectionId : sectionIds) {
            buffer.append(sectionId).append(",");
        }
        // Removes the trailing comma. sectionIds must not be empty: with no ids the buffer is
        // empty and this index of -1 throws during the call itself, before any Observable exists,
        // so it does not become an error state.
        buffer.deleteCharAt(buffer.length() - 1);

        Map<String, Object> map = new HashMap<>();
        map.put("courseId", courseId);
        // The server gets the ids as one comma-separated string, not as repeated fields.
        map.put("sectionIdList", buffer.toString());

        return api.postForm("course/api/course/querySectionDownloadUrl", map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpBeanFilter())
            .map(new GsonTypeMapper<List<ChapterBean.SectionBean>>(new TypeToken<List<ChapterBean.SectionBean>>() {
            }.getType()))
            .map(new io.reactivex.functions.Function<UIState<List<ChapterBean.SectionBean>>, UIState<List<String>>>() {
                // Keeps only each section's URL, in the order the server returned the sections.
                @Override
                public UIState<List<String>> apply(UIState<List<ChapterBean.SectionBean>> state) throws Exception {
                    List<ChapterBean.SectionBean> sections = state.getData();
                    List<String> data = new ArrayList<>();
                    // A section without a URL adds whatever getUrl returns, possibly null, keeping
                    // the list aligned with the sections.
                    for (ChapterBean.SectionBean bean : sections) {
                        data.add(bean.getUrl());
                    }
                    // clone carries the new list of URLs in place of the section beans.
                    return state.clone(data);
                }
            })
            .startWith(UIState.loading(null))
            .onErrorReturn(new HttpErrorMapper<>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Fetches sale information for a target id of the given numeric type and returns it as a
     * NoPermissionBean.
     */
    public Observable<UIState<NoPermissionBean>> getTargetInfo(String targetId, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("targetId", targetId);
        map.put("targetType", type);

        return api.postForm("public/api/sale/targetInfo", map)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpBeanFilter())
            .map(new GsonTypeMapper<NoPermissionBean>(new TypeToken<NoPermissionBean>() {
            }.getType()))
            .startWith(UIState.loading(null))
            .onErrorReturn(new HttpErrorMapper<>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
