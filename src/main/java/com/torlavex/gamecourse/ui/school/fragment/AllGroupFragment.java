/*
 * Shows a mixed recommendation list of type headers, groups and users, and opens group or private
 * chats from it. loadData shows a loading placeholder and asks GroupViewModel for recommendations,
 * and the recommend observer then shows an error, empty or content state. Tapping a user whose
 * cached account has no chat token stores the target in mSelectedUser and fetches user info. The
 * user info observer then connects with the returned token and opens the private chat with that
 * stored target. loadData reads mGroupViewModel, which initListeners sets, and the recommend
 * observer fills mAdapter, which initViews creates.
 */
package com.torlavex.gamecourse.ui.school.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.gamecourse.data.entity.school.TypeBean;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.gamecourse.ui.base.BaseFragment;
import com.torlavex.gamecourse.ui.main.decoration.ViewLineNoMarginDecoration;
import com.torlavex.gamecourse.ui.school.activity.GroupDetailsActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.GroupViewModel;
import com.torlavex.gamecourse.viewmodel.user.UserInfoViewModel;
import com.torlavex.library.component.adapter.LoveMultiTypeAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.item.BaseItemAdapter;
import app.chat.ChatManager;
import app.chat.ConnectionCallback;
import app.school.adapter.ChatTypeItemDelegate;
import app.school.adapter.GroupChatItemDelegate;
import app.school.adapter.UserItemDelegate;
import app.ui.placeholder.EmptyNoResultPlaceholder;
import app.ui.placeholder.ListPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;
import app.store.UserCache;
import app.util.ToastUtils;

import javax.inject.Inject;

import io.rong.imkit.RongIM;

import java.util.List;

public class AllGroupFragment extends BaseFragment {

    /**
     * Set by AllGroupFragment_ViewBinding from the layout and set to null again on unbind.
     */
    @BindView(R.id.common_rv_content_list)
    RecyclerView mRvContent;
    @BindView(R.id.common_refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Builds both view models in initListeners.
     */
    @Inject
    public ViewModelFactory mViewModelFactory;

    /**
     * Read on each user-row tap to see whether the current account already holds a chat token.
     */
    @Inject
    public UserCache mUserProvider;

    /**
     * Connects to chat with the token that comes back from the user info request.
     */
    @Inject
    public ChatManager mImLoginHelper;

    /**
     * One adapter holds every row, and the class of each item picks the delegate registered in
     * initViews.
     */
    private LoveMultiTypeAdapter mAdapter;

    private GroupViewModel mGroupViewModel;
    private UserInfoViewModel mUserInfoViewModel;

    /**
     * Target of a private chat that waits for a token. It is set on tap, read after the connection
     * succeeds, and never cleared.
     */
    private UserBean mSelectedUser;

    public static Fragment newInstance() {
        return new AllGroupFragment();
    }

    /**
     * Public refresh entry for a host; it does exactly what loadData does.
     */
    public void reload() {
        loadData();
    }

    @Override
    public void loadData() {
        // The loading placeholder comes first, so the old rows stay hidden until the observer
        // replaces it.
        viewDelegate.showPlaceholder(ListPlaceholder.class);
        mGroupViewModel.loadRecommend();
    }

    @Override
    public void initListeners() {
        // Scoped to this fragment through the injected factory, so the same instances come back
        // while the fragment's ViewModelStore lives.
        mGroupViewModel = ViewModelProviders.of(this, mViewModelFactory).get(GroupViewModel.class);
        mUserInfoViewModel = ViewModelProviders.of(this, mViewModelFactory)
                .get(UserInfoViewModel.class);

        // Lifecycle-bound to this fragment. Loading states fall through both branches, so the
        // placeholder from loadData stays in place.
        mGroupViewModel.getRecommendLiveData().observe(this, new Observer<UIState<List<Object>>>() {
            @Override
            public void onChanged(UIState<List<Object>> listUIState) {
                if (listUIState.isError()) {
                    ToastUtils.showToast(listUIState.getMessage());

                    viewDelegate.showPlaceholder(ServerErrorPlaceholder.class);
                } else if (listUIState.isSuccess()) {
                    List<Object> items = listUIState.getData();
                    // A successful but empty list shows the no-result placeholder rather than a
                    // blank list.
                    if (items.isEmpty()) {
                        viewDelegate.showPlaceholder(EmptyNoResultPlaceholder.class);
                    } else {
                        viewDelegate.showContent();

                        mAdapter.setItems(items);
                    }
                }
            }
        });

        mUserInfoViewModel.getUserInfoResult().observe(this, new Observer<UIState<UserBean>>() {
            @Override
            public void onChanged(UIState<UserBean> userBeanUIState) {
                // With fresh user data, connect using its token, then open the chat with
                // mSelectedUser. The dialog is dismissed on both connect outcomes.
                if (userBeanUIState.isSuccess()) {
                    final UserBean user = userBeanUIState.getData();

                    mImLoginHelper.connect(user.getRcToken(), new ConnectionCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            dismissDialog();
                            timber.log.Timber.d("登录成功：%s", s);

                            RongIM.getInstance()
                                    .startPrivateChat(getContext(), mSelectedUser.getId(), mSelectedUser.getName());

                        }

                        @Override
                        public void onError(int i) {
                            dismissDialog();
                            timber.log.Timber.d("登录失败 错误码：%s", i);
                        }
                    });
                } else if (userBeanUIState.isError()) {
                    ToastUtils.showToast(userBeanUIState.getMessage());
                    dismissDialog();
                }
            }
        });

        // The loading state shows the dialog. Success does not dismiss it and instead calls
        // loadUserInfo, so it stays up until a later result closes it.
        mUserInfoViewModel.getUpdateResult().observe(this, new Observer<UIState<Object>>() {
            @Override
            public void onChanged(UIState<Object> objectUIState) {
                if (objectUIState.isLoading()) {
                    showDialog();
                } else if (objectUIState.isError()) {
                    dismissDialog();
                    ToastUtils.showToast(objectUIState.getMessage());
                } else if (objectUIState.isSuccess()) {
                    mUserInfoViewModel.loadUserInfo();
                }
            }
        });
    }

    @Override
    public void initViews() {
        // Recommendations arrive as one list, so load-more paging is turned off.
        mRefreshLayout.setEnableLoadMore(false);

        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContent.addItemDecoration(new ViewLineNoMarginDecoration());
        mAdapter = new LoveMultiTypeAdapter();
        mRvContent.setAdapter(mAdapter);

        BaseItemAdapter<GroupBean> groupDelegate = new GroupChatItemDelegate();
        groupDelegate.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mAdapter's list, and the cast relies on this delegate only
                // drawing GroupBean rows.
                GroupBean item = (GroupBean) mAdapter.getItem(position);
                // Owned groups open the group chat directly, and any other group opens its details
                // screen.
                if (item.getIs_own()) {
                    RongIM.getInstance().startGroupChat(view.getContext(), item.getId(), item.getName());
                } else {
                    GroupDetailsActivity.launch(view.getContext(), item.getId());
                }
            }
        });

        BaseItemAdapter<UserBean> userDelegate = new UserItemDelegate();
        userDelegate.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                UserBean user = mUserProvider.getLastUser();
                // Cast is safe only because this delegate is registered for UserBean rows alone.
                final UserBean selectedUser = (UserBean) mAdapter.getItem(position);

                // Without an IM token, remember the target and fetch user info before chatting
                if (TextUtils.isEmpty(user.getRcToken())) {
                    // Kept in a field because the chat opens later, from the user info observer,
                    // not from this click.
                    mSelectedUser = selectedUser;
                    mUserInfoViewModel.fetchUserInfo();
                } else {
                    RongIM.getInstance()
                            .startPrivateChat(view.getContext(), selectedUser.getId(), selectedUser.getName());
                }
            }
        });

        // Each item class maps to one delegate, so the recommend list may mix TypeBean, GroupBean
        // and UserBean entries.
        mAdapter.registerItemType(TypeBean.class, new ChatTypeItemDelegate());
        mAdapter.registerItemType(GroupBean.class, groupDelegate);
        mAdapter.registerItemType(UserBean.class, userDelegate);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_common_list;
    }
}
