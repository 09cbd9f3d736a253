/*
 * Shows the current user's invited users as a paged list, and each row opens a details screen.
 * initListeners wraps the refresh layout in a placeholder controller stored in dataSource.
 * onPostInit and the LiveData observer both use that controller, so it must be assigned before
 * either of them runs. onPostInit asks PersonalCenterViewModel for the first page, and the refresh
 * layout's load-more callback asks for later pages. Every state the view model posts reaches the
 * observer registered in initData, which switches between loading, error, empty and content views
 * and feeds rows into the adapter.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.me.InvitedUserBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.main.decoration.MarginDecoration;
import com.torlavex.gamecourse.ui.me.adapter.InvitedUserAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.me.PersonalCenterViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.util.ToastUtils;
import app.ui.placeholder.ListPlaceholder;
import app.ui.placeholder.EmptyNoResultPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;
import app.util2.ViewUtils;
import app.shared.library.widget.status.core.LoadSirBuilder;
import app.shared.library.widget.status.callback.BasePlaceholder.OnReloadListener;

import javax.inject.Inject;

import java.util.List;

/**
 * 个人中心
 * 我的邀请
 */
public class MyInvitedUserActivity extends BaseActivity {

    /**
     * Passed to ViewModelProviders in initData, so it must be injected before initData runs.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    public PersonalCenterViewModel personalCenterViewModel;
    /**
     * Created in initViews and used by both the observer and the item click handler, so it must
     * exist before any successful page arrives.
     */
    public InvitedUserAdapter invitedUserAdapter;
    @BindView(R.id.header_back)
    public AppCompatImageView headerBack;
    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;
    @BindView(R.id.common_rv_content_list)
    public RecyclerView mRvContentList;
    @BindView(R.id.common_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;

    @Override
    public int getLayoutId() {
        // The layout must contain header_back, header_title, common_rv_content_list and
        // common_refresh_layout, because the binding looks up all four as required views.
        return R.layout.me_activity_my_follow_teacher;
    }

    @Override
    public void onPostInit() {
        // Shows the list placeholder, then requests the first page (true); the error-view retry
        // calls this same method.
        dataSource.showPlaceholder(ListPlaceholder.class);
        personalCenterViewModel.loadInvitedUsers(true);
    }

    @Override
    public void initListeners() {
        // Registers mRefreshLayout as the area the placeholders cover; every showPlaceholder and
        // showContent call in this class goes through the returned controller.
        dataSource = LoadSirBuilder.getDefault().register(mRefreshLayout, new OnReloadListener() {
            @Override
            public void onReload(View view) {
                int viewId = view.getId();
                // Only a click on the error container retries; clicks on any other placeholder
                // view do nothing.
                if (viewId == R.id.loading_container_error) {
                    // 加载数据
                    onPostInit();
                }
            }
        });
    }

    @Override
    public void initData() {
        personalCenterViewModel = ViewModelProviders.of(this, viewModelFactory).get(PersonalCenterViewModel.class);
        personalCenterViewModel.getInvitedUsersLiveData().observe(this, new Observer<UIState<PageBean<InvitedUserBean>>>() {
            @Override
            public void onChanged(UIState<PageBean<InvitedUserBean>> pageBeanUIState) {
                // Any loading state puts the list placeholder over the content, including one
                // started by load-more.
                if (pageBeanUIState.isLoading()) {
                    dataSource.showPlaceholder(ListPlaceholder.class);
                } else if (pageBeanUIState.isError()) {
                    // 刷新错误
                    ViewUtils.finishRefresh(mRefreshLayout, false);
                    ToastUtils.showToast(pageBeanUIState.getMessage());
                    // The error placeholder replaces the list whichever page failed, and its error
                    // container leads back to onPostInit.
                    dataSource.showPlaceholder(ServerErrorPlaceholder.class);
                } else if (pageBeanUIState.isSuccess()) {
                    PageBean<InvitedUserBean> pageBean = pageBeanUIState.getData();
                    List<InvitedUserBean> invitedUsers = pageBean.getRows();
                    // Ends the running load on the refresh layout, passing whether this page is
                    // the last one.
                    ViewUtils.finishRefresh(mRefreshLayout, pageBean.isLastPage());
                    // A first page replaces the adapter's rows through setData, and a later page
                    // is appended through addAll, so an empty later page leaves the list as it
                    // was.
                    if (pageBean.isFirstPage()) {
                        if (invitedUsers.isEmpty()) {
                            // Only an empty first page shows the no-result placeholder.
                            dataSource.showPlaceholder(EmptyNoResultPlaceholder.class);
                        } else {
                            dataSource.showContent();
                            invitedUserAdapter.setData(invitedUsers);
                        }
                    } else {
                        dataSource.showContent();
                        invitedUserAdapter.addAll(invitedUsers);
                    }
                }
            }
        });
    }

    @Override
    public void initViews() {
        headerTitle.setText("我的邀请");
        // The binding class sets no listener on the back arrow, so closing the screen is wired
        // here.
        headerBack.setOnClickListener(v -> finish());

        invitedUserAdapter = new InvitedUserAdapter();

        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        mRvContentList.setAdapter(invitedUserAdapter);
        mRvContentList.addItemDecoration(new MarginDecoration(this, 16, 16, 16, 0));

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Passes false to ask for the next page, where onPostInit passes true for the
                // first one.
                personalCenterViewModel.loadInvitedUsers(false);
            }
        });
        invitedUserAdapter.setOnItemClickListener(new LoveBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoveBaseAdapter loveBaseAdapter, View view, int position) {
                // Looks up the row at the clicked position and opens its details by that row's
                // user id.
                InvitedUserBean invitedUserBean = invitedUserAdapter.getItem(position);
                InvitedUserDetailsActivity.start(view.getContext(), invitedUserBean.getUserId());
            }
        });
    }
}
