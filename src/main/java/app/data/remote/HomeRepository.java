/*
 * Fetches the data behind the home screen, search, cooperation and message pages from HttpApi, and
 * turns each response into a UIState stream that a UI layer can observe. Every public method
 * builds the same RxJava chain: it makes the request on the io scheduler, filters the raw
 * HttpBean, parses it with Gson into a typed payload, and optionally reshapes or stores the
 * result. It then puts a loading state in front, turns any error into an emitted state, and
 * delivers on the Android main thread. Some chains have side effects along the way: function tabs
 * are merged into the local DAO, platform info is cached, and two app keys are written to
 * PreferenceHelper. The home-block and full-search chains flatten several typed lists into one
 * ArrayList<Object>. That list mixes spacer, title and item beans, in the order a list adapter
 * would show them.
 */
package app.data.remote;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlavex.gamecourse.core.event.HttpBean;
import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.gamecourse.data.entity.live.LiveAdvanceBean;
import com.torlavex.gamecourse.data.entity.live.LiveBean;
import com.torlavex.gamecourse.data.entity.live.LiveRecordBean;
import com.torlavex.gamecourse.data.entity.live.LivingBean;
import com.torlavex.gamecourse.data.entity.main.AdvertBannerBean;
import com.torlavex.gamecourse.data.entity.main.BannerBean;
import com.torlavex.gamecourse.data.entity.main.BundleTemplate2Bean;
import com.torlavex.gamecourse.data.entity.main.CourseHorizontalBean;
import com.torlavex.gamecourse.data.entity.main.CourseVerticalBean;
import com.torlavex.gamecourse.data.entity.main.FullSearchBean;
import com.torlavex.gamecourse.data.entity.main.GroupTemplate1Bean;
import com.torlavex.gamecourse.data.entity.main.GroupTemplate2Bean;
import com.torlavex.gamecourse.data.entity.main.HomeBottomHintBean;
import com.torlavex.gamecourse.data.entity.main.HomeFuncTabBean;
import com.torlavex.gamecourse.data.entity.main.HomeModuleBean;
import com.torlavex.gamecourse.data.entity.main.IntentionBean;
import com.torlavex.gamecourse.data.entity.main.MessageNoticeBean;
import com.torlavex.gamecourse.data.entity.main.ProjectInfoBean;
import com.torlavex.gamecourse.data.entity.main.SpaceBean;
import com.torlavex.gamecourse.data.entity.main.TeacherWrapperBean;
import com.torlavex.gamecourse.data.entity.main.TitleBean;
import com.torlavex.gamecourse.data.entity.main.VersionInfoBean;
import com.torlavex.gamecourse.data.entity.news.TradeInfoBean;
import com.torlavex.gamecourse.data.entity.school.AnalysisBean;
import com.torlavex.gamecourse.data.entity.school.BundleBean;
import com.torlavex.gamecourse.data.entity.school.CourseBean;
import com.torlavex.gamecourse.data.entity.school.TeacherBean;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.net.mapper.GsonTypeMapper;
import app.net.mapper.HttpBeanFilter;
import app.net.mapper.HttpErrorMapper;
import app.net.mapper.SuccessMapper;
import app.util.DateUtils;
import app.api.HttpApi;
import app.db.DbManager;
import app.data.dao.HomeFuncTabDao;
import app.store.PreferenceHelper;
import app.util2.GsonUtils;
import io.reactivex.functions.Function;
import javax.inject.Inject;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页仓库
 */
public class HomeRepository {

    /**
     * Remote client used by every method; each method calls request or query with a relative path
     * and, where needed, a parameter map.
     */
    public HttpApi remoteApi;
    /**
     * Local store, used only by getHomeFuncTabs, which obtains the function-tab DAO from it.
     */
    public DbManager localCache;

    /**
     * Both collaborators come through constructor injection. The fields are public and not final,
     * so any holder of this repository can swap them after construction.
     */
    @Inject
    public HomeRepository(HttpApi remoteApi, DbManager localCache) {
        this.remoteApi = remoteApi;
        this.localCache = localCache;
    }

    /**
     * 获取首页功能按钮
     */
    public Observable<UIState<List<HomeFuncTabBean>>> getHomeFuncTabs() {
        // Subscribing starts the request on the io scheduler. Downstream, UIState.loading(null) is
        // emitted first, then the parsed tabs after the DAO merge. If the request, the parse or
        // the DAO work throws, the item built by HttpErrorMapper is emitted instead and the stream
        // completes.
        return remoteApi.request("public/api/grid/library/list")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                // 过滤状态码
                .flatMap(new HttpBeanFilter())
                // 序列化
                .map(new GsonTypeMapper<List<HomeFuncTabBean>>(new TypeToken<List<HomeFuncTabBean>>() {
                }.getType()))
                // 数据库更新
                .map(new Function<UIState<List<HomeFuncTabBean>>, UIState<List<HomeFuncTabBean>>>() {
                    // Runs on the io thread, so the blocking DAO calls here stay off the main
                    // thread. It replaces the server list with rows read back from the DAO, so the
                    // UI sees the stored, filtered tabs rather than the raw response.
                    @Override
                    public UIState<List<HomeFuncTabBean>> apply(
                            UIState<List<HomeFuncTabBean>> uiState) throws Exception {
                        // 更新信息
                        List<HomeFuncTabBean> list = uiState.getData();
                        // When the DAO is null the merge and the reload are both skipped, and the
                        // server list is passed through unchanged.
                        HomeFuncTabDao dao = localCache.getMessageDao();
                        if (dao != null) {
                            // 获取本地数据
                            List<HomeFuncTabBean> cacheData = dao.getAll();
                            // On the first successful fetch the table is empty, so the whole
                            // server list is inserted as is.
                            if (cacheData.isEmpty()) {
                                dao.insertAll(list);
                                timber.log.Timber.d("=============添加首页功能按钮到数据库================");
                            } else {
                                // 本地数据更新
                                for (HomeFuncTabBean bean1 : cacheData) {
                                    // Nested scan that costs cached × server comparisons. For each
                                    // cached row it copies icon, title and targetType from the
                                    // first server item with an equal id. Other cached fields are
                                    // kept, which is why the cached object is updated instead of
                                    // being replaced.
                                    for (HomeFuncTabBean bean2 : list) {
                                        if (bean1.getId().equals(bean2.getId())) {
                                            bean1.setIcon(bean2.getIcon());
                                            bean1.setTitle(bean2.getTitle());
                                            bean1.setTargetType(bean2.getTargetType());
                                            // Stops at the first id match, so if the server sends
                                            // duplicate ids only the first one is applied.
                                            break;
                                        }
                                    }
                                }
                                // Writes back every cached row, including those with no server
                                // match, before the insert and delete steps below run.
                                dao.updateAll(cacheData);

                                // The set differences are computed on copies so that list and
                                // cacheData stay whole. If the first removeAll shrank a list in
                                // place, the second removeAll would compare against the reduced
                                // list.
                                List<HomeFuncTabBean> iList = new ArrayList<>(list);
                                List<HomeFuncTabBean> uList = new ArrayList<>(cacheData);
                                // After these two calls iList holds server items not equal to any
                                // cached one (to insert), and uList holds cached rows not equal to
                                // any server item (to delete). Both use HomeFuncTabBean.equals.
                                // Example, if equals compares ids: cached ids {1,2} and server ids
                                // {2,3} give iList {3} and uList {1}.
                                iList.removeAll(cacheData);
                                uList.removeAll(list);
                                if (!iList.isEmpty()) {
                                    dao.insertAll(iList);
                                }
                                if (!uList.isEmpty()) {
                                    dao.deleteAll(uList);
                                }
                                timber.log.Timber.d("=============更新首页功能按钮到数据库================");
                            }
                            // Emits a state carrying the rows that dao.getByDefaultItem(true)
                            // returns, read after all the writes above.
                            uiState = uiState.clone(dao.getByDefaultItem(true));
                        }
                        return uiState;
                    }
                })
                // 开始显示加载进度
                .startWith(UIState.loading(null))
                // 异常处理
                .onErrorReturn(new HttpErrorMapper<List<HomeFuncTabBean>>())
                // 切换回UI线程
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取首页模块
     */
    public Observable<UIState<ArrayList<Object>>> getHomeBlocks() {
        // Emits loading first, then a single success state holding the flat row list built below.
        // A failure anywhere in the chain, including a date parse or an unexpected module shape,
        // becomes the HttpErrorMapper item.
        return remoteApi.request("public/api/block/info/data")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                // 过滤状态码
                .flatMap(new HttpBeanFilter())
                // 更新数据
                .map(new Function<HttpBean<Object>, UIState<ArrayList<Object>>>() {

                    @Override
                    public UIState<ArrayList<Object>> apply(HttpBean<Object> bean) throws Exception {
                        // bean.getData() is untyped, so it is serialized back to JSON and parsed
                        // again into List<HomeModuleBean>. This turns whatever structure Gson
                        // produced into typed module beans.
                        Gson gson = GsonUtils.getInstance().getGson();
                        List<HomeModuleBean> moduleBeans = gson.fromJson(
                                GsonUtils.getInstance().toJson(bean.getData()),
                                new TypeToken<List<HomeModuleBean>>() {
                                }.getType()
                        );

                        // The list is built in screen order. Each module adds its own spacer,
                        // title and items, and modules keep the order the server sent.
                        ArrayList<Object> dataList = new ArrayList<>();
                        for (HomeModuleBean module : moduleBeans) {
                            // Creates one spacer and one title per module. Every branch that shows
                            // a header adds these same two objects before its items.
                            SpaceBean space = new SpaceBean();
                            TitleBean title = new TitleBean(module.getType(), module.getTitle(),
                                    module.getSubTitle());

                            // Modules are dispatched by type string. A type that matches no branch
                            // adds nothing, and neither does an empty data list in the branches
                            // that check for one.
                            if (module.getType().equals("course")) {
                                // 课程
                                List<CourseBean> data = module.convert(
                                        new TypeToken<List<CourseBean>>() {
                                        }.getType());
                                if (!data.isEmpty()) {
                                    dataList.add(space);
                                    dataList.add(title);
                                }
                                // first is the index the first course row will take and last is
                                // first plus the count. Example: with 5 rows already present and 3
                                // courses, the spacer and title make the size 7, so first is 7,
                                // last is 10, and the rows land at indexes 7, 8 and 9.
                                int first = dataList.size();
                                int last = dataList.size() + data.size();
                                for (CourseBean bean1 : data) {
                                    if (module.getTemplateId().equals(
                                            "course_template_2")) {
                                        CourseHorizontalBean beanT1 = new CourseHorizontalBean(
                                                bean1);
                                        // Only horizontal course rows carry first and last. Items
                                        // whose templateId matches neither template are dropped,
                                        // but they still count toward last.
                                        beanT1.firstPosition = first;
                                        beanT1.lastPosition = last;
                                        dataList.add(beanT1);
                                    } else if (module.getTemplateId().equals(
                                            "course_template_1")) {
                                        // Vertical course rows get no position fields.
                                        CourseVerticalBean beanT1 = new CourseVerticalBean(bean1);
                                        dataList.add(beanT1);
                                    }
                                }

                            } else if (module.getType().equals(
                                    "advertisement")) {
                                // 广告
                                dataList.add(space);
                                List<AdvertBannerBean> data = module.convert(
                                        new TypeToken<List<AdvertBannerBean>>() {
                                        }.getType());
                                for (AdvertBannerBean bean1 : data) {
                                    // Keeps only the part before the first comma, and turns a null
                                    // or empty URL into "". Example: "x,y" becomes "x", and "x"
                                    // stays "x".
                                    bean1.setImgUrl(TextUtils.isEmpty(bean1.getImgUrl())
                                            ? "" : bean1.getImgUrl().contains(",")
                                                    ? bean1.getImgUrl().split(",")[0] : bean1.getImgUrl());
                                }
                                dataList.addAll(data);

                            } else if (module.getType().equals("teacher")) {
                                // 老师
                                dataList.add(space);
                                List<TeacherBean> data = module.convert(
                                        new TypeToken<List<TeacherBean>>() {
                                        }.getType());
                                // The teacher branch always adds a spacer, even for an empty list.
                                // Its title travels inside the wrapper instead of being a separate
                                // row.
                                dataList.add(new TeacherWrapperBean(data, title));

                            } else if (module.getType().equals("group")) {
                                // 社群
                                List<GroupBean> data = module.convert(
                                        new TypeToken<List<GroupBean>>() {
                                        }.getType());
                                if (!data.isEmpty()) {
                                    dataList.add(space);
                                    dataList.add(title);
                                }
                                // Same first and last scheme as the course branch, but set on
                                // every GroupBean before wrapping. A bean with an unknown
                                // templateId is still stamped and then dropped.
                                int first = dataList.size();
                                int last = dataList.size() + data.size();
                                for (GroupBean bean1 : data) {
                                    bean1.firstPosition = first;
                                    bean1.lastPosition = last;
                                    if (module.getTemplateId().equals(
                                            "group_template_1")) {
                                        GroupTemplate1Bean beanT1 = new GroupTemplate1Bean(bean1);
                                        dataList.add(beanT1);
                                    } else if (module.getTemplateId().equals(
                                            "group_template_2")) {
                                        GroupTemplate2Bean beanT2 = new GroupTemplate2Bean(bean1);
                                        dataList.add(beanT2);
                                    }
                                }

                            } else if (module.getType().equals("package")) {
                                // 套餐
                                List<BundleBean> data = module.convert(
                                        new TypeToken<List<BundleBean>>() {
                                        }.getType());
                                if (!data.isEmpty()) {
                                    dataList.add(space);
                                    dataList.add(title);
                                }
                                // Same scheme for bundles. Template 1 adds the BundleBean itself,
                                // while template 2 wraps it.
                                int first = dataList.size();
                                int last = dataList.size() + data.size();
                                for (BundleBean bean1 : data) {
                                    bean1.firstPosition = first;
                                    bean1.lastPosition = last;
                                    if (module.getTemplateId().equals(
                                            "package_template_1")) {
                                        dataList.add(bean1);
                                    } else if (module.getTemplateId().equals(
                                            "package_template_2")) {
                                        BundleTemplate2Bean beanT2 = new BundleTemplate2Bean(
                                                bean1);
                                        dataList.add(beanT2);
                                    }
                                }

                            } else if (module.getType().equals(
                                    "live_teaser")) {
                                // 预告直播
                                List<LiveAdvanceBean> data = module.convert(
                                        new TypeToken<List<LiveAdvanceBean>>() {
                                        }.getType());
                                if (!data.isEmpty()) {
                                    dataList.add(space);
                                    dataList.add(title);
                                }
                                // Here first is one past the index of the first live row. Example:
                                // if the size is 7 after the spacer and title, every teaser gets
                                // 8.
                                int first = dataList.size() + 1;
                                // The formatters are created for each module. beginTime must match
                                // the pattern "yyyy-MM-dd HH:mm:ss", otherwise parse throws and
                                // the whole emission turns into the error state.
                                SimpleDateFormat f = new SimpleDateFormat(
                                        "yyyy-MM-dd HH:mm:ss");
                                SimpleDateFormat f1 = new SimpleDateFormat("yyyy-MM-dd");
                                SimpleDateFormat f2 = new SimpleDateFormat("HH:mm");
                                for (LiveAdvanceBean item : data) {
                                    LiveBean liveBean = LiveBean.clone(item);
                                    //处理时间
                                    Date begin = f.parse(liveBean.getBeginTime());
                                    String yearDate = f1.format(begin);
                                    String hourDate = f2.format(begin);
                                    // dayData is the value DateUtils.daysBetween returns for the
                                    // start time and the current time. The date part and the HH:mm
                                    // part are stored separately for display.
                                    int dayData = DateUtils.daysBetween(begin, new Date());
                                    LiveBean.HomeLiveDate liveDate = new LiveBean.HomeLiveDate();
                                    liveDate.setYearDate(yearDate);
                                    liveDate.setHourDate(hourDate);
                                    liveDate.setDayData(dayData);
                                    liveBean.setLiveDate(liveDate);
                                    liveBean.setFirstPosition(first);
                                    dataList.add(liveBean);
                                }

                            } else if (module.getType().equals(
                                    "live_record")) {
                                // 录播重播
                                List<LiveRecordBean> data = module.convert(
                                        new TypeToken<List<LiveRecordBean>>() {
                                        }.getType());
                                if (!data.isEmpty()) {
                                    dataList.add(space);
                                    dataList.add(title);
                                }
                                // Recorded lives go through the same steps as teasers: they are
                                // cloned into LiveBean, get the same three date fields, and share
                                // one first value.
                                int first = dataList.size() + 1;
                                SimpleDateFormat f = new SimpleDateFormat(
                                        "yyyy-MM-dd HH:mm:ss");
                                SimpleDateFormat f1 = new SimpleDateFormat("yyyy-MM-dd");
                                SimpleDateFormat f2 = new SimpleDateFormat("HH:mm");
                                for (LiveRecordBean item : data) {
                                    LiveBean liveBean = LiveBean.clone(item);
                                    //处理时间
                                    Date begin = f.parse(liveBean.getBeginTime());
                                    String yearDate = f1.format(begin);
                                    String hourDate = f2.format(begin);
                                    int dayData = DateUtils.daysBetween(begin, new Date());
                                    LiveBean.HomeLiveDate liveDate = new LiveBean.HomeLiveDate();
                                    liveDate.setYearDate(yearDate);
                                    liveDate.setHourDate(hourDate);
                                    liveDate.setDayData(dayData);
                                    liveBean.setLiveDate(liveDate);
                                    liveBean.setFirstPosition(first);
                                    dataList.add(liveBean);
                                }

                            } else if (module.getType().equals("live")) {
                                // 正在直播
                                int first = dataList.size() + 1;
                                // Unlike the other live branches, first is taken before the spacer
                                // and title are added, so it is one past the last existing row. A
                                // null or empty list adds nothing.
                                List<LivingBean> data = module.convert(
                                        new TypeToken<List<LivingBean>>() {
                                        }.getType());
                                // This is the only branch that guards against a null list from
                                // module.convert. The others would throw on null, and that would
                                // become the error state.
                                if (data != null && !data.isEmpty()) {
                                    dataList.add(space);
                                    dataList.add(title);
                                    for (LivingBean item : data) {
                                        LiveBean liveBean = LiveBean.clone(item);
                                        liveBean.setFirstPosition(first);
                                        dataList.add(liveBean);
                                    }
                                }

                            } else if (module.getType().equals("analysis")) {
                                // 名师解析
                                List<AnalysisBean> data = module.convert(
                                        new TypeToken<List<AnalysisBean>>() {
                                        }.getType());
                                if (!data.isEmpty()) {
                                    dataList.add(space);
                                    dataList.add(title);
                                }
                                int first = dataList.size() + 1;
                                // Marks where each year begins. An item whose year differs from
                                // the previous one gets end true and resets year. Example: years
                                // A, A, B produce true, false, true.
                                String year = "";
                                for (AnalysisBean item : data) {
                                    item.setFirstPosition(first);
                                    if (year.equals(item.getYear())) {
                                        // 与上一项同一年份
                                        item.setEnd(false);
                                    } else {
                                        // 新年份的第一项
                                        item.setEnd(true);
                                        year = item.getYear();
                                    }
                                    // Comma-separated cover URLs and tags are split into lists. An
                                    // empty field leaves the list unset.
                                    if (!TextUtils.isEmpty(item.getCoverUrl())) {
                                        item.setCoverUrlList(
                                                Arrays.asList(item.getCoverUrl().split(",")));
                                    }
                                    if (!TextUtils.isEmpty(item.getTag())) {
                                        item.setLabelBeans(
                                                Arrays.asList(item.getTag().split(",")));
                                    }
                                }
                                dataList.addAll(data);

                            } else if (module.getType().equals("news")) {
                                // 精彩资讯
                                List<TradeInfoBean> data = module.convert(
                                        new TypeToken<List<TradeInfoBean>>() {
                                        }.getType());
                                if (!data.isEmpty()) {
                                    dataList.add(space);
                                    dataList.add(title);
                                }
                                // News rows are added as parsed, with no extra processing.
                                dataList.addAll(data);
                            }
                        }
                        // Three rows always close the list, so a response with no modules still
                        // yields a list of exactly three items.
                        dataList.add(new HomeBottomHintBean("触底反弹"));
                        dataList.add(new SpaceBean());
                        dataList.add(new SpaceBean());

                        // Builds a new success state with UIState.success rather than cloning the
                        // incoming state.
                        return UIState.success(dataList);
                    }
                })
                // 开始显示加载进度
                .startWith(UIState.loading(null))
                // 异常处理
                .onErrorReturn(new HttpErrorMapper<ArrayList<Object>>())
                // 切换回UI线程
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取未读消息数量
     */
    public Observable<UIState<Integer>> getUnreadMsgCount() {
        // Emits loading, then the parsed Integer count, or the HttpErrorMapper item on failure.
        // This is the only path here that starts with a slash, and it is passed to
        // remoteApi.request as written.
        return remoteApi.request("/public/api/msg/unLookCount")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                // 过滤状态码
                .flatMap(new HttpBeanFilter())
                // 序列化
                .map(new GsonTypeMapper<Integer>(new TypeToken<Integer>() {
                }.getType()))
                // 开始显示加载进度
                .startWith(UIState.loading(null))
                // 异常处理
                .onErrorReturn(new HttpErrorMapper<Integer>())
                // 切换回UI线程
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取平台信息
     */
    public Observable<UIState<ProjectInfoBean>> getProjectInfo() {
        // After parsing, platform info is logged and cached through the bean's own putCache before
        // it reaches the UI.
        return remoteApi.request("public/api/platform/info")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                // 过滤状态码
                .flatMap(new HttpBeanFilter())
                // 序列化
                .map(new GsonTypeMapper<ProjectInfoBean>(new TypeToken<ProjectInfoBean>() {
                }.getType()))
                // 本地保存
                .map(new Function<UIState<ProjectInfoBean>, UIState<ProjectInfoBean>>() {
                    @Override
                    public UIState<ProjectInfoBean> apply(
                            UIState<ProjectInfoBean> uiState) throws Exception {
                        // Both the log and the cache write run only when getStatus() returns 0.
                        // Any other status passes through without being stored.
                        if (uiState.getStatus() == 0) {
                            timber.log.Timber.d(uiState.getData().toString());
                            uiState.getData().putCache();
                        }
                        return uiState;
                    }
                })
                // 开始显示加载进度
                .startWith(UIState.loading(null))
                // 异常处理
                .onErrorReturn(new HttpErrorMapper<ProjectInfoBean>())
                // 切换回UI线程
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取融云APP Key
     */
    public Observable<UIState<String>> getRongCloudAppKey() {
        // The app key returned by the group endpoint is written to preferences on the io thread
        // before it is emitted.
        return remoteApi.request("community/api/group/getAppKey")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                // 过滤状态码
                .flatMap(new HttpBeanFilter())
                // 序列化
                .map(new GsonTypeMapper<String>(new TypeToken<String>() {
                }.getType()))
                // 本地保存
                .map(new Function<UIState<String>, UIState<String>>() {
                    @Override
                    public UIState<String> apply(UIState<String> uiState) throws Exception {
                        // The key is stored and logged for every state that reaches this map, then
                        // returned unchanged. A later successful call overwrites the same
                        // preference key.
                        String appKey = uiState.getData();
                        // 保存
                        PreferenceHelper.getInstance().putValue(
                                "rongCloudAppKey", appKey);
                        // 输出
                        timber.log.Timber.d("保存融云APP Key成功 %s", appKey);
                        return uiState;
                    }
                })
                // 开始显示加载进度
                .startWith(UIState.loading(null))
                // 异常处理
                .onErrorReturn(new HttpErrorMapper<String>())
                // 切换回UI线程
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取微信APP Key
     */
    public Observable<UIState<String>> getWeChatAppId() {
        // The fixed type parameter 1 is sent with the request. This method calls remoteApi.query
        // rather than request.
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        // Same chain as the group app key, but the value is saved under its own preference key.
        return remoteApi.query("user/api/getWeChatAppId", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                // 过滤状态码
                .flatMap(new HttpBeanFilter())
                // 序列化
                .map(new GsonTypeMapper<String>(new TypeToken<String>() {
                }.getType()))
                // 本地保存
                .map(new Function<UIState<String>, UIState<String>>() {
                    @Override
                    public UIState<String> apply(UIState<String> uiState) throws Exception {
                        String appKey = uiState.getData();
                        // 保存
                        PreferenceHelper.getInstance().putValue(
                                "wechatAppKey", appKey);
                        // 输出
                        timber.log.Timber.d("保存微信APP Key成功 %s", appKey);
                        return uiState;
                    }
                })
                // 开始显示加载进度
                .startWith(UIState.loading(null))
                // 异常处理
                .onErrorReturn(new HttpErrorMapper<String>())
                // 切换回UI线程
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取平台app 版本列表
     */
    public Observable<UIState<List<VersionInfoBean>>> getVersionInfos() {
        // Plain fetch-and-parse chain with no post-processing. It emits the list of
        // VersionInfoBean as the server returns it.
        return remoteApi.request("public/api/platform/queryVersion")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                // 过滤状态码
                .flatMap(new HttpBeanFilter())
                // 序列化
                .map(new GsonTypeMapper<List<VersionInfoBean>>(
                        new TypeToken<List<VersionInfoBean>>() {
                        }.getType()))
                // 开始显示加载进度
                .startWith(UIState.loading(null))
                // 异常处理
                .onErrorReturn(new HttpErrorMapper<List<VersionInfoBean>>())
                // 切换回UI线程
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取首页轮播
     */
    public Observable<UIState<List<BannerBean>>> getBanners() {
        // Emits the banner list after dropping entries without an image URL.
        return remoteApi.request("public/api/banner/info/list")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                // 过滤状态码
                .flatMap(new HttpBeanFilter())
                // 序列化
                .map(new GsonTypeMapper<List<BannerBean>>(new TypeToken<List<BannerBean>>() {
                }.getType()))
                // 过滤图片
                .map(new Function<UIState<List<BannerBean>>, UIState<List<BannerBean>>>() {
                    @Override
                    public UIState<List<BannerBean>> apply(
                            UIState<List<BannerBean>> listUIState) throws Exception {
                        // Iterates a copy and removes from the original. Removing from a list
                        // while iterating that same list would throw
                        // ConcurrentModificationException.
                        List<BannerBean> bannerBeans = new ArrayList<>(listUIState.getData());
                        for (BannerBean item : bannerBeans) {
                            if (TextUtils.isEmpty(item.getImgUrl())) {
                                // remove(Object) deletes the first element equal to item, so
                                // matching depends on BannerBean.equals. The filtered list is the
                                // same instance held by the incoming state.
                                listUIState.getData().remove(item);
                            }
                        }
                        return listUIState;
                    }
                })
                // 开始显示加载进度
                .startWith(UIState.loading(null))
                // 异常处理
                .onErrorReturn(new HttpErrorMapper<List<BannerBean>>())
                // 切换回UI线程
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 全文检索
     */
    public Observable<UIState<List<Object>>> fullSearch(String key) {
        // Sends the keyword as given and folds every category of the response into one flat list
        // of sections.
        Map<String, Object> map = new HashMap<>();
        map.put("keywords", key);
        return remoteApi.request("public/api/search/fullSearch", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                // 过滤状态码
                .flatMap(new HttpBeanFilter())
                // 序列化
                .map(new GsonTypeMapper<FullSearchBean>(new TypeToken<FullSearchBean>() {
                }.getType()))
                // 组合数据
                .map(new Function<UIState<FullSearchBean>, UIState<List<Object>>>() {
                    @Override
                    public UIState<List<Object>> apply(
                            UIState<FullSearchBean> uiState) throws Exception {
                        // Sections are appended in a fixed order: course, package, group, live,
                        // teacher, news. Each one appears only when its page reports totalRow
                        // greater than 0. If a getter such as getCoursePage() returned null, the
                        // call would throw and become the error state.
                        List<Object> list = new ArrayList<>();
                        FullSearchBean bean = uiState.getData();

                        // 课程
                        int courseTotal = bean.getCoursePage().getTotalRow();
                        // A section is a spacer, a title carrying a category code and the total,
                        // then that page's rows. The codes match the cases in searchByType (course
                        // 1, group 2, package 3, live 4, news 5, teacher 6). Example: 12 courses
                        // and nothing else give the spacer, the title ("1", "课程", 12) and the
                        // course rows.
                        if (courseTotal > 0) {
                            list.add(new SpaceBean());
                            list.add(new TitleBean(String.valueOf(1), "课程", courseTotal));
                            list.addAll(bean.getCoursePage().getRows());
                        }
                        // 套餐
                        int bundleTotal = bean.getPackagePage().getTotalRow();
                        if (bundleTotal > 0) {
                            list.add(new SpaceBean());
                            list.add(new TitleBean(String.valueOf(3), "套餐", bundleTotal));
                            list.addAll(bean.getPackagePage().getRows());
                        }
                        // 社群
                        int groupTotal = bean.getGroupPage().getTotalRow();
                        if (groupTotal > 0) {
                            list.add(new SpaceBean());
                            list.add(new TitleBean(String.valueOf(2), "社群", groupTotal));
                            list.addAll(bean.getGroupPage().getRows());
                        }
                        // 直播
                        int liveTotal = bean.getLivePage().getTotalRow();
                        if (liveTotal > 0) {
                            list.add(new SpaceBean());
                            list.add(new TitleBean(String.valueOf(4), "直播", liveTotal));
                            list.addAll(bean.getLivePage().getRows());
                        }
                        // 老师
                        int teacherTotal = bean.getTeacherPage().getTotalRow();
                        if (teacherTotal > 0) {
                            list.add(new SpaceBean());
                            list.add(new TitleBean(String.valueOf(6), "老师", teacherTotal));
                            list.addAll(bean.getTeacherPage().getRows());
                        }
                        // 资讯
                        int newsTotal = bean.getNewsPage().getTotalRow();
                        if (newsTotal > 0) {
                            list.add(new SpaceBean());
                            list.add(new TitleBean(String.valueOf(5), "资讯", newsTotal));
                            list.addAll(bean.getNewsPage().getRows());
                        }
                        // Clones the incoming state with the flat list, so the state's other
                        // fields are carried over.
                        return uiState.clone(list);
                    }
                })
                // 开始显示加载进度
                .startWith(UIState.loading(null))
                // 异常处理
                .onErrorReturn(new HttpErrorMapper<List<Object>>())
                // 切换回UI线程
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 检索
     */
    public Observable<UIState<PageBean<Object>>> searchByType(String key, int type, int pager) {
        // Requests one page of a single category, 15 rows per page. pager is sent as pageNumber
        // unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("keywords", key);
        map.put("type", type);
        map.put("pageNumber", pager);
        map.put("pageSize", 15);

        Type t = null;
        // The type code picks the Gson target, so rows come back as the concrete bean class even
        // though the result is declared as PageBean<Object>. The codes line up with the TitleBean
        // codes built in fullSearch.
        switch (type) {
            case 1:
                //课程
                t = new TypeToken<PageBean<CourseBean>>() {
                }.getType();
                break;
            case 2:
                //社群
                t = new TypeToken<PageBean<GroupBean>>() {
                }.getType();
                break;
            case 3:
                //套餐
                t = new TypeToken<PageBean<BundleBean>>() {
                }.getType();
                break;
            case 4:
                //直播
                t = new TypeToken<PageBean<LiveBean>>() {
                }.getType();
                break;
            case 5:
                //资讯
                t = new TypeToken<PageBean<TradeInfoBean>>() {
                }.getType();
                break;
            case 6:
                //老师
                t = new TypeToken<PageBean<TeacherBean>>() {
                }.getType();
                break;
        }
        // The Type chosen above is handed to GsonTypeMapper, which parses the filtered response
        // into it.
        return remoteApi.request("public/api/search/fullSearchType", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                // 过滤状态码
                .flatMap(new HttpBeanFilter())
                // 序列化
                .map(new GsonTypeMapper<PageBean<Object>>(t))
                // 开始显示加载进度
                .startWith(UIState.loading(null))
                // 异常处理
                .onErrorReturn(new HttpErrorMapper<PageBean<Object>>())
                // 切换回UI线程
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取合作意向
     */
    public Observable<UIState<List<IntentionBean>>> getCooperationIntentions(String key, String phone) {
        // Sends the two arguments under the three keys shown and parses the response into a list
        // of IntentionBean.
        Map<String, Object> map = new HashMap<>();
        map.put("username", key);
        map.put("password", phone);
        map.put("name", key);
        return remoteApi.request("public/api/cooperation/intent", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                // 过滤状态码
                .flatMap(new HttpBeanFilter())
                // 序列化
                .map(new GsonTypeMapper<List<IntentionBean>>(new TypeToken<List<IntentionBean>>() {
                }.getType()))
                // 开始显示加载进度
                .startWith(UIState.loading(null))
                // 异常处理
                .onErrorReturn(new HttpErrorMapper<List<IntentionBean>>())
                // 切换回UI线程
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 发起合作请求
     */
    public Observable<UIState<Object>> submitCooperationRequest(String id, String name,
                                                        String phone, String msg) {
        // Posts the chosen intent id with the name, contact and message.
        Map<String, Object> map = new HashMap<>();
        map.put("intentId", id);
        map.put("name", name);
        map.put("contact", phone);
        map.put("message", msg);
        // SuccessMapper replaces typed parsing here, so the emitted data is Object rather than a
        // parsed bean.
        return remoteApi.request("public/api/cooperation/request", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                // 过滤状态码
                .flatMap(new HttpBeanFilter())
                // 序列化
                .map(new SuccessMapper())
                // 开始显示加载进度
                .startWith(UIState.loading(null))
                // 异常处理
                .onErrorReturn(new HttpErrorMapper<Object>())
                // 切换回UI线程
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取消息列表
     */
    public Observable<UIState<PageBean<MessageNoticeBean>>> getMessageList(int pager) {
        // Fixed page size of 15, and pager is passed as pageNumber. Each call fetches exactly one
        // page, so any accumulation across pages happens in the caller.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNumber", pager);
        map.put("pageSize", 15);
        // The generic Type is built once and handed to GsonTypeMapper, which parses each page into
        // PageBean<MessageNoticeBean>.
        Type t = new TypeToken<PageBean<MessageNoticeBean>>() {
        }.getType();
        return remoteApi.request("public/api/msg/list", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                // 过滤状态码
                .flatMap(new HttpBeanFilter())
                // 序列化
                .map(new GsonTypeMapper<PageBean<MessageNoticeBean>>(t))
                // 开始显示加载进度
                .startWith(UIState.loading(null))
                // 异常处理
                .onErrorReturn(new HttpErrorMapper<PageBean<MessageNoticeBean>>())
                // 切换回UI线程
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取消息详情
     */
    public Observable<UIState<MessageNoticeBean>> getMessageInfo(String id) {
        // Looks up one message by its id, sent as msgId.
        Map<String, Object> map = new HashMap<>();
        map.put("msgId", id);
        Type t = new TypeToken<MessageNoticeBean>() {
        }.getType();
        // Same chain as getMessageList, but it parses a single MessageNoticeBean instead of a
        // page.
        return remoteApi.request("public/api/msg/info", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                // 过滤状态码
                .flatMap(new HttpBeanFilter())
                // 序列化
                .map(new GsonTypeMapper<MessageNoticeBean>(t))
                // 开始显示加载进度
                .startWith(UIState.loading(null))
                // 异常处理
                .onErrorReturn(new HttpErrorMapper<MessageNoticeBean>())
                // 切换回UI线程
                .observeOn(AndroidSchedulers.mainThread());
    }
}
