/*
 * Runs the screen where the user edits their channel list, using two four-column grids: "my"
 * channels, which can be reordered by dragging, and "more" channels. Tapping an item moves it to
 * the other grid and flips its default flag. The view model fills both grids from local data
 * through two observers. Saving writes both lists back and keeps a copy of "my" channels. That
 * copy is returned to the caller on back, but only after at least one save.
 */
package com.torlavex.gamecourse.ui.main.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.main.HomeFuncTabBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.main.adapter.ChannelManagerAdapter;
import com.torlavex.gamecourse.ui.main.view.ItemDragHelperCallback;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.main.HomeFuncTabViewModel;

import app.util.ToastUtils;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public class ChannelManagerActivity extends BaseActivity {

    // ==================== ViewModel & Injection ====================

    @Inject
    public ViewModelFactory viewModelFactory;
    /**
     * Created in initData. onPostInit and the save button both use it, so initData has to run
     * before either of them.
     */
    public HomeFuncTabViewModel viewModel;

    // ==================== UI Bindings ====================

    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;
    @BindView(R.id.header_back)
    public AppCompatImageView headerBack;
    @BindView(R.id.header_text_right)
    public AppCompatTextView headerTextRight;
    @BindView(R.id.channel_rv_content_manager)
    public RecyclerView mRvContentManager;
    @BindView(R.id.channel_rv_more_content)
    public RecyclerView mRvMoreContent;
    @BindView(R.id.channel_tv_empty_more)
    public AppCompatTextView mTvEmptyMore;

    // ==================== Adapters ====================

    /** 我的频道网格（已选频道） */
    public ChannelManagerAdapter managerAdapter;
    /** 更多频道网格（可选频道） */
    public ChannelManagerAdapter moreAdapter;
    /** 拖拽排序回调 */
    public ItemDragHelperCallback itemDragHelperCallback;

    /** 是否已保存过编辑 */
    public boolean edited;
    /** 最近一次保存时的「我的频道」 */
    private ArrayList<HomeFuncTabBean> savedTabs;

    // ==================== Static Navigation ====================

    public static void start(Activity activity, int requestCode) {
        // The caller receives the outcome in onActivityResult under this requestCode. The intent
        // carries no extras in.
        Intent intent = new Intent(activity, ChannelManagerActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    // ==================== BaseActivity 模板方法 ====================

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_channel_manager;
    }

    @Override
    public void initViews() {
        // Starts false on each setup, so back returns no result until the save dialog has been
        // confirmed.
        edited = false;
        headerTitle.setText("我的应用");
        headerTextRight.setText("保存");

        // 初始化 RecyclerView 布局管理器（4列网格）
        GridLayoutManager managerLayout = new GridLayoutManager(this, 4);
        GridLayoutManager moreLayout = new GridLayoutManager(this, 4);

        // 初始化「我的频道」适配器（可拖拽排序）
        managerAdapter = new ChannelManagerAdapter(true);
        mRvContentManager.setLayoutManager(managerLayout);
        mRvContentManager.setAdapter(managerAdapter);

        // 配置拖拽排序
        itemDragHelperCallback = new ItemDragHelperCallback(managerAdapter);
        // Attaching the helper to the "my" grid lets the drag callback reorder managerAdapter. The
        // "more" grid gets no helper and stays fixed.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragHelperCallback);
        itemTouchHelper.attachToRecyclerView(mRvContentManager);

        // A long press only turns dragging on in the callback. Returning true consumes the press
        // so no click fires after it.
        managerAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // 长按时激活拖拽模式
            itemDragHelperCallback.setDragEnabled(true);
            return true;
        });

        // 点击「我的频道」项 → 移除到「更多频道」
        managerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // This listener uses moreAdapter, which is only assigned further down in this method.
            // That works because a click can only happen after initViews has returned.
            HomeFuncTabBean item = managerAdapter.getItem(position);
            // Clearing the flag marks the item as not in "my" channels. The save step relies on
            // this, because it writes both lists together as one list.
            item.setDefaultItem(false);
            managerAdapter.removeItem(position);
            moreAdapter.addItem(item);
            refreshEmptyState();
        });

        // 初始化「更多频道」适配器
        moreAdapter = new ChannelManagerAdapter(false);
        mRvMoreContent.setLayoutManager(moreLayout);
        mRvMoreContent.setAdapter(moreAdapter);

        // 点击「更多频道」项 → 添加到「我的频道」
        moreAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The reverse of the "my" handler: the flag is set to true and the item moves to the
            // end of "my" channels.
            HomeFuncTabBean item = moreAdapter.getItem(position);
            item.setDefaultItem(true);
            moreAdapter.removeItem(position);
            managerAdapter.addItem(item);
            refreshEmptyState();
        });
    }

    @Override
    public void initData() {
        // The factory is injected before this point. Building the view model here gives both
        // observers below, and onPostInit, the same instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(HomeFuncTabViewModel.class);

        // 填充「我的频道」
        viewModel.observeCachedTabs().observe(this, (userTabs) -> {
            // Only the "more" grid drives the empty hint, so this path does not call
            // refreshEmptyState.
            managerAdapter.setData(userTabs);
        });

        // 填充「更多频道」并刷新空状态
        viewModel.observeTabs().observe(this, (moreTabs) -> {
            // Each new "more" list replaces the grid's contents. The hint is then recomputed, so
            // an empty list shows it.
            moreAdapter.setData(moreTabs);
            refreshEmptyState();
        });
    }

    @Override
    public void onPostInit() {
        // Both loads report only through the two observers registered in initData, so this call
        // has to come after them.
        viewModel.loadTabsFromLocal();
        viewModel.refreshTabsFromLocal();
    }

    // ==================== Click Handling ====================

    @OnClick({R.id.header_back, R.id.header_text_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                onBackPressed();
                break;
            case R.id.header_text_right:
                // Saving happens only if the user confirms. "Cancel" has no listener, so it just
                // closes the dialog and changes nothing.
                new AlertDialog.Builder(this)
                        .setMessage("是否保存已编辑的内容？")
                        .setPositiveButton("保存", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The order is "my" channels first, then "more". For example, 3
                                // mine and 5 more give an 8-item list whose first 3 entries have
                                // the default flag set.
                                List<HomeFuncTabBean> tabs = new ArrayList<>();
                                tabs.addAll(managerAdapter.getData());
                                tabs.addAll(moreAdapter.getData());
                                viewModel.saveTabs(tabs);
                                // Takes a copy of "my" channels at this moment. Later moves in the
                                // grid do not change what back returns until the user saves again.
                                savedTabs = new ArrayList<>(managerAdapter.getData());
                                ToastUtils.showToast("保存成功");
                                edited = true;
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create()
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // edited and savedTabs are set in the same confirm click, so savedTabs is never null here.
        // Without a save no result is set, and the caller gets Activity.RESULT_CANCELED with no
        // data.
        if (edited) {
            Intent intent = new Intent();
            // The "my" channels as of the last save, copied into an ArrayList at save time so the
            // list can go into the intent extra. Only "my" channels are returned.
            ArrayList<HomeFuncTabBean> data = savedTabs;
            intent.putExtra("arrayList", data);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    // ==================== Private Methods ====================

    /**
     * 刷新「更多频道」空状态显示
     */
    private void refreshEmptyState() {
        // Checks the "more" list only. The hint shows when it has zero items and is removed from
        // layout otherwise.
        if (moreAdapter.getData().isEmpty()) {
            mTvEmptyMore.setVisibility(View.VISIBLE);
        } else {
            mTvEmptyMore.setVisibility(View.GONE);
        }
    }
}
