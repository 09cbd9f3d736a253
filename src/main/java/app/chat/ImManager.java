/*
 * Links the RongIM kit's user, group and group-member info lookups to ImRepository. After init
 * registers the providers, each lookup logs and starts a repository sync, then returns null, so
 * the call itself gives the kit nothing. Group-member lookups go through fetchGroupMember, which
 * runs on TaskExecutor. It either hands a cached member to the repository or loads the whole
 * group's member list. While that load runs, the volatile syncing flag makes later member lookups
 * return early.
 */
package app.chat;

import android.content.Context;

import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.im.GroupMemberBean;

import app.shared.base.thread.TaskExecutor;
import app.data.remote.ImRepository;
import app.log.Logger;

import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.model.Group;

import javax.inject.Inject;

public class ImManager {


    public ImRepository repository;

    @Inject
    public ImManager(Context context, ImRepository repository) {
        this.repository = repository;
    }



    private void initProviders(Context context) {
        RongIM.setUserInfoProvider(userId -> {
            Logger.d("setUserInfoProvider:%s", userId);
            refreshUserInfo(userId);
            return null;
        }, true);

        RongIM.setGroupInfoProvider(new RongIM.GroupInfoProvider() {
            @Override
            public Group getGroupInfo(String s) {
                Logger.d("setGroupInfoProvider  groupId:%s ", s);
                refreshGroupInfo(s);
                return null;
            }
        }, true);

        RongIM.setGroupUserInfoProvider(new RongIM.GroupUserInfoProvider() {
            @Override
            public GroupUserInfo getGroupUserInfo(String groupId, String userId) {
                Logger.d("setGroupUserInfoProvider  groupId:%s    userId：%s", groupId, userId);
                // 动态刷新用户信息
                fetchGroupMember(groupId, userId);
                return null;
            }
        }, true);
    }

    public void refreshGroupInfo(String groupId) {
        repository.syncGroupInfo(groupId);
    }


    public void refreshUserInfo(String userId) {
        repository.syncUserInfo(userId);
    }


    public void onGroupChanged(String groupId) {
    }

    private void resolveGroupMember(String userId, RongIM.IGroupMemberCallback callback) {
    }


    // Set while the member list of a group is being loaded
    public volatile boolean syncing;

    /**
     * Providers are registered only after setupConversations runs, and until init is called the
     * kit has no provider from this class to call.
     */
    public void init(Context context) {
        setupConversations(context);
        initProviders(context);
    }

    private void setupConversations(Context context) {
    }

    public void fetchGroupMember(String groupId, String userId) {
        if (syncing) return;
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // A cached member skips the network load. Its id and name are pushed to the
                // repository for this group, and syncing is not touched.
                GroupMemberBean bean = repository.getCachedMember(userId);
                if (bean != null) {
                    repository.refreshGroupUserInfo(groupId, bean.getId(), bean.getName());
                } else {
                    // Cleared when the load reports success or an error.
                    syncing = true;
                    repository.getGroupMembers(groupId)
                            .subscribe(new Consumer<UIState<PageBean<GroupMemberBean>>>() {
                                @Override
                                public void accept(UIState<PageBean<GroupMemberBean>> uiState) throws Exception {
                                    // Loading emissions keep syncing set, so fetchGroupMember
                                    // calls for any group return at once until a non-loading state
                                    // arrives.
                                    if (!uiState.isLoading()) {
                                        syncing = false;
                                    }

                                }
                            });
                }
            }
        });
    }
}
