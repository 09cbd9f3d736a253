/*
 * Backs a comment panel for one resource. setResource picks the resource and page size,
 * loadComments and loadReplies page through the comments and a comment's replies, and the like,
 * collect, comment and reply calls send actions whose outcomes are posted to separate LiveData.
 * Each kind of paging keeps its own counter, which advances only on success, so a refresh call
 * comes first to set it to 1. Replies go to the target stored by setReplyTarget, which must be
 * called before submitReply. The current user is read from UserCache once, at construction.
 */
package com.torlavex.gamecourse.viewmodel.school;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.school.CommentBean;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.util.ToastUtils;
import app.data.remote.SchoolRepository;
import app.store.UserCache;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class CommentViewModel extends BaseViewModel {

    private SchoolRepository repository;
    private String resourceType;
    private String resourceId;
    /**
     * Chooses the comment page size in loadComments: 15 when true, 3 otherwise.
     */
    private boolean largePageSize;
    /**
     * Next comment page to request; a refresh resets it to 1 and each successful page increments
     * it.
     */
    private int commentPage;
    private int replyPage;
    private int replyTargetType;
    private String replyTargetId;
    /**
     * Status from the last reply response; it is -1 until a reply has been answered, and
     * submitReply stops sending once it holds 2.
     */
    private int status = -1;

    private UserBean currentUser;
    private MutableLiveData<UIState<PageBean<CommentBean>>> commentsState;
    private MutableLiveData<UIState<PageBean<CommentBean.ReplyBean>>> repliesState;
    private MutableLiveData<UIState<Integer>> likeState;
    private MutableLiveData<UIState<Integer>> collectState;
    private MutableLiveData<UIState<Object>> replyState;
    private MutableLiveData<UIState<ReplyTarget>> shareState;

    @Inject
    public CommentViewModel(SchoolRepository repository, UserCache userCache) {
        this.repository = repository;
        commentsState = new MutableLiveData<>();
        repliesState = new MutableLiveData<>();
        likeState = new MutableLiveData<>();
        collectState = new MutableLiveData<>();
        replyState = new MutableLiveData<>();
        shareState = new MutableLiveData<>();
        // Read once here; getCurrentUser returns this captured value, not a fresh lookup.
        currentUser = userCache.getLastUser();
    }

    public String getResourceType() {
        return resourceType;
    }

    public UserBean getCurrentUser() {
        return currentUser;
    }

    public boolean isLargePageSize() {
        return largePageSize;
    }

    public LiveData<UIState<Object>> getReplyState() {
        return replyState;
    }

    public LiveData<UIState<ReplyTarget>> getShareState() {
        return shareState;
    }

    public void setResource(String resourceId,String type, boolean largePage) {
        this.resourceId = resourceId;
        this.resourceType = type;
        this.largePageSize = largePage;
    }

    public void setReplyTarget(int type, String id) {
        this.replyTargetType = type;
        this.replyTargetId = id;
    }

    /**
     * Example: a refresh sets the page to 1; on success it becomes 2, and with a totalPage of 1
     * the check 2 > 1 marks this page as the last. Loading and failed states leave the counter
     * alone, so a retry asks for the same page again.
     */
    public void loadComments(final boolean isRefresh) {
        if (isRefresh) {
            commentPage = 1;
        }
        int limit = 3;
        if (largePageSize) {
            limit = 15;
        }
        addDisposable(
                repository.getComments(resourceId,resourceType, commentPage, limit)
                        .subscribe(new Consumer<UIState<PageBean<CommentBean>>>() {
                            @Override
                            public void accept(UIState<PageBean<CommentBean>> data) throws Exception {
                                if (data.isSuccess()) {
                                    commentPage++;
                                    PageBean<CommentBean> pageBean = data.getData();
                                    pageBean.setFirstPage(isRefresh);
                                    pageBean.setLastPage(commentPage > pageBean.getTotalPage());
                                }
                                commentsState.postValue(data);
                            }
                        })
        );
    }

    /**
     * Pages the same way as loadComments but with its own counter, so comment paging and reply
     * paging do not disturb each other; the page size is left to the repository. Example: with
     * totalPage 3, the third successful call sets replyPage to 4 and marks that page as the last.
     */
    public void loadReplies(final boolean isRefresh, String commentId) {
        if (isRefresh) {
            replyPage = 1;
        }
        addDisposable(
                repository.getCommentReplies(commentId,replyPage)
                        .subscribe(new Consumer<UIState<PageBean<CommentBean.ReplyBean>>>() {
                            @Override
                            public void accept(UIState<PageBean<CommentBean.ReplyBean>> data) throws Exception {

                                if (data.isSuccess()) {
                                    replyPage++;
                                    PageBean<CommentBean.ReplyBean> pageBean = data.getData();
                                    pageBean.setFirstPage(isRefresh);
                                    pageBean.setLastPage(replyPage > pageBean.getTotalPage());
                                }
                                repliesState.postValue(data);
                            }
                        })
        );
    }


    public void likeComment(final String commentId,final int type) {
        addDisposable(
                repository.unlikeComment(commentId)
                        .subscribe(new Consumer<UIState<Object>>() {
                            @Override
                            public void accept(UIState<Object> data) throws Exception {
                                // Copies code, message and status from the response and puts the
                                // caller's type in the data slot, which yields a UIState<Integer>.
                                UIState<Integer> newState = new UIState<>(data.getCode(), data.getMessage(), type, data.getStatus());
                                collectState.postValue(newState);
                            }
                        })
        );
    }


    public void favouriteComment(final String commentId,final int type) {

        addDisposable(
                repository.likeComment(commentId)
                        .subscribe(new Consumer<UIState<Object>>() {
                            @Override
                            public void accept(UIState<Object> data) throws Exception {
                                UIState<Integer> newState = new UIState<>(data.getCode(), data.getMessage(), type, data.getStatus());
                                likeState.postValue(newState);

                            }
                        })
        );
    }

    public LiveData<UIState<PageBean<CommentBean>>> getCommentsState() {


        return commentsState;
    }

    public LiveData<UIState<PageBean<CommentBean.ReplyBean>>> getRepliesState() {
        return repliesState;
    }

    public LiveData<UIState<Integer>> getLikeState() {
        return likeState;
    }

    public LiveData<UIState<Integer>> getCollectState() {
        return collectState;
    }


    public String getResourceId() {
        return resourceId;
    }

    /**
     * 创建新主评论
     * @param resourceId  资源id
     * @param resourceType 资源类型
     * @param commentStr 评论内容
     */
    public  void submitComment(String resourceId, String resourceType, String commentStr) {
        // A null or empty comment shows a toast and sends nothing. The resource id and type used
        // here are the arguments, not the fields set by setResource.
        if (TextUtils.isEmpty(commentStr)) {
            ToastUtils.showToast("评论内容不能为空");
            return;
        }
        addDisposable(
                repository.createComment(resourceId, resourceType, commentStr)
                        .subscribe(new Consumer<UIState<Object>>() {
                            @Override
                            public void accept(UIState<Object> data) throws Exception {
                                replyState.postValue(data);
                            }
                        })
        );
    }

    /**
     * @param replyCommentStr 回复内容
     */
    public void submitReply(final String replyCommentStr) {
        // Once a reply response has carried status 2, every later call returns here silently,
        // before the empty-text check and without a request.
        if (status == 2) {
            return;
        }
        if (TextUtils.isEmpty(replyCommentStr)) {
            ToastUtils.showToast("评论内容不能为空");
            return;
        }
        addDisposable(
                repository.replyComment(replyTargetId, replyCommentStr)
                        .subscribe(new Consumer<UIState<Object>>() {
                            @Override
                            public void accept(UIState<Object> data) throws Exception {
                                // The status is stored for the check above. The posted state is a
                                // clone of the response carrying a ReplyTarget, whose target id
                                // and type are read when the response arrives, so a setReplyTarget
                                // call in between changes what is reported.
                                status = data.getStatus();
                                shareState.postValue(data.clone(new ReplyTarget(replyTargetId, replyTargetType, replyCommentStr)));
                            }
                        })
        );
    }

    /**
     * Plain holder for the target a reply was sent to and the reply's text, carried as the data of
     * shareState.
     */
    public static class ReplyTarget {
        public String targetId;
        public int targetType;
        public String content;

        public ReplyTarget(String targetId,int targetType,  String content) {
            this.targetId = targetId;
            this.targetType = targetType;
            this.content = content;
        }
    }
}
