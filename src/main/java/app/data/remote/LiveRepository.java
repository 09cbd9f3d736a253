/*
 * Fetches live-streaming data and reshapes it for display, most often by converting live, teaser
 * and record beans into the one LiveBean type so a single list can hold all three. Each method
 * builds its form parameters eagerly when called, sends them through HttpApi, and adds a reshaping
 * map step after parsing. That step runs before onErrorReturn, so an exception inside it also ends
 * as an error state.
 */
package app.data.remote;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;

import com.google.gson.reflect.TypeToken;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.live.LiveAdvanceBean;
import com.torlavex.gamecourse.data.entity.live.LiveBannerInfoBean;
import com.torlavex.gamecourse.data.entity.live.LiveBean;
import com.torlavex.gamecourse.data.entity.live.LiveListInDayBean;
import com.torlavex.gamecourse.data.entity.live.LiveRecordBean;
import com.torlavex.gamecourse.data.entity.live.LiveRecordDetailsBean;
import com.torlavex.gamecourse.data.entity.live.LiveTimeInMonthBean;
import com.torlavex.gamecourse.data.entity.live.LivingBean;
import com.torlavex.gamecourse.data.entity.live.LivingDetailsBean;
import com.torlavex.gamecourse.data.entity.main.ProjectInfoBean;
import com.torlavex.gamecourse.data.entity.main.SpaceBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.HttpApi;
import app.net.mapper.GsonTypeMapper;
import app.net.mapper.HttpBeanFilter;
import app.net.mapper.HttpErrorMapper;

import javax.inject.Inject;

/**
 * Every method follows one shape. It subscribes on Schedulers.io(), turns the HttpBean into a typed
 * UIState, emits a loading state first, and turns errors into an error state instead of onError.
 * Results are delivered on the Android main thread.
 */
public class LiveRepository {
    /**
     * The only dependency; each subscription to a returned Observable issues its own request.
     */
    public HttpApi httpApi;

    @Inject
    public LiveRepository(HttpApi httpApi) {
        this.httpApi = httpApi;
    }

    /**
     * Flattens the day's three lists into one in a fixed order: live items, then teasers, then
     * records. Example: 2 live, 1 teaser and 3 records give 6 LiveBeans, with the teaser at index
     * 2 and the records at 3 to 5. The date string is sent unchanged as dateTime.
     */
    public Observable<UIState<List<LiveBean>>> getLiveListInDay(String date) {
        Map<String, Object> params = new HashMap<>();
        params.put("dateTime", date);

        return httpApi.postForm("live/api/live/dayLive", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<LiveListInDayBean>(new TypeToken<LiveListInDayBean>() {
                }.getType()))
                .map(new Function<UIState<LiveListInDayBean>, UIState<List<LiveBean>>>() {
                    @Override
                    public UIState<List<LiveBean>> apply(UIState<LiveListInDayBean> state)
                            throws Exception {
                        List<LiveBean> list = new ArrayList<>();
                        LiveListInDayBean data = state.getData();

                        // LiveBean.clone has an overload per source type, so each of the three
                        // loops yields LiveBean entries.
                        for (LivingBean liveBean : data.getLiveList()) {
                            list.add(LiveBean.clone(liveBean));
                        }

                        for (LiveAdvanceBean liveAdvanceBean : data.getTeaserList()) {
                            list.add(LiveBean.clone(liveAdvanceBean));
                        }

                        for (LiveRecordBean liveRecordBean : data.getRecordList()) {
                            list.add(LiveBean.clone(liveRecordBean));
                        }

                        // state.clone(list) carries the merged list in a UIState of the new
                        // element type.
                        return state
                                .clone(list);
                    }
                })
                .startWith(UIState.<List<LiveBean>>loading(null))
                .onErrorReturn(new HttpErrorMapper<List<LiveBean>>())
                .observeOn(mainThread());
    }

    /**
     * The domain parameter is read from ProjectInfoBean's cached data when this method is called,
     * on the caller's thread, not at subscription. The result is the response data parsed as a
     * plain String.
     */
    public Observable<UIState<String>> getPrivatePath(String fileName) {
        Map<String, Object> params = new HashMap<>();
        params.put("fileName", fileName);
        params.put("domain", ProjectInfoBean.getCacheData().getLivePre());
        return httpApi.postForm("public/api/qiniu/getPrivatePath", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<String>(new TypeToken<String>() {
                }.getType()))
                .startWith(UIState.<String>loading(null))
                .onErrorReturn(new HttpErrorMapper<String>())
                .observeOn(mainThread());
    }

    /**
     * The liveId argument goes out under the server key roomId.
     */
    public Observable<UIState<LivingDetailsBean>> getLiveInfo(String liveId) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", liveId);

        return httpApi.postForm("live/api/live/info", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<LivingDetailsBean>(new TypeToken<LivingDetailsBean>() {
                }.getType()))
                .startWith(UIState.<LivingDetailsBean>loading(null))
                .onErrorReturn(new HttpErrorMapper<LivingDetailsBean>())
                .observeOn(mainThread());
    }

    /**
     * @param roomId
     * @return 是否直播
     */
    public Observable<UIState<Boolean>> isLiving(String roomId) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);

        return httpApi.postForm("live/api/live/isLive", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<Map<String, String>>(new TypeToken<Map<String, String>>() {
                }.getType()))
                .map(new Function<UIState<Map<String, String>>, UIState<Boolean>>() {
                    @Override
                    public UIState<Boolean> apply(UIState<Map<String, String>> state)
                            throws Exception {
                        // If the map has no "state" key, get returns null and equals throws;
                        // onErrorReturn then turns that into an error state.
                        return state
                                .clone(state.getData().get("state").equals("living"));
                    }
                })
                .startWith(UIState.loading(false))
                .onErrorReturn(new HttpErrorMapper<Boolean>())
                .observeOn(mainThread());
    }

    /**
     * Banner list: every live item in order, then at most one teaser appended last. Example: 3
     * live items and a teaser give 4 entries.
     */
    public Observable<UIState<List<LiveBean>>> getLiveBanners() {
        return httpApi.post("live/api/live/liveBanner")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<LiveBannerInfoBean>(new TypeToken<LiveBannerInfoBean>() {
                }.getType()))
                .map(new Function<UIState<LiveBannerInfoBean>, UIState<List<LiveBean>>>() {
                    @Override
                    public UIState<List<LiveBean>> apply(
                            UIState<LiveBannerInfoBean> state)
                            throws Exception {
                        LiveBannerInfoBean data = state.getData();

                        List<LiveBean> list = new ArrayList<>();
                        for (LivingBean livingBean : data.getLiveList()) {
                            list.add(LiveBean.clone(livingBean));
                        }
                        // The teaser is optional; when null the list holds live items only.
                        if (data.getLiveTeaser() != null) {
                            list.add(LiveBean.clone(data.getLiveTeaser()));
                        }
                        return state
                                .clone(list);
                    }
                })
                .startWith(UIState.<List<LiveBean>>loading(null))
                .onErrorReturn(new HttpErrorMapper<List<LiveBean>>())
                .observeOn(mainThread());
    }

    /**
     * Adds numeric year, month and day to each entry by splitting its date on "-". For a value
     * with parts a-b-c, the first part becomes the year, the second the month and the third the
     * day; Integer.valueOf drops leading zeros, so "03" becomes 3. Fewer than three parts or a
     * non-numeric part throws, which ends in an error state.
     */
    public Observable<UIState<List<LiveTimeInMonthBean>>> getMonthLive(String date) {
        Map<String, Object> params = new HashMap<>();
        params.put("date", date);
        return httpApi.postForm("live/api/live/monthLive", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<List<LiveTimeInMonthBean>>(
                        new TypeToken<List<LiveTimeInMonthBean>>() {
                        }.getType()))
                .map(new Function<UIState<List<LiveTimeInMonthBean>>, UIState<List<LiveTimeInMonthBean>>>() {
                    @Override
                    public UIState<List<LiveTimeInMonthBean>> apply(
                            UIState<List<LiveTimeInMonthBean>> state)
                            throws Exception {
                        // Entries are changed in place and the same state object is returned.
                        List<LiveTimeInMonthBean> liveTimeInMonthBeans = state
                                .getData();
                        for (LiveTimeInMonthBean temp : liveTimeInMonthBeans) {
                            String[] dates = temp.getDate().split("-");
                            temp.setYear(Integer.valueOf(dates[0]));
                            temp.setMonth(Integer.valueOf(dates[1]));
                            temp.setDay(Integer.valueOf(dates[2]));
                        }
                        return state;
                    }
                })
                .startWith(UIState.<List<LiveTimeInMonthBean>>loading(null))
                .onErrorReturn(new HttpErrorMapper<List<LiveTimeInMonthBean>>())
                .observeOn(mainThread());
    }

    public Observable<UIState<LiveRecordDetailsBean>> getLiveRecordDetails(String recordId) {
        Map<String, Object> params = new HashMap<>();
        params.put("recordId", recordId);

        // Unlike the other paths this one begins with "/", so under @Url it resolves from the host
        // root rather than relative to the base URL's path; the two match only when the base URL
        // has no path.
        return httpApi.postForm("/live/api/live/liveRecord", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<LiveRecordDetailsBean>(
                        new TypeToken<LiveRecordDetailsBean>() {
                        }.getType()))
                .map(new Function<UIState<LiveRecordDetailsBean>, UIState<LiveRecordDetailsBean>>() {
                    @Override
                    public UIState<LiveRecordDetailsBean> apply(
                            UIState<LiveRecordDetailsBean> state)
                            throws Exception {
                        // Only a success state is converted; other states pass through untouched.
                        // LiveBean copies of the records are stored back on the same details bean
                        // through setLiveBeans, next to the original record list.
                        if (state.isSuccess()) {
                            LiveRecordDetailsBean liveRecordDetailsBean = state
                                    .getData();
                            List<LiveRecordBean> liveBeans = liveRecordDetailsBean
                                    .getLiveRecordBeans();
                            List<LiveBean> list = new ArrayList<>();

                            for (LiveRecordBean liveRecordBean : liveBeans) {
                                list.add(LiveBean.clone(liveRecordBean));
                            }

                            liveRecordDetailsBean.setLiveBeans(list);
                        }

                        return state;
                    }
                })
                .startWith(UIState.<LiveRecordDetailsBean>loading(null))
                .onErrorReturn(new HttpErrorMapper<LiveRecordDetailsBean>())
                .observeOn(mainThread());
    }

    /**
     * Builds a sectioned list of mixed objects: a header string followed by the teasers, then a
     * SpaceBean, a second header string and the records. An empty section is dropped together with
     * its header and spacer, and only the teaser and record lists are read. Example: 2 teasers and
     * 1 record give header, T1, T2, SpaceBean, header, R1, which is 6 items; with no teasers the
     * list starts with the SpaceBean.
     */
    public Observable<UIState<List<Object>>> getLiveList() {
        return httpApi.post("live/api/live/liveList")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<LiveListInDayBean>(new TypeToken<LiveListInDayBean>() {
                }.getType()))
                .map(new Function<UIState<LiveListInDayBean>, UIState<List<Object>>>() {
                    @Override
                    public UIState<List<Object>> apply(UIState<LiveListInDayBean> state)
                            throws Exception {

                        List<Object> list = new ArrayList<>();
                        LiveListInDayBean data = state.getData();
                        // Both lists must be non-null; a null one throws here and becomes an error
                        // state.
                        if (!data.getTeaserList().isEmpty()) {
                            list.add("直播预告");
                            for (LiveAdvanceBean liveAdvanceBean : data.getTeaserList()) {
                                list.add(LiveBean.clone(liveAdvanceBean));
                            }
                        }

                        if (!data.getRecordList().isEmpty()) {
                            list.add(new SpaceBean());
                            list.add("直播回放");
                            for (LiveRecordBean liveRecordBean : data.getRecordList()) {
                                list.add(LiveBean.clone(liveRecordBean));
                            }
                        }
                        return state
                                .clone(list);
                    }
                })
                .startWith(UIState.loading((List<Object>) null))
                .onErrorReturn(new HttpErrorMapper<List<Object>>())
                .observeOn(mainThread());
    }

}
