/*
 * Lists a group's members in a five-column grid, with paging, a name search and an optional kick
 * mode. start passes the group id and the kick-button flag. initViews builds the adapter and its
 * listeners, initListeners registers the placeholder host, and initData creates the view model and
 * its observers. onPostInit shows the loading placeholder and requests the first page, and it
 * needs both dataSource and viewModel, so it relies on the other two having run. A confirmed kick
 * calls updateCount with the member id and row position, and the count state then removes that
 * row. A search replaces the grid with matches, while members keeps the earlier list so it can be
 * restored.
 */
package com.torlavex.gamecourse.ui.school.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.im.GroupMemberBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.school.adapter.GroupMemberAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.GroupHomeViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util2.ViewUtils;
import app.shared.library.widget.status.callback.BasePlaceholder.OnReloadListener;
import app.shared.library.widget.status.core.LoadSirBuilder;
import app.ui.placeholder.EmptyNoResultPlaceholder;
import app.ui.placeholder.LoadingPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;
import app.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public class AllGroupMemberActivity extends BaseActivity {

    @Inject public ViewModelFactory viewModelFactory;
    public GroupHomeViewModel viewModel;

    @BindView(R.id.group_member_header_title) public AppCompatTextView mHeaderTitle;
    @BindView(R.id.group_member_header_text_right) public AppCompatTextView mHeaderTextRight;
    @BindView(R.id.group_member_et_content) public AppCompatEditText mEtContent;
    @BindView(R.id.group_member_refresh_layout) public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.group_member_rv_content) public RecyclerView mRvContent;

    public GroupMemberAdapter adapter;
    /**
     * Copy of the list shown before a search. It is filled on the first search and put back when
     * the search box is emptied.
     */
    public List<GroupMemberBean> members;
    /**
     * Only the latest search subscription is held, and onDestroy disposes it.
     */
    public Disposable searchDisposable;
    /**
     * True while the grid shows search results, so later searches keep the first copy in members.
     */
    private boolean showingSearchResult;

    /**
     * The flag goes under "params", and initViews uses it to decide whether the kick button is
     * visible.
     */
    public static void start(Context context, String id, boolean showDeleteBtn) {
        Intent starter = new Intent(context, AllGroupMemberActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("params", showDeleteBtn);

        context.startActivity(starter);
    }

    @Override
    public void onPostInit() {
        dataSource.showPlaceholder(LoadingPlaceholder.class);

        String id = getIntent().getStringExtra("id");
        // true requests the first page, whose result replaces the adapter data in the member
        // observer.
        viewModel.loadMembers(true, id);
    }

    @Override
    public void initListeners() {
        // Placeholders replace the refresh layout. A reload runs onPostInit again, which shows
        // loading and requests the first page.
        dataSource = LoadSirBuilder.getDefault().register(mRefreshLayout, new OnReloadListener() {
            @Override
            public void onReload(View view) {
                AllGroupMemberActivity.this.onPostInit();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops a pending search so its result is not applied after the activity is gone.
        if (searchDisposable != null) searchDisposable.dispose();

        super.onDestroy();
    }

    @OnClick({R.id.group_member_header_back, R.id.group_member_header_text_right,
            R.id.group_member_img_search}) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.group_member_header_back:
                finish();
                break;
            case R.id.group_member_header_text_right:
                // The header text is chosen from the mode being left, and then the mode is
                // flipped.
                boolean isDeleteMode = adapter.isDeleteMode();
                mHeaderTextRight.setText(isDeleteMode ? "踢除" : "完成");
                adapter.setDeleteMode(!isDeleteMode);
                break;
            case R.id.group_member_img_search:
                // An empty or whitespace-only keyword shows a toast and starts no search.
                String keyword = mEtContent.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.showToast("请输入成员名");
                } else {
                    // Filtering runs on the main thread with the adapter, and the result is
                    // applied on the main thread.
                    searchDisposable = Observable.just(keyword)
                            .unsubscribeOn(Schedulers.io())
                            .map(new Function<String, List<GroupMemberBean>>() {
                                @Override public List<GroupMemberBean> apply(String s)
                                        throws Exception {
                                    // keep the current list so it can be restored when the search box is cleared
                                    if (!showingSearchResult) {
                                        // Only the first search since the box was last emptied
                                        // copies the adapter's list. For example, searching twice
                                        // and then clearing restores the list from before the
                                        // first search.
                                        members.clear();
                                        members.addAll(adapter.getData());
                                        showingSearchResult = true;
                                    }

                                    return adapter.filterByName(s);
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<GroupMemberBean>>() {
                                @Override public void accept(List<GroupMemberBean> groupMemberBeen)
                                        throws Exception {
                                    // No matches shows the no-result placeholder, and the adapter
                                    // keeps its previous data behind it.
                                    if (groupMemberBeen.isEmpty()) {
                                        dataSource.showPlaceholder(
                                                EmptyNoResultPlaceholder.class);
                                    } else {
                                        dataSource.showContent();
                                        adapter.setData(groupMemberBeen);
                                    }
                                }
                            });
                }
                break;
        }
    }

    @Override
    public void initData() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(GroupHomeViewModel.class);
        viewModel.getMemberListLiveData()
                .observe(this, new Observer<UIState<PageBean<GroupMemberBean>>>() {
                    @Override public void onChanged(UIState<PageBean<GroupMemberBean>> bean) {
                        // Loading states change nothing here, because the first load's placeholder
                        // is shown by onPostInit.
                        if (bean.isLoading()) {
                            return;
                        }

                        if (bean.isError()) {
                            ToastUtils.showToast(bean.getMessage());

                            // A failure during load-more keeps the list and only ends that state;
                            // any other failure shows the server-error placeholder.
                            if (mRefreshLayout.isLoading()) {
                                mRefreshLayout.finishLoadMore(false);
                            } else {
                                dataSource.showPlaceholder(ServerErrorPlaceholder.class);
                            }
                        } else if (bean.isSuccess()) {
                            PageBean<GroupMemberBean> pageBean = bean.getData();
                            List<GroupMemberBean> data = pageBean.getRows();
                            ViewUtils.finishRefresh(mRefreshLayout, pageBean.isLastPage());
                            // The first page replaces the data and shows content even when it has
                            // no rows; later pages append.
                            if (pageBean.isFirstPage()) {
                                dataSource.showContent();
                                adapter.setData(data);
                            } else {
                                adapter.addAll(data);
                            }
                        }
                    }
                });
        viewModel.getCountLiveData()
                .observe(this, new Observer<UIState<Integer>>() {
                    @Override public void onChanged(UIState<Integer> bean) {
                        // Loading shows the dialog, and both error and success dismiss it.
                        if (bean.isLoading()) {
                            showDialog();
                        } else if (bean.isError()) {
                            dismissDialog();

                            ToastUtils.showToast(bean.getMessage());
                        } else if (bean.isSuccess()) {
                            dismissDialog();

                            // The Integer from the view model is unboxed into removeItem's
                            // argument.
                            adapter.removeItem(bean.getData());
                            ToastUtils.showToast("踢出成功");
                        }
                    }
                });
    }

    @Override
    public void initViews() {
        // Created before any search or text change can use it.
        members = new ArrayList<>();
        // Defaults to false, which hides the kick button when the extra is absent.
        boolean showDeleteBtn = getIntent().getBooleanExtra("params", false);

        mHeaderTitle.setText("全部成员");
        mHeaderTextRight.setText("踢出");
        mHeaderTextRight.setVisibility(showDeleteBtn ? View.VISIBLE : View.GONE);

        adapter = new GroupMemberAdapter();
        // Five columns per row. Change animations are turned off below so that changed rows redraw
        // without a cross-fade; the cast relies on the RecyclerView's default animator being a
        // SimpleItemAnimator.
        mRvContent.setLayoutManager(new GridLayoutManager(this, 5));
        mRvContent.setAdapter(adapter);
        ((SimpleItemAnimator) mRvContent.getItemAnimator()).setSupportsChangeAnimations(false);

        // Only load-more is wired; the layout gets no refresh listener here.
        mRefreshLayout.setOnLoadMoreListener(refreshListener);

        adapter.setOnItemChildClickListener(new LoveBaseAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(LoveBaseAdapter adapter, View view, int position) {
                // The member is looked up by the clicked position only when the dialog is
                // confirmed. That position is passed on so the count observer can remove the row.
                new AlertDialog.Builder(AllGroupMemberActivity.this).setMessage("确定要踢出此成员么？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override public void onClick(DialogInterface dialog, int which) {
                                GroupMemberBean item = AllGroupMemberActivity.this.adapter.getItem(
                                        position);
                                viewModel.updateCount(item.getId(), position);
                            }
                        })
                        .show();
            }
        });

        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                // no-op
            }

            @Override public void onTextChanged(CharSequence text, int start, int before, int count) {
                // no-op
            }

            @Override public void afterTextChanged(Editable s) {
                // Emptying the box puts back the saved list, ends search mode and shows content,
                // which also clears a no-result placeholder.
                if (s.length() == 0) {
                    adapter.setData(members);
                    showingSearchResult = false;

                    dataSource.showContent();
                }
            }
        });
    }

    @Override public int getLayoutId() {
        return R.layout.school_activity_all_group_member;
    }

    public OnLoadMoreListener refreshListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // false marks this as not the first load.
            viewModel.loadMembers(false, "");
        }
    };
}
