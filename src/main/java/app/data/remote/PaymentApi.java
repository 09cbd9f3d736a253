/*
 * Wraps the injected HttpApi client with one method per server endpoint for orders, payment, bank
 * cards and keyword search. Each method builds a parameter map and returns an RxJava Observable of
 * UIState. Every chain runs in the same order: the request is subscribed on the io scheduler,
 * passes through HttpBeanFilter, and is mapped to a typed UIState. That state is preceded by a
 * loading state, any error is turned into a state by HttpErrorMapper, and delivery happens on the
 * Android main thread. Some chains add a step that reshapes the decoded data, for example
 * flattening gift or search results into one mixed list of header strings and items, or matching
 * masked card numbers against bank rules read from assets. Besides the client, the only shared
 * state touched is the BankBean card cache, which the card-list chain writes.
 */
package app.data.remote;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlavex.gamecourse.App;
import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.gamecourse.data.entity.live.LiveBean;
import com.torlavex.gamecourse.data.entity.live.LivingBean;
import com.torlavex.gamecourse.data.entity.main.SpaceBean;
import com.torlavex.gamecourse.data.entity.payorder.BankBean;
import com.torlavex.gamecourse.data.entity.payorder.CreatedOrderBean;
import com.torlavex.gamecourse.data.entity.payorder.MyBankBean;
import com.torlavex.gamecourse.data.entity.payorder.OrderBean;
import com.torlavex.gamecourse.data.entity.payorder.OrderDetailsBean;
import com.torlavex.gamecourse.data.entity.payorder.PayRecommendBean;
import com.torlavex.gamecourse.data.entity.payorder.PrepayBundleOrderBean;
import com.torlavex.gamecourse.data.entity.payorder.PrepayGroupOrderBean;
import com.torlavex.gamecourse.data.entity.payorder.PrepayOrderBean;
import com.torlavex.gamecourse.data.entity.payorder.PrepayVipOrderBean;
import com.torlavex.gamecourse.data.entity.payorder.UniformPaymentBean;
import com.torlavex.gamecourse.data.entity.school.BundleBean;
import com.torlavex.gamecourse.data.entity.school.CourseBean;
import com.torlavex.gamecourse.data.entity.school.HotRecommendBean;

import app.util2.GsonUtils;
import app.api.HttpApi;
import app.net.mapper.GsonTypeMapper;
import app.net.mapper.HttpBeanFilter;
import app.net.mapper.HttpErrorMapper;
import app.net.mapper.SuccessMapper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class PaymentApi {

    /**
     * Request client used by every endpoint method. It is public and not final, so it can be
     * swapped after construction, and later calls then use the new client.
     */
    public HttpApi client;

    /**
     * Constructor for the dependency injector. It only stores the client and sends no request.
     */
    @Inject
    public PaymentApi(HttpApi client) {
        this.client = client;
    }

    /**
     * Reads a text asset through the application context's AssetManager and joins its lines with
     * no separator, so line breaks are dropped. That is harmless for JSON, where line breaks are
     * only whitespace. It needs App.getAppContext() to be available and runs on whatever thread
     * calls it.
     */
    public static String readAsset(String name) {
        StringBuilder build = new StringBuilder();
        AssetManager am = App.getAppContext().getAssets();
        // try-with-resources closes the reader and the asset stream even if reading fails midway.
        try (BufferedReader br = new BufferedReader(new InputStreamReader(am.open(name)))) {
            String next;
            while (null != (next = br.readLine())) {
                build.append(next);
            }
        } catch (IOException e) {
            // On IOException the stack trace is printed and no exception escapes, so the caller
            // gets the text read so far, possibly an empty string.
            e.printStackTrace();
        }

        return build.toString();
    }

    //快捷支付
    public Observable<UIState<Object>> quickPay(String orderNo, String cardId, String smsCode) {
        // Sends the same orderNo and cardId keys as sendQuickPaySms, plus the smsCode typed by the
        // user. The result carries only what SuccessMapper produces, not typed data.
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("cardId", cardId);
        map.put("smsCode", smsCode);
        // startWith sits before onErrorReturn, so subscribers first see the loading state. A later
        // failure becomes a final error state from HttpErrorMapper rather than an onError that
        // ends the stream. observeOn comes last, so every state, the loading one included, reaches
        // subscribers on the main thread.
        return client.requestWithParams("payment/api/pay/quickPay", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new SuccessMapper())
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //发送快捷支付短信
    public Observable<UIState<Object>> sendQuickPaySms(String orderNo, String cardId) {
        // Same request shape as quickPay without the SMS code. Through SuccessMapper the
        // subscriber only learns whether the request succeeded.
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("cardId", cardId);
        return client.requestWithParams("payment/api/pay/quickPaySendSms", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new SuccessMapper())
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //创建社群订单
    public Observable<UIState<CreatedOrderBean>> createGroupOrder(String targetId,
                                                                  String score,
                                                                  String commission,
                                                                  int payType,
                                                                  int targetType,
                                                                  String orderRemark) {
        // The group, course VIP, course and package create methods all send this same seven-key
        // map and differ only in the path. score and commission pass through as strings untouched,
        // and payType and targetType go in as boxed ints.
        Map<String, Object> map = new HashMap<>();
        map.put("targetId", targetId);
        map.put("score", score);
        map.put("commission", commission);
        map.put("payType", payType);
        map.put("targetType", targetType);
        map.put("orderRemark", orderRemark);
        // sourceWay is always the fixed value 3 here; callers cannot choose it.
        map.put("sourceWay", 3);

        // The anonymous TypeToken subclass keeps the full target type at runtime, so
        // GsonTypeMapper can decode into CreatedOrderBean.
        return client.requestWithParams("/payment/api/group/order/create", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<CreatedOrderBean>(new TypeToken<CreatedOrderBean>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //创建课程Vip订单
    public Observable<UIState<CreatedOrderBean>> createCourseVipOrder(String targetId,
                                                                      String score,
                                                                      String commission,
                                                                      int payType,
                                                                      int targetType,
                                                                      String orderRemark) {
        // Identical map to createGroupOrder, including the fixed sourceWay, sent to the course VIP
        // create path.
        Map<String, Object> map = new HashMap<>();
        map.put("targetId", targetId);
        map.put("score", score);
        map.put("commission", commission);
        map.put("payType", payType);
        map.put("targetType", targetType);
        map.put("orderRemark", orderRemark);
        map.put("sourceWay", 3);
        return client.requestWithParams("payment/api/course/vip/order/create", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<CreatedOrderBean>(new TypeToken<CreatedOrderBean>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //套餐预下单
    public Observable<UIState<PrepayOrderBean>> prepayPackageOrder(String packageId) {
        // Only the package id is sent. The decoded PrepayBundleOrderBean is then converted to
        // PrepayOrderBean, so the package, group and course prepay calls all emit the same type.
        Map<String, Object> map = new HashMap<>();
        map.put("packageId", packageId);
        return client.requestWithParams("payment/api/package/order/prepay", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<PrepayBundleOrderBean>(new TypeToken<PrepayBundleOrderBean>() {
                }.getType()))
                .map(new Function<UIState<PrepayBundleOrderBean>, UIState<PrepayOrderBean>>() {
                    @Override
                    public UIState<PrepayOrderBean> apply(UIState<PrepayBundleOrderBean> uiResult) throws Exception {
                        // Builds one flat list mixing header strings and items for a single
                        // adapter. Sections go in fixed order: courses, groups, then lives, and
                        // each appears with its header only when non-empty. For example, 2
                        // courses, no groups and 1 live give [course header, c1, c2, live header,
                        // l1], five entries.
                        PrepayBundleOrderBean prepayBundleOrderBean = uiResult.getData();
                        List<Object> list = new ArrayList<>();
                        List<GroupBean> groupList = prepayBundleOrderBean.getGiveGroupList();
                        List<CourseBean> courseList = prepayBundleOrderBean.getGiveCourseList();
                        List<LivingBean> liveList = prepayBundleOrderBean.getGiveLiveList();
                        if (!courseList.isEmpty()) {
                            list.add("包含课程");
                            list.addAll(courseList);
                        }
                        if (!groupList.isEmpty()) {
                            list.add("包含社群");
                            list.addAll(groupList);
                        }
                        // Here a null live list is accepted and simply yields no live section.
                        if (liveList != null && !liveList.isEmpty()) {
                            list.add("包含直播");
                            for (LivingBean livingBean : liveList) {
                                // Each LivingBean is copied into a LiveBean, then title and
                                // description are set from the room title and room summary. The
                                // list therefore holds LiveBean items, not LivingBean.
                                LiveBean liveBean = LiveBean.clone(livingBean);
                                liveBean.setTitle(livingBean.getRoom_title());
                                liveBean.setDesc(livingBean.getRoom_summary());

                                list.add(liveBean);
                            }
                        }
                        // The gift list is set before PrepayOrderBean.build reads the bundle bean,
                        // so the list is already present when the conversion runs.
                        prepayBundleOrderBean.setAllGiftList(list);
                        PrepayOrderBean prepayOrderBean = PrepayOrderBean.build(prepayBundleOrderBean);
                        // clone keeps the incoming state and swaps in the converted data. This is
                        // needed because the upstream state is typed for PrepayBundleOrderBean,
                        // not PrepayOrderBean.
                        return uiResult.clone(prepayOrderBean);
                    }
                })
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //社群预下单
    public Observable<UIState<PrepayOrderBean>> prepayGroupOrder(String groupId) {
        // Same steps as prepayPackageOrder, keyed by groupId and decoded as PrepayGroupOrderBean.
        // Its section headers use different strings.
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        return client.requestWithParams("payment/api/group/order/prepay", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<PrepayGroupOrderBean>(new TypeToken<PrepayGroupOrderBean>() {
                }.getType()))
                .map(new Function<UIState<PrepayGroupOrderBean>, UIState<PrepayOrderBean>>() {
                    @Override
                    public UIState<PrepayOrderBean> apply(UIState<PrepayGroupOrderBean> uiResult) throws Exception {
                        // Same three-section order as the package flow: courses, groups, lives.
                        PrepayGroupOrderBean prepayBundleOrderBean = uiResult.getData();
                        List<Object> list = new ArrayList<>();
                        List<GroupBean> groupList = prepayBundleOrderBean.getGiveGroupList();
                        List<CourseBean> courseList = prepayBundleOrderBean.getGiveCourseList();
                        List<LivingBean> liveList = prepayBundleOrderBean.getGiveLiveList();
                        if (!courseList.isEmpty()) {
                            list.add("赠送课程");
                            list.addAll(courseList);
                        }
                        if (!groupList.isEmpty()) {
                            list.add("赠送社群");
                            list.addAll(groupList);
                        }
                        if (!liveList.isEmpty()) {
                            list.add("赠送直播");
                            for (LivingBean livingBean : liveList) {
                                LiveBean liveBean = LiveBean.clone(livingBean);
                                liveBean.setTitle(livingBean.getRoom_title());
                                liveBean.setDesc(livingBean.getRoom_summary());
                                list.add(liveBean);
                            }
                        }
                        prepayBundleOrderBean.setAllGiftList(list);
                        // As in the package flow, the group bean carrying the gift list is
                        // converted to PrepayOrderBean, and the state is cloned around it.
                        PrepayOrderBean prepayOrderBean = PrepayOrderBean.build(prepayBundleOrderBean);
                        return uiResult.clone(prepayOrderBean);
                    }
                })
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //课程预下单
    public Observable<UIState<PrepayOrderBean>> prepayCourseOrder(String courseId) {
        // Keyed by courseId. Unlike the package and group flows, the response is decoded straight
        // into PrepayOrderBean.
        Map<String, Object> map = new HashMap<>();
        map.put("courseId", courseId);
        return client.requestWithParams("payment/api/order/course/prepay", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<PrepayOrderBean>(new TypeToken<PrepayOrderBean>() {
                }.getType()))
                .map(new Function<UIState<PrepayOrderBean>, UIState<PrepayOrderBean>>() {
                    @Override
                    public UIState<PrepayOrderBean> apply(UIState<PrepayOrderBean> uiResult) throws Exception {
                        // Because the data is already a PrepayOrderBean, the gift list is written
                        // onto that same object and the original uiResult is returned, with no
                        // build or clone step.
                        PrepayOrderBean prepayBundleOrderBean = uiResult.getData();
                        List<Object> list = new ArrayList<>();
                        List<GroupBean> groupList = prepayBundleOrderBean.getGiveGroupList();
                        List<CourseBean> courseList = prepayBundleOrderBean.getGiveCourseList();
                        List<LivingBean> liveList = prepayBundleOrderBean.getGiveLiveList();
                        if (!courseList.isEmpty()) {
                            list.add("赠送课程");
                            list.addAll(courseList);
                        }
                        if (!groupList.isEmpty()) {
                            list.add("赠送社群");
                            list.addAll(groupList);
                        }
                        if (!liveList.isEmpty()) {
                            list.add("赠送直播");
                            for (LivingBean livingBean : liveList) {
                                LiveBean liveBean = LiveBean.clone(livingBean);
                                liveBean.setTitle(livingBean.getRoom_title());
                                liveBean.setDesc(livingBean.getRoom_summary());
                                list.add(liveBean);
                            }
                        }
                        prepayBundleOrderBean.setAllGiftList(list);
                        return uiResult;
                    }
                })
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * VIP prepay returns the decoded PrepayVipOrderBean as is, with no gift-list step.
     */
    public Observable<UIState<PrepayVipOrderBean>> prepayVipOrder(String vipId) {
        Map<String, Object> map = new HashMap<>();
        map.put("vipId", vipId);
        return client.requestWithParams("payment/api/course/vip/order/prepay", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<PrepayVipOrderBean>(new TypeToken<PrepayVipOrderBean>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //搜索热推关键词
    public Observable<UIState<List<Object>>> searchHotKeywords(String keywords) {
        // The keywords argument is sent under the singular key keyword.
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keywords);
        return client.requestWithParams("public/api/search/hot/keyword", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<HotRecommendBean>(new TypeToken<HotRecommendBean>() {
                }.getType()))
                .map(new Function<UIState<HotRecommendBean>, UIState<List<Object>>>() {
                    @Override
                    public UIState<List<Object>> apply(UIState<HotRecommendBean> uiResult) throws Exception {
                        // Search results are flattened in the order courses, packages, groups. A
                        // SpaceBean separator goes before the package and the group headers
                        // whenever those sections appear, even when the course section is empty.
                        // For example, 0 courses, 1 package and 2 groups give [SpaceBean, package
                        // header, p1, SpaceBean, group header, g1, g2], seven entries, starting
                        // with a SpaceBean.
                        List<Object> list = new ArrayList<>();
                        List<GroupBean> groupList = uiResult.getData().getGroupList();
                        List<CourseBean> courseList = uiResult.getData().getCourseList();
                        List<BundleBean> packageList = uiResult.getData().getPackageList();
                        if (!courseList.isEmpty()) {
                            list.add("课程");
                            list.addAll(courseList);
                        }
                        if (!packageList.isEmpty()) {
                            list.add(new SpaceBean());
                            list.add("套餐");
                            list.addAll(packageList);
                        }
                        if (!groupList.isEmpty()) {
                            list.add(new SpaceBean());
                            list.add("社群");
                            list.addAll(groupList);
                        }
                        // A new state is built by UIState.success from the list alone, rather than
                        // cloned from uiResult.
                        return UIState.success(list);
                    }
                })
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //支付成功后返回查询推荐商品
    public Observable<UIState<PayRecommendBean>> getPaySuccessRecommend(String orderNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        // Sends only orderNo and decodes the reply into PayRecommendBean.
        return client.requestWithParams("payment/api/pay/paySuccess", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<PayRecommendBean>(new TypeToken<PayRecommendBean>() {
                }.getType()))
                .map(new Function<UIState<PayRecommendBean>, UIState<PayRecommendBean>>() {
                    // Returns its input, so this step leaves the decoded state unchanged.
                    @Override
                    public UIState<PayRecommendBean> apply(UIState<PayRecommendBean> uiResult) throws Exception {
                        return uiResult;
                    }
                })
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //创建课程订单
    public Observable<UIState<CreatedOrderBean>> createCourseOrder(String targetId,
                                                                   String score,
                                                                   String commission,
                                                                   int payType,
                                                                   int targetType,
                                                                   String orderRemark) {
        // Same seven-key map as the other create methods, sent to the course order path.
        Map<String, Object> map = new HashMap<>();
        map.put("targetId", targetId);
        map.put("score", score);
        map.put("commission", commission);
        map.put("payType", payType);
        map.put("targetType", targetType);
        map.put("orderRemark", orderRemark);
        map.put("sourceWay", 3);

        return client.requestWithParams("payment/api/order/course/create", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<CreatedOrderBean>(new TypeToken<CreatedOrderBean>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //创建套餐订单
    public Observable<UIState<CreatedOrderBean>> createPackageOrder(String targetId,
                                                                    String score,
                                                                    String commission,
                                                                    int payType,
                                                                    int targetType,
                                                                    String orderRemark) {
        // Same seven-key map as the other create methods, sent to the package order path.
        Map<String, Object> map = new HashMap<>();
        map.put("targetId", targetId);
        map.put("score", score);
        map.put("commission", commission);
        map.put("payType", payType);
        map.put("targetType", targetType);
        map.put("orderRemark", orderRemark);
        map.put("sourceWay", 3);
        return client.requestWithParams("payment/api/package/order/create", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<CreatedOrderBean>(new TypeToken<CreatedOrderBean>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //删除银行卡
    public Observable<UIState<Object>> deleteCard(String cardId) {
        // Removes the card by id. The reply goes through SuccessMapper, so no data comes back.
        Map<String, Object> map = new HashMap<>();
        map.put("cardId", cardId);
        return client.requestWithParams("user/api/user/card/delete", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new SuccessMapper())
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取订单详情
    public Observable<UIState<OrderDetailsBean>> getOrderDetails(String orderNo) {
        // Order details are read from a user path, not a payment path, and decoded into
        // OrderDetailsBean.
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        return client.requestWithParams("user/api/order/info", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<OrderDetailsBean>(new TypeToken<OrderDetailsBean>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //查询是否支付成功
    public Observable<UIState<OrderBean>> checkOrderState(String orderNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        // Each subscription checks the state once and decodes it into OrderBean. Any repeated
        // checking has to come from the caller subscribing again.
        return client.requestWithParams("payment/api/pay/checkOrderState", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<OrderBean>(new TypeToken<OrderBean>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //创建统一支付
    public Observable<UIState<UniformPaymentBean>> createUniformPayment(String orderId, int payType) {
        // Sends orderId with payType. The same payType value is also captured by the mapping step
        // below to decide how to read the reply.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("payType", payType);
        return client.requestWithParams("payment/api/pay/adapay", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<String>(new TypeToken<String>() {
                }.getType()))
                .map(new Function<UIState<String>, UIState<UniformPaymentBean>>() {
                    @Override
                    public UIState<UniformPaymentBean> apply(UIState<String> uiResult) throws Exception {
                        // The reply data is decoded as a plain String, and that raw string is
                        // always stored on the result bean whatever the pay type.
                        String bean = uiResult.getData();
                        UniformPaymentBean uniformPaymentBean = new UniformPaymentBean();
                        uniformPaymentBean.setWechatResult(bean);
                        // Only when payType is 2 is the string parsed as a flat JSON object of
                        // string values, with its original_id entry stored. For other pay types
                        // only the raw string is kept. This local map is the parsed reply and
                        // shadows the enclosing request map.
                        if (payType == 2) {
                            Map<String, String> map = GsonUtils.getInstance().getGson().fromJson(bean, new TypeToken<Map<String, String>>() {
                            }.getType());
                            // If the reply has no original_id key, get returns null and null is
                            // stored.
                            String id = map.get("original_id");
                            uniformPaymentBean.setWechatOriginalId(id);
                        }
                        // The state is cloned so it carries the UniformPaymentBean in place of the
                        // raw string.
                        return uiResult.clone(uniformPaymentBean);
                    }
                })
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取用户银行卡列表
    public Observable<UIState<List<BankBean>>> getBankCards() {
        // Takes no parameters and uses client.request rather than requestWithParams.
        return client.request("user/api/user/card/list")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<List<BankBean>>(new TypeToken<List<BankBean>>() {
                }.getType()))
                .map(new Function<UIState<List<BankBean>>, UIState<List<BankBean>>>() {
                    @Override
                    public UIState<List<BankBean>> apply(UIState<List<BankBean>> uiResult) throws Exception {
                        // Enrichment runs where upstream emits, before observeOn moves to the main
                        // thread. Both asset files are read and parsed again on every emission.
                        List<BankBean> list = uiResult.getData();
                        String bankJson = readAsset("bank.json");
                        String bankCodeJson = readAsset("bankcode.json");

                        Gson gson = GsonUtils.getInstance().getGson();
                        // bank.json decodes to a list of banks, each with a name, a code and regex
                        // patterns. bankcode.json decodes to a map from bank code to a list of
                        // logo entries.
                        List<MyBankBean> myBankBeans = gson.fromJson(bankJson, new TypeToken<List<MyBankBean>>() {
                        }.getType());
                        Map<String, List<MyBankBean.BankLogo>> map = gson.fromJson(bankCodeJson, new TypeToken<Map<String, List<MyBankBean.BankLogo>>>() {
                        }.getType());

                        // Each card is matched against every bank's patterns in file order. Fields
                        // are filled only on a match, so an unmatched card keeps whatever the
                        // server sent.
                        for (BankBean bankBean : list) {
                            String cardNumber = bankBean.getCardNumber();
                            for (MyBankBean myBankBean : myBankBeans) {
                                for (MyBankBean.Patterns patterns : myBankBean.getPatterns()) {
                                    // Masked digits become zeros so the digit regexes can run,
                                    // e.g. 6222********1234 becomes 6222000000001234. The
                                    // replacement is recomputed for each pattern, though it
                                    // depends only on the card.
                                    String fixedCard = cardNumber.replaceAll("\\*", "0");
                                    // Debug log line; it evaluates the same regex a second time
                                    // just for the message.
                                    timber.log.Timber.d("正在匹配：%s  %s", fixedCard, Pattern.matches(patterns.getReg(), fixedCard));
                                    if (Pattern.matches(patterns.getReg(), fixedCard)) {
                                        timber.log.Timber.d("匹配成功");
                                        List<MyBankBean.BankLogo> bankLogos = map.get(myBankBean.getBankCode());
                                        // Only the first logo listed for the bank code is used.
                                        MyBankBean.BankLogo bankLogo = bankLogos.get(0);
                                        // The tail is everything after the last asterisk, e.g.
                                        // 6222********1234 gives 1234. With no asterisk,
                                        // lastIndexOf returns -1, so substring(0) keeps the whole
                                        // number.
                                        bankBean.setTailBankNumber(cardNumber.substring(cardNumber.lastIndexOf("*") + 1));
                                        bankBean.setBankName(myBankBean.getBankName());
                                        bankBean.setBankLogo(bankLogo.getLogo());

                                        // The card-type code from the matched pattern picks a
                                        // Chinese label. A code outside these four cases leaves
                                        // the bank type untouched.
                                        switch (patterns.getCardType()) {
                                            case "DC": //储蓄卡
                                                bankBean.setBankType("储蓄卡");
                                                break;
                                            case "CC": //信用卡
                                                bankBean.setBankType("信用卡");
                                                break;
                                            case "SCC": //准贷记卡
                                                bankBean.setBankType("准贷记卡");
                                                break;
                                            case "PC": //预付费卡
                                                bankBean.setBankType("预付费卡");
                                                break;
                                        }

                                        // Stops at the first matching pattern of this bank.
                                        break;
                                    }
                                }
                                // Once a bank name is set, no further banks are tried, so the
                                // first bank in file order with a matching pattern wins.
                                if (!TextUtils.isEmpty(bankBean.getBankName())) {
                                    break;
                                }
                            }
                        }

                        // The first card is cached after enrichment, so the cached bean carries
                        // the matched name, logo, tail and type. An empty list leaves the cache as
                        // it was.
                        if (!list.isEmpty()) {
                            BankBean.putCacheBank(list.get(0));
                        }
                        // The beans were changed in place, so the same state is returned.
                        return uiResult;
                    }
                })
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //查询银行卡信息
    public Observable<UIState<BankBean>> getBankCardInfo(String cardNo, String idcardNO) {
        // This call uses snake_case keys, unlike the camelCase keys used elsewhere in this class.
        Map<String, Object> map = new HashMap<>();
        map.put("card_no", cardNo);
        map.put("idcard_no", idcardNO);
        return client.requestWithParams("user/api/user/card/info", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<BankBean>(new TypeToken<BankBean>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //保存银行卡
    public Observable<UIState<Object>> saveCard(String userName,
                                                String idcardNo,
                                                String cardNo,
                                                String cardPhone,
                                                String cardBank) {
        // All five card fields are sent as given, with no local checks.
        Map<String, Object> map = new HashMap<>();
        map.put("userName", userName);
        map.put("idcardNo", idcardNo);
        map.put("cardNo", cardNo);
        map.put("cardPhone", cardPhone);
        map.put("cardBank", cardBank);
        return client.requestWithParams("user/api/user/card/save", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new SuccessMapper())
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取订单列表
    public Observable<UIState<PageBean<OrderBean>>> getOrderList(int type, int pager) {
        // The page size is fixed at 15 and pager is sent as pageNumber. Whether the first page is
        // 0 or 1 is decided by the server.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("pageNumber", pager);
        map.put("pageSize", 15);
        return client.requestWithParams("user/api/order/list", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<PageBean<OrderBean>>(new TypeToken<PageBean<OrderBean>>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //取消订单
    public Observable<UIState<Object>> cancelOrder(String orderId) {
        Map<String, Object> map = new HashMap<>();
        // The orderId argument is sent under the key orderNo.
        map.put("orderNo", orderId);
        return client.requestWithParams("payment/api/order/cancelOrder", map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new SuccessMapper())
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
