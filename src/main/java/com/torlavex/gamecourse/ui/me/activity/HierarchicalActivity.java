/*
 * Lists InvitedUserBean rows in pages, with a search box and a placeholder layer for the loading,
 * empty and error states. onPostInit shows the loading placeholder and asks HierarchicalViewModel
 * for the first page. Every state posted to getInviteLiveData goes through one observer, which
 * replaces rows on a first page and appends them on later ones. Load-more at the list end requests
 * further pages, and emptying the search box runs onPostInit again. Tapping a row opens
 * InvitedUserDetailsActivity with that row's user id.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.me.InvitedUserBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.main.decoration.MarginDecoration;
import com.torlavex.gamecourse.ui.me.adapter.InvitedUserAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.me.HierarchicalViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.placeholder.EmptyNoResultPlaceholder;
import app.ui.placeholder.ListPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;
import app.util.ToastUtils;
import app.util2.ViewUtils;
import app.shared.library.widget.status.callback.BasePlaceholder;
import app.shared.library.widget.status.core.LoadSirBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import javax.inject.Inject;

import java.util.List;

/**
 * desc：层级架构
 */
public class HierarchicalActivity extends BaseActivity {

    /**
     * Filled by HierarchicalActivity_ViewBinding, which also routes clicks on header_back and the
     * search icon to onViewClicked.
     */
    @BindView(R.id.header_title)
    public AppCompatTextView  headerTitle;
    @BindView(R.id.header_back)
    public AppCompatImageView headerBack;

    @BindView(R.id.hierarchical_et_content)
    public AppCompatEditText   mEtSearchCondition;

    @BindView(R.id.common_rv_content_list)
    public RecyclerView        mRvContentList;
    @BindView(R.id.common_refresh_layout)
    public SmartRefreshLayout  mRefreshLayout;
    /**
     * Read only in initData, where it builds hierarchicalViewModel.
     */
    @Inject
    public ViewModelFactory    viewModelFactory;
    /**
     * Created in initViews. Its item count decides whether an error replaces the list with the
     * error placeholder.
     */
    public InvitedUserAdapter   invitedUserAdapter;
    public HierarchicalViewModel hierarchicalViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_hierarchical;
    }

    /**
     * Also runs from the error placeholder's reload and whenever the search box becomes empty.
     * Each run restarts from the first page behind the loading placeholder.
     */
    @Override
    public void onPostInit() {
        dataSource.showPlaceholder(ListPlaceholder.class);
        hierarchicalViewModel.loadInvitedUsers(true);
    }

    @Override
    public void initListeners() {
        // Unlike DailyAnalysisListActivity, reload reacts only when the tapped view is
        // loading_container_error. Any other reload callback is ignored.
        dataSource = LoadSirBuilder.getDefault()
                .register(mRefreshLayout, new BasePlaceholder.OnReloadListener() {
                    @Override
                    public void onReload(View view) {
                        int id = view.getId();
                        if (id == R.id.loading_container_error) {
                            onPostInit();
                        }
                    }
                });
    }

    @Override
    public void initData() {
        hierarchicalViewModel = ViewModelProviders.of(this , viewModelFactory).get(HierarchicalViewModel.class);
        hierarchicalViewModel.getInviteLiveData().observe(this , new Observer<UIState<PageBean<InvitedUserBean>>>() {
            @Override
            public void onChanged(UIState<PageBean<InvitedUserBean>> state) {
                // Loading states change nothing, so a load-more in progress leaves the list and
                // placeholders as they are.
                if (state.isLoading()) {
                    return;
                }
                if (state.isError()) {
                    // Passes true on error as the last-page flag. Rows already shown stay; only an
                    // empty list gets the error placeholder.
                    ViewUtils.finishRefresh(mRefreshLayout , true);
                    ToastUtils.showToast(state.getMessage());
                    if (invitedUserAdapter.getItemCount() == 0) {
                        dataSource.showPlaceholder(ServerErrorPlaceholder.class);
                    }
                } else if (state.isSuccess()) {
                    PageBean<InvitedUserBean> bean = state.getData();
                    List<InvitedUserBean> list = bean.getRows();
                    // Example: a first page with 0 rows shows the no-result placeholder, and one
                    // with 5 rows replaces the adapter data. A later page always appends, so 20
                    // shown plus 0 returned stays at 20.
                    if (bean.isFirstPage()) {
                        if (list.isEmpty()) {
                            dataSource.showPlaceholder(EmptyNoResultPlaceholder.class);
                        } else {
                            dataSource.showContent();
                            invitedUserAdapter.setData(list);
                        }
                    } else {
                        dataSource.showContent();
                        invitedUserAdapter.addAll(list);
                    }
                    // Runs after the rows are updated, and also for an empty first page.
                    ViewUtils.finishRefresh(mRefreshLayout , bean.isLastPage());
                }
            }
        });
    }

    /**
     * Both ids reach this method through debounced listeners set in
     * HierarchicalActivity_ViewBinding.
     */
    @OnClick({R.id.header_back , R.id.hierarchical_img_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.hierarchical_img_search:
                // Whitespace-only input trims to empty and is rejected with a toast, so no search
                // request is made.
                String s = mEtSearchCondition.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showToast("请输入搜索条件");
                } else {
                    // Sends the trimmed text, not the raw contents of the box.
                    hierarchicalViewModel.searchInvitedUsers(s);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void initViews() {
        headerTitle.setText("层级架构");
        invitedUserAdapter = new InvitedUserAdapter();
        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        mRvContentList.setAdapter(invitedUserAdapter);
        mRvContentList.addItemDecoration(new MarginDecoration(this , 16 , 16 , 16 , 0));
        // Only load-more is wired. No refresh listener is set in this class.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                hierarchicalViewModel.loadInvitedUsers(false);
            }
        });
        invitedUserAdapter.setOnItemClickListener(new LoveBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoveBaseAdapter adapter , View view , int position) {
                // The row's user id is the only value passed to the details screen.
                InvitedUserBean item = invitedUserAdapter.getItem(position);
                InvitedUserDetailsActivity.start(view.getContext() , item.getUserId());
            }
        });
        // Only afterTextChanged acts. The other two callbacks exist because TextWatcher requires
        // them.
        mEtSearchCondition.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s , int start , int count , int after) {

            }

            @Override
            public void onTextChanged(CharSequence s , int start , int before , int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the search box reloads the full list
                if (s.length() == 0) {
                    // Fires on any edit that leaves the box empty, including a clear done in code,
                    // and each one shows the loading placeholder again.
                    onPostInit();
                }
            }
        });
    }
}
