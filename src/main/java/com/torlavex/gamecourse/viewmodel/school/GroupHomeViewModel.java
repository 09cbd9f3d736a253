/*
 * Backs a group home screen by combining the chat manager's notification setting with group data
 * from the IM repository: notice, member preview, paged member list and member count. The mute
 * flag flows through a SingleSourceLiveData whose source loadConversation and setMuted replace.
 * The other requests post their UIState to their own MutableLiveData. loadPartOfMembers sets
 * isMember when the cached user appears in the preview. loadMembers stores the groupId that later
 * pages and updateCount reuse, so loadMembers(true, id) has to run first.
 */
package com.torlavex.gamecourse.viewmodel.school;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.core.fun.SingleSourceLiveData;
import com.torlavex.gamecourse.data.entity.im.GroupMemberBean;
import com.torlavex.gamecourse.data.entity.im.GroupNoticeBean;
import com.torlavex.gamecourse.data.entity.im.PartOfMemberBean;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.chat.ChatManager;
import app.data.remote.ImRepository;
import app.store.UserCache;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

import io.rong.imlib.model.Conversation;

public class GroupHomeViewModel extends BaseViewModel {

    private ImRepository groupRepository;
    private ChatManager conversationRequestFactory;

    private SingleSourceLiveData<UIState<Boolean>> muteState;
    private MutableLiveData<UIState<Integer>> countState;
    private MutableLiveData<UIState<GroupNoticeBean>> noticeState;
    private MutableLiveData<UIState<PageBean<GroupMemberBean>>> memberListState;
    private MutableLiveData<UIState<PartOfMemberBean>> partOfMemberState;

    /**
     * Read once from the user cache at construction. If it is null, isMember can never become
     * true.
     */
    private UserBean currentUser;

    /**
     * Starts false and is only ever set to true, so it stays true once the user has appeared in
     * any preview.
     */
    private boolean isMember;
    private String groupId;
    private int pageIndex;

    @Inject
    public GroupHomeViewModel(ImRepository repository, ChatManager requestFactory, UserCache userCache) {
        this.groupRepository = repository;
        this.conversationRequestFactory = requestFactory;
        this.muteState = new SingleSourceLiveData<>();
        this.partOfMemberState = new MutableLiveData<>();
        this.noticeState = new MutableLiveData<>();
        this.memberListState = new MutableLiveData<>();
        this.countState = new MutableLiveData<>();
        this.currentUser = userCache.getLastUser();
        this.isMember = false;
    }
    public boolean isMemberFlag(){
        return isMember;
    }
    public LiveData<UIState<Boolean>> getMuteLiveData() {
        return muteState;
    }

    public LiveData<UIState<GroupNoticeBean>> getNoticeLiveData() {
        return noticeState;
    }

    public LiveData<UIState<PageBean<GroupMemberBean>>> getMemberListLiveData() {
        return memberListState;
    }

    public LiveData<UIState<PartOfMemberBean>> getPartOfMemberLiveData() {
        return partOfMemberState;
    }

    public LiveData<UIState<Integer>> getCountLiveData() {
        return countState;
    }

    public void setMuted(boolean muted, String targetId) {
        UIState<Boolean> state = muteState.getValue();
        // Skips the request when the last known state already holds the requested value, such as
        // muted true while the data is true. A null state or null data always goes through.
        if (state != null && state.getData() != null && state.getData() == muted) {
            return;
        }
        // Swaps the observed source to the chat manager's result for this group conversation, so
        // observers receive the outcome of the change.
        muteState.setSource(conversationRequestFactory
                .setNotificationStatus(Conversation.ConversationType.GROUP, targetId, muted));
    }

    public void loadNotice(String id) {
        addDisposable(groupRepository.getGroupNotice(id)
                .subscribe(new Consumer<UIState<GroupNoticeBean>>() {
                    @Override
                    public void accept(UIState<GroupNoticeBean> state) throws Exception {
                        noticeState.postValue(state);
                    }
                }));
    }

    public void loadPartOfMembers(String id) {
        addDisposable(groupRepository.getGroupMember(id)
                .subscribe(new Consumer<UIState<PartOfMemberBean>>() {
                    @Override
                    public void accept(UIState<PartOfMemberBean> state) throws Exception {
                        if (state.isSuccess()){
                            PartOfMemberBean data = state.getData();
                            if (currentUser != null){
                                // Compares each member id with the cached user's id; the first
                                // match ends the loop.
                                for (GroupMemberBean bean : data.getCustomerList()){
                                    if (bean.getId().equals(currentUser.getId())){
                                        isMember = true;
                                        break;
                                    }
                                }
                            }
                        }
                        partOfMemberState.postValue(state);
                    }
                }));
    }

    public void loadConversation(String targetId) {
        muteState.setSource(conversationRequestFactory.getNotificationStatus(Conversation
                .ConversationType.GROUP, targetId));
    }

    /**
     * groupId is stored only for the first page. Later pages ignore the argument and use the
     * stored id with the advanced pageIndex.
     */
    public void loadMembers(boolean firstPage, String groupId) {
        if (firstPage) {
            pageIndex = 1;
            this.groupId = groupId;
        }
        addDisposable(groupRepository.getGroupMemberPage(this.groupId, "", pageIndex)
                .subscribe(new Consumer<UIState<PageBean<GroupMemberBean>>>() {
                    @Override
                    public void accept(UIState<PageBean<GroupMemberBean>> state) throws Exception {
                        if (state.isSuccess()) {
                            // The page counter moves only on success, so a failed page is fetched
                            // again at the same index.
                            pageIndex++;
                        }
                        memberListState.postValue(state);
                    }
                }));
    }

    /**
     * Sends a quit request for memberId in the group stored by loadMembers. It then posts
     * state.clone(count), which gives a UIState<Integer> built with the caller's count.
     */
    public void updateCount(String memberId, final int count) {
        addDisposable(groupRepository.quitGroup(groupId, memberId)
                .subscribe(new Consumer<UIState<Object>>() {
                    @Override
                    public void accept(UIState<Object> state) throws Exception {
                        countState.postValue(state.clone(count));
                    }
                }));
    }
}
