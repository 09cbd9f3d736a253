/*
 * Builds the app's remote requests. Each public method puts its arguments into a parameter map, or
 * sends no map, and posts to a fixed relative path through the injected HttpApi, getting back an
 * Observable of UIState. Every chain runs the request on the io scheduler and passes the response
 * through HttpBeanFilter. It then converts the data with GsonTypeMapper when typed data is
 * expected, or with SuccessMapper when the caller only needs an acknowledgement. Each chain emits
 * a loading state first, turns any error into a UIState through HttpErrorMapper, and delivers to
 * subscribers on the Android main thread. Optional text arguments are left out of the map when
 * they are empty.
 */
package app.data.remote;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.main.SystemNoticeBean;
import com.torlavex.gamecourse.data.entity.me.AboutUsBean;
import com.torlavex.gamecourse.data.entity.me.BoughtCourseBean;
import com.torlavex.gamecourse.data.entity.me.CommissionRecordBean;
import com.torlavex.gamecourse.data.entity.me.CommissionRuleBean;
import com.torlavex.gamecourse.data.entity.me.ConsumeRecordBean;
import com.torlavex.gamecourse.data.entity.me.InvitedUserBean;
import com.torlavex.gamecourse.data.entity.me.ScoreRecordBean;
import com.torlavex.gamecourse.data.entity.me.ShareCodeBean;
import com.torlavex.gamecourse.data.entity.school.AnalysisBean;

import app.api.HttpApi;
import app.db.DbManager;
import app.net.mapper.GsonTypeMapper;
import app.net.mapper.HttpBeanFilter;
import app.net.mapper.HttpErrorMapper;
import app.net.mapper.SuccessMapper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Holds only the two injected collaborators and no per-request state, so every method builds its
 * own parameter map from scratch.
 */
public class AppRemoteApi {

    /**
     * Client that every request method in this class posts through, either with a parameter map or
     * with the path alone.
     */
    public HttpApi apiClient;
    public DbManager localStore;

    /**
     * Injection constructor; AppRemoteApiFactory reaches it through newInstance with the two
     * values its providers supply.
     */
    @Inject
    public AppRemoteApi(HttpApi apiClient, DbManager localStore) {
        this.apiClient = apiClient;
        this.localStore = localStore;
    }

    /**
     * Forwards sign unchanged under the "type" key and decodes the reply data as a String. The
     * anonymous TypeToken subclass keeps the generic type past erasure so Gson knows the target
     * type.
     */
    public Observable<UIState<String>> getQiniuToken(int sign) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", sign);
        // The order of these operators matters. startWith comes before onErrorReturn, so the
        // loading state is emitted ahead of any result. onErrorReturn comes after the mappers, so
        // a failure in HttpBeanFilter or in Gson conversion also ends as an error UIState instead
        // of an onError signal. observeOn is last, so every emission, the loading state included,
        // reaches subscribers on the main thread. The other methods repeat this same order.
        return apiClient.post("public/api/qiniu/token", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<String>(new TypeToken<String>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches one page of 15 analysis entries and prepares the rows for display before delivery.
     * The extra map sits before onErrorReturn, so an exception thrown while processing rows also
     * becomes an error UIState.
     */
    public Observable<UIState<PageBean<AnalysisBean>>> getAnalysisList(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNumber", page);
        params.put("pageSize", 15);
        return apiClient.post("public/api/analysis/info/query", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<PageBean<AnalysisBean>>(new TypeToken<PageBean<AnalysisBean>>() {
                }.getType()))
                .map(new Function<UIState<PageBean<AnalysisBean>>, UIState<PageBean<AnalysisBean>>>() {
                    @Override
                    public UIState<PageBean<AnalysisBean>> apply(UIState<PageBean<AnalysisBean>> pageBeanUIState) throws Exception {
                        // Flag the first entry of each year and split the comma-separated covers and tags
                        String lastYear = "";
                        // Worked example: rows with years 2021, 2021, 2020 get end flags true,
                        // false, true, because a row is flagged only when its year differs from
                        // the previous row's. lastYear starts over on every page, so the first row
                        // of the next page is flagged again even when the previous page ended in
                        // the same year.
                        for (AnalysisBean bean : pageBeanUIState.getData().getRows()) {
                            if (lastYear.equals(bean.getYear())) {
                                bean.setEnd(false);
                            } else {
                                bean.setEnd(true);
                                // The remembered year changes only when the year changes; equal
                                // years need no update.
                                lastYear = bean.getYear();
                            }
                            // A cover string "a.jpg,b.jpg" becomes a two-element list. An empty or
                            // null string leaves the bean's list as Gson produced it.
                            // Arrays.asList returns a fixed-size list backed by the split array,
                            // so adding to it later would throw.
                            if (!TextUtils.isEmpty(bean.getCoverUrl())) {
                                bean.setCoverUrlList(Arrays.asList(bean.getCoverUrl().split(",")));
                            }
                            if (!TextUtils.isEmpty(bean.getTag())) {
                                // Tags follow the same rule: "x,y,z" becomes three labels, and an
                                // empty or null tag leaves the label list untouched.
                                bean.setLabelBeans(Arrays.asList(bean.getTag().split(",")));
                            }
                        }
                        // Returns the same UIState instance; its rows were changed in place, not
                        // copied.
                        return pageBeanUIState;
                    }
                })
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pages of invited users, 15 per page. The page number is passed through unchanged, so callers
     * must use whatever numbering base the endpoint expects.
     */
    public Observable<UIState<PageBean<InvitedUserBean>>> getInvitedUsers(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNumber", page);
        params.put("pageSize", 15);
        return apiClient.post("user/api/office/queryInviteUser", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<PageBean<InvitedUserBean>>(new TypeToken<PageBean<InvitedUserBean>>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the same endpoint and page size as getAnalysisList, but without the row processing. End
     * flags and the split cover and tag lists are therefore left as Gson produced them.
     */
    public Observable<UIState<PageBean<AnalysisBean>>> getAnalysisPage(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNumber", page);
        params.put("pageSize", 15);
        return apiClient.post("public/api/analysis/info/query", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<PageBean<AnalysisBean>>(new TypeToken<PageBean<AnalysisBean>>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts with no parameter map and reduces the reply to a plain success state through
     * SuccessMapper. The caller only sees loading, success or error.
     */
    public Observable<UIState<Object>> checkIn() {
        return apiClient.post("user/api/user/checkIn")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new SuccessMapper())
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The code is sent under the "invitationCode" key.
     */
    public Observable<UIState<Object>> completeInviterCode(String inviterCode) {
        // No emptiness check is made here, so a null or empty code is still put into the map,
        // unlike the optional fields of modifyUserInfo.
        Map<String, Object> params = new HashMap<>();
        params.put("invitationCode", inviterCode);
        return apiClient.post("user/api/completionInviterCode", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new SuccessMapper())
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * System notices page by page, keyed by pageNumber with a fixed size of 15, decoded into a
     * PageBean.
     */
    public Observable<UIState<PageBean<SystemNoticeBean>>> getSystemNotices(int pageNumber) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 15);
        return apiClient.post("public/api/notice/systemNotice", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<PageBean<SystemNoticeBean>>(new TypeToken<PageBean<SystemNoticeBean>>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends no parameters; the reply is reduced to success or error with no typed data.
     */
    public Observable<UIState<Object>> getShareScore() {
        return apiClient.post("user/api/wx/share/score")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new SuccessMapper())
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Every text argument is optional and is left out of the map when empty. images must not be
     * null, because isEmpty is called on it directly. It may be empty, in which case no
     * "analysisPoster" key is sent.
     */
    public Observable<UIState<Object>> saveAnalysis(String capture, String content, List<String> images, String videos) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(capture)) {
            params.put("analysisTitle", capture);
        }
        if (!TextUtils.isEmpty(content)) {
            params.put("analysisContent", content);
        }
        if (!TextUtils.isEmpty(videos)) {
            params.put("analysisVideo", videos);
        }
        if(!images.isEmpty()) {
            // Joins the URLs with commas. For example, ["a","b"] builds "a,b," and the trailing
            // comma is then removed, giving "a,b". The isEmpty guard above means at least one
            // comma was appended, so deleteCharAt always has a character to remove.
            StringBuffer imgs = new StringBuffer();
            for (String url : images) {
                imgs.append(url);
                imgs.append(",");
            }
            imgs.deleteCharAt(imgs.length() - 1);
            params.put("analysisPoster", imgs.toString());
        }
        return apiClient.post("public/api/analysis/info/save", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new SuccessMapper())
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches one notice by its id and decodes the data as a single SystemNoticeBean rather than a
     * page.
     */
    public Observable<UIState<SystemNoticeBean>> getSystemNoticeInfo(String noticeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("noticeId", noticeId);
        return apiClient.post("public/api/notice/systemNoticeInfo", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<SystemNoticeBean>(new TypeToken<SystemNoticeBean>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends no parameters and decodes the data as a list of SystemNoticeBean, with no paging
     * wrapper.
     */
    public Observable<UIState<List<SystemNoticeBean>>> getHorseRaceLamp() {
        return apiClient.post("public/api/notice/horseRaceLampList")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<List<SystemNoticeBean>>(new TypeToken<List<SystemNoticeBean>>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The date is optional and is omitted when empty; amountType and userId are always sent. The
     * reply is decoded as one ScoreRecordBean rather than a PageBean, even though paging
     * parameters are sent.
     */
    public Observable<UIState<ScoreRecordBean>> getScoreRecords(String userId, String date, int page, int type) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(date)) {
            params.put("date", date);
        }
        params.put("pageNumber", page);
        params.put("pageSize", 15);
        params.put("amountType", type);
        params.put("userId", userId);
        return apiClient.post("user/api/user/queryScoreLog", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<ScoreRecordBean>(new TypeToken<ScoreRecordBean>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends only the user id, with no page number or size, yet decodes the reply into a PageBean.
     */
    public Observable<UIState<PageBean<BoughtCourseBean>>> getLiveCourses(String uid) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", uid);
        return apiClient.post("user/api/live/query", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<PageBean<BoughtCourseBean>>(new TypeToken<PageBean<BoughtCourseBean>>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same shape as getLiveCourses, posted to the group endpoint: the user id only, decoded into a
     * PageBean of BoughtCourseBean.
     */
    public Observable<UIState<PageBean<BoughtCourseBean>>> getGroupCourses(String uid) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", uid);
        return apiClient.post("user/api/group/query", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<PageBean<BoughtCourseBean>>(new TypeToken<PageBean<BoughtCourseBean>>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends no parameters and decodes the data into a single CommissionRuleBean.
     */
    public Observable<UIState<CommissionRuleBean>> getCommissionRule() {
        return apiClient.post("user/api/team/positionRule")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<CommissionRuleBean>(new TypeToken<CommissionRuleBean>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Details of one invited user, looked up by id and decoded as a single InvitedUserBean rather
     * than a page.
     */
    public Observable<UIState<InvitedUserBean>> getInviteUserInfo(String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        return apiClient.post("user/api/office/getInviteUserInfo", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<InvitedUserBean>(new TypeToken<InvitedUserBean>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Deletes one analysis by id; the reply is reduced to success or error through SuccessMapper.
     */
    public Observable<UIState<Object>> deleteAnalysis(String analysisId) {
        Map<String, Object> params = new HashMap<>();
        params.put("analysisId", analysisId);
        return apiClient.post("/public/api/analysis/info/del", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new SuccessMapper())
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends no parameters and decodes the share code data into ShareCodeBean.
     */
    public Observable<UIState<ShareCodeBean>> getShareCode() {
        return apiClient.post("user/api/user/invitationCode")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<ShareCodeBean>(new TypeToken<ShareCodeBean>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Paged variant of the course queries: the user id plus pageNumber and a fixed size of 15.
     */
    public Observable<UIState<PageBean<BoughtCourseBean>>> getCourses(String uid, int pageNumber) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", uid);
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 15);
        return apiClient.post("user/api/course/query", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<PageBean<BoughtCourseBean>>(new TypeToken<PageBean<BoughtCourseBean>>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The argument order is date before uid, the reverse of getScoreRecords and
     * getCommissionRecords. The date is omitted when empty, and no amountType is sent here.
     */
    public Observable<UIState<ConsumeRecordBean>> getConsumeRecords(String date, String uid, int pageNumber) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(date)) {
            params.put("date", date);
        }
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 15);
        params.put("userId", uid);
        return apiClient.post("user/api/user/queryBuyLog", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<ConsumeRecordBean>(new TypeToken<ConsumeRecordBean>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the same parameter set as getScoreRecords to the commission log endpoint and decodes
     * the result into CommissionRecordBean.
     */
    public Observable<UIState<CommissionRecordBean>> getCommissionRecords(String uid, String date, int pageNumber, int type) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(date)) {
            params.put("date", date);
        }
        params.put("pageNumber", pageNumber);
        params.put("userId", uid);
        params.put("pageSize", 15);
        params.put("amountType", type);
        return apiClient.post("user/api/user/queryCommissionLog", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<CommissionRecordBean>(new TypeToken<CommissionRecordBean>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends no parameters and decodes the data into a single AboutUsBean.
     */
    public Observable<UIState<AboutUsBean>> getAboutUs() {
        return apiClient.post("public/api/about/us/info")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<AboutUsBean>(new TypeToken<AboutUsBean>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Partial update: each text field goes into the map only when it is non-empty, so passing null
     * or an empty string leaves that key out of the request entirely.
     */
    public Observable<UIState<Object>> modifyUserInfo(String imagePath, String nickName, String inviterCode,
                                                      String province, String city, String county, String birthday,
                                                      int gender, String contact) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(imagePath)) {
            params.put("userPhoto", imagePath);
        }
        if (!TextUtils.isEmpty(nickName)) {
            params.put("nickName", nickName);
        }
        if (!TextUtils.isEmpty(inviterCode)) {
            params.put("invitationCode", inviterCode);
        }
        if (!TextUtils.isEmpty(province)) {
            params.put("locationProvince", province);
        }
        if (!TextUtils.isEmpty(city)) {
            params.put("locationCity", city);
        }
        if (!TextUtils.isEmpty(county)) {
            params.put("locationArea", county);
        }
        if (!TextUtils.isEmpty(birthday)) {
            params.put("userBirthday", birthday);
        }
        // -1 leaves the gender unchanged
        if (gender != -1) {
            // Any value other than -1, including 0, is sent as userSex.
            params.put("userSex", gender);
        }
        if (!TextUtils.isEmpty(contact)) {
            params.put("telephone", contact);
        }
        return apiClient.post("user/api/user/modifyUserInfo", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new SuccessMapper())
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Both values are put into the map exactly as passed, with the amount still a string. The
     * reply is reduced to success or error.
     */
    public Observable<UIState<Object>> applyWithdrawal(String cardId, String cash) {
        Map<String, Object> params = new HashMap<>();
        params.put("cardId", cardId);
        params.put("amount", cash);
        return apiClient.post("user/api/office/withdrawal/apply", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new SuccessMapper())
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The "keywords" key is omitted when name is empty, so the request then carries only the
     * paging parameters.
     */
    public Observable<UIState<PageBean<InvitedUserBean>>> searchInvitedUsers(int pageNumber, String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNumber", pageNumber);
        if (!TextUtils.isEmpty(name)) {
            params.put("keywords", name);
        }
        params.put("pageSize", 15);
        return apiClient.post("user/api/office/queryUserLink", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<PageBean<InvitedUserBean>>(new TypeToken<PageBean<InvitedUserBean>>() {
                }.getType()))
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
