/*
 * Keeps the RongIM SDK's in-memory user, group and group-member info in step with the server and
 * the local database, and exposes group queries as RxJava streams. syncGroupInfo and syncUserInfo
 * run on TaskExecutor: a DAO hit is pushed straight into RongIM, while a miss triggers cacheGroup
 * or cacheUser, which fetch from the server, insert the result and then refresh RongIM. The public
 * query methods return Observables that start with a loading state, map failures to an error state
 * and deliver on the main thread. The static helpers let the anonymous inner classes reach the
 * cache and the private methods.
 */
package app.data.remote;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.im.GroupCacheBean;
import com.torlavex.gamecourse.data.entity.im.GroupMemberBean;
import com.torlavex.gamecourse.data.entity.im.GroupNoticeBean;
import com.torlavex.gamecourse.data.entity.im.PartOfMemberBean;
import com.torlavex.gamecourse.data.entity.user.UserBean;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.shared.base.thread.TaskExecutor;
import app.api.HttpApi;
import app.db.DbManager;
import app.data.dao.GroupCacheDao;
import app.data.dao.GroupMemberDao;
import app.data.dao.UserDao;
import app.net.mapper.GsonTypeMapper;
import app.net.mapper.HttpBeanFilter;
import app.net.mapper.HttpErrorMapper;
import app.net.mapper.SuccessMapper;

import javax.inject.Inject;

public class ImRepository {

    /**
     * Every request in this class goes through postForm with a path relative to the base URL.
     */
    public HttpApi httpApi;

    /**
     * Supplies the group, member and user DAOs; most callers here treat a null DAO as no cache and
     * skip the database step.
     */
    public DbManager cache;

    @Inject
    public ImRepository(HttpApi httpApi, DbManager cache) {
        this.httpApi = httpApi;
        this.cache = cache;
    }

    /**
     * Fire-and-forget fetch of one group's info: the caller gets nothing back, and only a success
     * state has an effect, storing the row and then updating RongIM. Loading and error states
     * still reach the consumer and are ignored.
     */
    private void cacheGroup(final String groupId) {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);

        // HttpBeanFilter and GsonTypeMapper turn the response into a UIState of GroupCacheBean,
        // and onErrorReturn converts any failure into an error state, so the consumer never
        // receives onError.
        httpApi.postForm("community/api/group/info", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<GroupCacheBean>(new TypeToken<GroupCacheBean>() {
                }.getType()))
                .startWith(UIState.<GroupCacheBean>loading(null))
                .onErrorReturn(new HttpErrorMapper<GroupCacheBean>())
                .subscribe(new Consumer<UIState<GroupCacheBean>>() {
                    @Override
                    public void accept(UIState<GroupCacheBean> state) throws Exception {
                        if (state.isSuccess()) {
                            timber.log.Timber.d("=========网络群组缓存成功==========", new Object[0]);
                            GroupCacheBean data = state.getData();
                            // The row is written before RongIM is refreshed, so a later
                            // syncGroupInfo for the same id finds it locally and skips the
                            // network.
                            getCache(ImRepository.this).getGroupCacheDao().insert(data);
                            refreshGroupInfoFor(ImRepository.this,data.getId(),data.getTitle(),Uri.parse(data.getGroupLogo()));
                        }
                    }
                });
    }

    /**
     * Resolves group info for RongIM without blocking the caller, since the DAO read runs on
     * TaskExecutor. With no DAO nothing happens; with no cached row the group is fetched from the
     * server through cacheGroupFor.
     */
    public void syncGroupInfo(final String groupId) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                GroupCacheDao groupCacheDao = getCache(ImRepository.this).getGroupCacheDao();
                if(groupCacheDao != null){
                    GroupCacheBean temp = groupCacheDao.queryById(groupId);
                    if(temp == null){
                        cacheGroupFor(ImRepository.this, groupId);
                    }else{
                        // A cached row is used as-is, without asking the server.
                        refreshGroupInfoFor(ImRepository.this, temp.getId(), temp.getTitle(), Uri.parse(temp.getGroupLogo()));
                    }
                }
            }
        });

    }

    /**
     * 根据id查询本地缓存的userEntity
     */
    public void syncUserInfo(final String userId) {
        // Same flow as syncGroupInfo, for a user: an off-thread lookup in the UserDao from
        // getSessionDao, then either a RongIM refresh from the stored UserBean or a server fetch
        // through cacheUserFor.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                UserDao userDao = getCache(ImRepository.this).getSessionDao();
                if(userDao != null){
                    UserBean temp = userDao.getUserInfo(userId);
                    if(temp == null){
                        cacheUserFor(ImRepository.this, userId);
                    }else {
                        refreshUserInfo(temp.getId(), temp.getName(), Uri.parse(temp.getHeadPortrait()));
                    }
                }
            }
        });

    }

    /**
     * Fetches one user's base info; on success stores it when a DAO exists and refreshes RongIM.
     * Other states are ignored and no result reaches the caller.
     */
    private void cacheUser(final String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);

        httpApi.postForm("user/api/user/getBaseInfo", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<UserBean>(new TypeToken<UserBean>() {
                }.getType()))
                .startWith(UIState.<UserBean>loading(null))
                .onErrorReturn(new HttpErrorMapper<UserBean>())
                .subscribe(new Consumer<UIState<UserBean>>() {
                    @Override
                    public void accept(UIState<UserBean> state) throws Exception {
                        if (state.isSuccess()) {
                            timber.log.Timber.d("=========网络用户缓存成功==========", new Object[0]);
                            UserBean data = state.getData();
                            // Overwrites the parsed id with the requested userId, so the stored
                            // row and the RongIM entry are keyed by the id that syncUserInfo looks
                            // up, whatever the response carried.
                            data.setId(userId);
                            UserDao userDao = getCache(ImRepository.this).getSessionDao();
                            if(userDao!=null){
                                userDao.insert(data);
                            }

                            // RongIM is refreshed even when no DAO was available to store the
                            // user.
                            refreshUserInfo(data.getId(), data.getName(), Uri.parse(data.getHeadPortrait()));
                        }
                    }
                });
    }

    /**
     * @param communityId 社区id
     * @return
     */
    public Observable<UIState<GroupNoticeBean>> getGroupNotice(String communityId) {
        // The server key is groupId; the communityId argument is sent as its value.
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", communityId);

        return httpApi.postForm("community/api/group/notice", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<GroupNoticeBean>(new TypeToken<GroupNoticeBean>() {
                }.getType()))
                .startWith(UIState.<GroupNoticeBean>loading(null))
                .onErrorReturn(new HttpErrorMapper<GroupNoticeBean>())
                .observeOn(mainThread());
    }

    /**
     * Fetches one page with a fixed pageSize of 15; pageNumber is sent as given. keyword is only
     * sent when non-empty, since TextUtils.isEmpty is true for both null and an empty string.
     * Unlike getGroupMembers, this neither stores rows nor touches RongIM.
     */
    public Observable<UIState<PageBean<GroupMemberBean>>> getGroupMemberPage(final String groupId, String keyword, int pageNumber) {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 15);

        return httpApi.postForm("community/api/group/memberPage", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<PageBean<GroupMemberBean>>(new TypeToken<PageBean<GroupMemberBean>>() {
                }.getType()))
                .startWith(UIState.<PageBean<GroupMemberBean>>loading(null))
                .onErrorReturn(new HttpErrorMapper<PageBean<GroupMemberBean>>())
                .observeOn(mainThread());
    }

    /**
     * Reads synchronously on the calling thread; returns null both when the DAO is missing and
     * when no row matches userId.
     */
    public GroupMemberBean getCachedMember(String userId) {
        GroupMemberDao groupMemberDao = getCache(this).getGroupMemberDao();
        if (groupMemberDao != null) {
            return groupMemberDao.queryById(userId);
        } else {
            return null;
        }
    }

    /**
     * Loads the member list in one request by asking for page 1 with pageSize 2000, then, in the
     * map step on the io thread before observeOn, registers each member's nickname with RongIM and
     * stores all rows.
     */
    public Observable<UIState<PageBean<GroupMemberBean>>> getGroupMembers(final String groupId) {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        params.put("pageNumber", 1);
        params.put("pageSize", 2000);

        return httpApi.postForm("community/api/group/memberPage", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<PageBean<GroupMemberBean>>(new TypeToken<PageBean<GroupMemberBean>>() {
                }.getType()))
                .map(new Function<UIState<PageBean<GroupMemberBean>>, UIState<PageBean<GroupMemberBean>>>() {
                    @Override
                    public UIState<PageBean<GroupMemberBean>> apply(UIState<PageBean<GroupMemberBean>> state) throws Exception {
                        List<GroupMemberBean> rows = state.getData().getRows();
                        // refreshGroupUserInfo only pushes a member who is not cached in RongIM or
                        // whose nickname differs from RongIM's copy.
                        for (GroupMemberBean row : rows) {
                            refreshGroupUserInfo(groupId, row.getId(), row.getName());
                        }
                        //插入到本地
                        GroupMemberDao groupMemberDao = getCache(ImRepository.this).getGroupMemberDao();
                        if (groupMemberDao != null) {
                            // Rows are written after the RongIM updates; with no DAO the state is
                            // still returned unchanged.
                            groupMemberDao.insertAll(rows);
                        }
                        return state;
                    }
                })
                .startWith(UIState.<PageBean<GroupMemberBean>>loading(null))
                .onErrorReturn(new HttpErrorMapper<PageBean<GroupMemberBean>>())
                .observeOn(mainThread());
    }

    /**
     *
     * @param groupId
     * @return 一部分
     */
    public Observable<UIState<PartOfMemberBean>> getGroupMember(final String groupId) {
        // Fetches a partial member list and appends one GroupMemberBean.getNewInstance() item to
        // its end, so every parsed result holds one entry more than the server sent.
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);

        return httpApi.postForm("community/api/group/member", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new GsonTypeMapper<PartOfMemberBean>(new TypeToken<PartOfMemberBean>() {
                }.getType()))
                .map(new Function<UIState<PartOfMemberBean>, UIState<PartOfMemberBean>>() {
                    @Override
                    public UIState<PartOfMemberBean> apply(UIState<PartOfMemberBean> state) throws Exception {
                        state.getData().getMemberList().add(GroupMemberBean.getNewInstance());
                        return state;
                    }
                })
                .startWith(UIState.<PartOfMemberBean>loading(null))
                .onErrorReturn(new HttpErrorMapper<PartOfMemberBean>())
                .observeOn(mainThread());
    }

    /*
     * 退出群组
     *
     * @param groupId
     * @return
     */
    public Observable<UIState<Object>> quitGroup(String groupId, String userId) {
        // Sends both ids as form fields; SuccessMapper turns the filtered response into a
        // UIState<Object>.
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        params.put("userId", userId);

        return httpApi
                .postForm("community/api/group/quit", params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new HttpBeanFilter())
                .map(new SuccessMapper())
                .startWith(UIState.loading(null))
                .onErrorReturn(new HttpErrorMapper<Object>())
                .observeOn(mainThread());
    }


    /**
     * Static bridges that take the instance explicitly; the anonymous Runnable and Consumer
     * classes call these rather than the private methods.
     */
    public static void cacheGroupFor(ImRepository repository, String id) {
        repository.cacheGroup(id);
    }

    public static void cacheUserFor(ImRepository repository, String id) {
        repository.cacheUser(id);
    }

    /**
     * Every DAO access in this class goes through this accessor, including calls made from the
     * instance's own methods.
     */
    public static DbManager getCache(ImRepository instance) {
        return instance.cache;
    }

    public static void refreshGroupInfoFor(ImRepository repository, String id, String name, Uri portrait) {
        repository.refreshGroupInfo(id, name, portrait);
    }

    /**
     * Pushes a group to RongIM only if RongIM lacks it or holds a different name or logo. Example:
     * cached name A with the same logo Uri and a new title A is a no-op; a new title B makes a
     * fresh Group replace it. A cached group with a null portrait is always refreshed.
     */
    private void refreshGroupInfo(String id, String title, Uri logo) {
        Group temp = RongUserInfoManager.getInstance().getGroupInfo(id);
        // The empty branch is the match case: nothing is sent.
        if (temp != null && temp.getName().equals(title) &&
                temp.getPortraitUri() != null &&
                temp.getPortraitUri().equals(logo)) {

        } else {
            Group group = new Group(id, title, logo);
            RongIM.getInstance().refreshGroupInfoCache(group);
        }
    }

    /**
     * Refreshes when RongIM has no entry for this group-user pair or its nickname differs; no
     * portrait is involved.
     */
    public void refreshGroupUserInfo(String groupId, String userId, String nickname) {
        GroupUserInfo cache = RongUserInfoManager.getInstance().getGroupUserInfo(groupId, userId);
        if (cache == null || !cache.getNickname().equals(nickname)) {
            GroupUserInfo newUserInfo = new GroupUserInfo(groupId, userId, nickname);

            RongIM.getInstance().refreshGroupUserInfoCache(newUserInfo);
        }
    }

    /**
     * Refreshes when RongIM has no entry, a different name, no portrait, or a different portrait;
     * otherwise the call is a no-op.
     */
    public void refreshUserInfo(String id, String name, Uri avatar) {
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(id);
        if (userInfo == null || !userInfo.getName().equals(name) || userInfo.getPortraitUri() == null ||
                !userInfo.getPortraitUri().equals(avatar)) {

            UserInfo info = new UserInfo(id, name, avatar);

            RongIM.getInstance().refreshUserInfoCache(info);
        }
    }
}
