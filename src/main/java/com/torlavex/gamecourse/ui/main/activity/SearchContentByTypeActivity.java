/*
 * Shows paged search results for a single category, chosen by the integer type extra, with
 * load-more. initViews registers one binder for that category, attaches dataList and makes the
 * query box read-only. initListeners wraps the refresh layout in the status layout kept in
 * dataSource, and initData observes result pages. onPostInit asks for the first page. Each
 * successful page either replaces the contents of dataList or is appended to them, and the adapter
 * and decoration are updated in step.
 */
package com.torlavex.gamecourse.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.gamecourse.data.entity.live.LiveBean;
import com.torlavex.gamecourse.data.entity.news.TradeInfoBean;
import com.torlavex.gamecourse.data.entity.school.BundleBean;
import com.torlavex.gamecourse.data.entity.school.CourseBean;
import com.torlavex.gamecourse.data.entity.school.TeacherBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.main.decoration.SearchItemDecoration;
import com.torlavex.gamecourse.ui.school.activity.BundleDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.CourseDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.GroupDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.TeacherDetailsActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.main.SearchViewModel;
import com.torlavex.library.component.adapter.LoveMultiTypeAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.ToastUtils;
import app.home.item.BundleItemDelegate;
import app.home.item.CourseItemProvider;
import app.home.item.LiveItemDelegate;
import app.home.item.TeacherItemDelegate;
import app.home.item.TradeInfoBinder;
import app.school.adapter.GroupChatItemDelegate;
import app.ui.placeholder.EmptyNoResultPlaceholder;
import app.ui.placeholder.ListPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;
import app.adapter.item.BaseItemAdapter;
import app.util2.ViewUtils;
import app.shared.library.widget.status.callback.BasePlaceholder;
import app.shared.library.widget.status.core.LoadSirBuilder;
import app.shared.library.widget.status.core.StatusLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import javax.inject.Inject;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself on its own refresh layout for both pull-down and load-more.
 */
public class SearchContentByTypeActivity extends BaseActivity
        implements OnRefreshLoadMoreListener {

    @BindView(R.id.search_et_entry_condition)
    public AppCompatEditText mEtEntryCondition;
    @BindView(R.id.search_tv_cancel)
    public AppCompatTextView mTvCancel;
    @BindView(R.id.search_rv_content)
    public RecyclerView mRvCollection;
    @BindView(R.id.search_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;

    public LoveMultiTypeAdapter adapter;
    public SearchViewModel viewModel;

    @Inject public ViewModelFactory viewModelFactory;
    /**
     * This is the list handed to the adapter in initViews. A first page replaces its contents and
     * later pages are appended to it.
     */
    public List<Object> dataList = new ArrayList<>();
    /**
     * Kept in step with dataList: reset with setItems on a non-empty first page and extended with
     * addItems on every later page.
     */
    public SearchItemDecoration itemDecoration;

    public static LoveMultiTypeAdapter getAdapter(SearchContentByTypeActivity searchContentByTypeActivity) {

        return searchContentByTypeActivity.adapter;
    }

    /**
     * All four layout getters return the same dataSource, so each is null until initListeners has
     * run.
     */
    public static StatusLayout getStatusLayout(SearchContentByTypeActivity searchContentByTypeActivity) {

        return searchContentByTypeActivity.dataSource;
    }

    public static StatusLayout getEmptyStatusLayout(SearchContentByTypeActivity searchContentByTypeActivity) {

        return searchContentByTypeActivity.dataSource;
    }

    public static SearchItemDecoration getItemDecoration(SearchContentByTypeActivity searchContentByTypeActivity) {

        return searchContentByTypeActivity.itemDecoration;
    }

    /**
     * Returns the raw List type; callers only clear it, add rows and read its size.
     */
    public static List getDataList(SearchContentByTypeActivity searchContentByTypeActivity) {

        return searchContentByTypeActivity.dataList;
    }

    public static StatusLayout getFirstPageLayout(SearchContentByTypeActivity searchContentByTypeActivity) {

        return searchContentByTypeActivity.dataSource;
    }

    public static StatusLayout getLoadMoreLayout(SearchContentByTypeActivity searchContentByTypeActivity) {

        return searchContentByTypeActivity.dataSource;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_search_content_by_type;
    }

    @Override
    public void onPostInit() {
        // Reads type and title again from the intent, so a reload repeats the original query. type
        // defaults to -1 when the extra is missing.
        Intent intent = getIntent();

        int type = intent.getIntExtra("type", -1);
        String title = intent.getStringExtra("title");


        dataSource.showPlaceholder(ListPlaceholder.class);

        // true requests the first page; the observer tells first pages apart by isFirstPage on the
        // result.
        viewModel.loadResults(true, title, type);


    }

    @Override
    public void initListeners() {
        dataSource = LoadSirBuilder.getDefault()
                .register(mRefreshLayout, new BasePlaceholder.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        // A reload reruns onPostInit, which only shows the loading placeholder and
                        // requests page one again. The binders from initViews are not registered a
                        // second time.
                        onPostInit();
                    }
                });
    }

    @Override
    public void initData() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel.class);

        // States other than error and success change nothing here.
        viewModel.observeResultPage().observe(this, stateData -> {

            if (stateData.isError()) {

                ToastUtils.showToast(stateData.getMessage());

                // This placeholder is shown for a failed later page as well as for a failed first
                // page.
                getStatusLayout(SearchContentByTypeActivity.this).showPlaceholder(ServerErrorPlaceholder.class);

            } else if (stateData.isSuccess()) {


                PageBean<Object> data = stateData.getData();

                List<Object> rows = data.getRows();


                // Called on every successful page, before the first-page branch, with whether this
                // page is the last one.
                ViewUtils.finishRefresh(mRefreshLayout, data.isLastPage());

                // On the first page, no rows means the no-result placeholder. Otherwise the
                // decoration is reset with setItems and the list is replaced by the rows.
                if (data.isFirstPage()) {


                    if (rows.isEmpty()) {

                        // An empty first page leaves dataList, the decoration and the adapter as
                        // they were.
                        getEmptyStatusLayout(SearchContentByTypeActivity.this).showPlaceholder(EmptyNoResultPlaceholder.class);

                    } else {

                        getItemDecoration(SearchContentByTypeActivity.this).setItems(rows);
                        // The list is changed in place rather than handed over again, so a full
                        // notifyDataSetChanged follows.
                        getDataList(SearchContentByTypeActivity.this).clear();
                        getDataList(SearchContentByTypeActivity.this).addAll(rows);

                        getAdapter(SearchContentByTypeActivity.this).notifyDataSetChanged();

                        getFirstPageLayout(SearchContentByTypeActivity.this).showContent();

                    }
                } else {
                    // A later page is appended even when it is empty, and the inserted range
                    // starts at the old size. Example: 20 rows are held and 10 arrive, giving a
                    // size of 30, so the range starts at 30 - 10 = 20 with a count of 10. An empty
                    // page gives a count of 0.
                    getItemDecoration(SearchContentByTypeActivity.this).addItems(rows);
                    dataList.addAll(rows);
                    getAdapter(SearchContentByTypeActivity.this).notifyItemRangeInserted(getDataList(SearchContentByTypeActivity.this).size() - rows.size(), rows.size());
                    // Shows the list again even if a placeholder was up before this page arrived.
                    getLoadMoreLayout(SearchContentByTypeActivity.this).showContent();
                }


            }


        });
    }

    @Override
    public void initViews() {
        itemDecoration = new SearchItemDecoration(this);


        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        adapter = new LoveMultiTypeAdapter();


        mRvCollection.addItemDecoration(itemDecoration);
        mRvCollection.setLayoutManager(new LinearLayoutManager(this));
        mRvCollection.setAdapter(adapter);
        // dataList is handed over only here; later pages edit this list and notify the adapter
        // instead of calling setItems again.
        adapter.setItems(dataList);

        mTvCancel.setOnClickListener(v -> finish());

        // 不能让输入框被编辑
        mEtEntryCondition.setClickable(false);
        mEtEntryCondition.setEnabled(false);
        mEtEntryCondition.setFocusable(false);

        // The same extras that onPostInit reads: the title fills the read-only query box and the
        // type picks the one row binder registered below.
        Intent intent = getIntent();

        int type = intent.getIntExtra("type", -1);
        String title = intent.getStringExtra("title");

        mEtEntryCondition.setText(title);

        // Types 1 to 6 map to course, group, bundle, live, trade info and teacher rows. Any other
        // value, including the missing-extra default of -1, registers no binder.
        switch (type) {
            case 1:
                // 课程
                BaseItemAdapter<CourseBean> courseAdapter = new CourseItemProvider();

                courseAdapter.setOnItemClickListener((view, position) -> {
                    CourseBean courseBean = (CourseBean) getAdapter(SearchContentByTypeActivity.this).getItem(position);
                    CourseDetailsActivity.start(view.getContext(), courseBean.getId());
                });

                adapter.registerItemType(CourseBean.class, courseAdapter);
                break;
            case 2:
                // 相关群聊
                BaseItemAdapter<GroupBean> groupAdapter = new GroupChatItemDelegate();
                groupAdapter.setOnItemClickListener((view, position) -> {
                    GroupBean groupBean = (GroupBean) getAdapter(SearchContentByTypeActivity.this).getItem(position);
                    GroupDetailsActivity.launch(view.getContext(), groupBean.getId());
                });
                // Child clicks are routed by view id to the group page or a RongIM group chat with
                // the group's id and name; other ids are ignored.
                groupAdapter.setOnItemChildClickListener((view, position) -> {
                    GroupBean groupBean = (GroupBean) getAdapter(SearchContentByTypeActivity.this).getItem(position);

                    switch (view.getId()) {
                        case R.id.group_chat_item_img_go_details:
                            // 群详情
                            GroupDetailsActivity.launch(view.getContext(), groupBean.getId());
                            break;
                        case R.id.group_chat_item_tv_entry:
                            // 进入群聊
                            RongIM.getInstance().startGroupChat(view.getContext(), groupBean.getId(), groupBean.getName());
                            break;
                    }
                });
                adapter.registerItemType(GroupBean.class, groupAdapter);
                break;
            case 3:
                // 相关课程包
                BaseItemAdapter<BundleBean> bundleAdapter = new BundleItemDelegate();
                bundleAdapter.setOnItemClickListener((view, position) -> {
                    BundleBean bundleBean = (BundleBean) getAdapter(SearchContentByTypeActivity.this).getItem(position);
                    BundleDetailsActivity.start(view.getContext(), bundleBean.getId());
                });
                adapter.registerItemType(BundleBean.class, bundleAdapter);
                break;
            case 4:
                // 直播
                BaseItemAdapter<LiveBean> liveAdapter = new LiveItemDelegate();
                // A live row opens the details page for its teacher id.
                liveAdapter.setOnItemClickListener((view, position) -> {
                    LiveBean liveBean = (LiveBean) getAdapter(SearchContentByTypeActivity.this).getItem(position);
                    TeacherDetailsActivity.start(view.getContext(), liveBean.getTeacherId());
                });
                adapter.registerItemType(LiveBean.class, liveAdapter);
                break;
            case 5:
                // 资讯
                BaseItemAdapter<TradeInfoBean> tradeInfoAdapter = new TradeInfoBinder();
                tradeInfoAdapter.setOnItemClickListener((view, position) -> {
                    TradeInfoBean tradeInfoBean = (TradeInfoBean) getAdapter(SearchContentByTypeActivity.this).getItem(position);
                    // Opens the web view on the row's details URL with a fixed page title string.
                    WebViewActivity.startWithUrl(view.getContext(), tradeInfoBean.getDetailsUrl(), "资讯详情");
                });
                adapter.registerItemType(TradeInfoBean.class, tradeInfoAdapter);
                break;
            case 6:
                // 讲师
                BaseItemAdapter<TeacherBean> teacherAdapter = new TeacherItemDelegate();
                teacherAdapter.setOnItemClickListener((view, position) -> {
                    TeacherBean teacherBean = (TeacherBean) getAdapter(SearchContentByTypeActivity.this).getItem(position);
                    TeacherDetailsActivity.start(view.getContext(), teacherBean.getId());
                });
                adapter.registerItemType(TeacherBean.class, teacherAdapter);
                break;
        }
    }

    /**
     * Asks for a following page with first-page set to false, an empty title and type -1. The
     * observer appends whatever page comes back.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        viewModel.loadResults(false, "", -1);
    }


    /**
     * Pull-down requests no data; it only ends the refresh animation after a 1000 ms delay.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        refreshLayout.finishRefresh(1000);
    }

    /**
     * Parses type with Integer.valueOf, so a null or non-numeric string throws
     * NumberFormatException before the screen starts. The value is read back with getIntExtra and
     * selects the binder in initViews.
     */
    public static void startWithType(Context context, String type, String searchContent) {
        Intent intent = new Intent(context, SearchContentByTypeActivity.class);
        intent.putExtra("type", Integer.valueOf(type));
        intent.putExtra("title", searchContent);
        context.startActivity(intent);
    }


}
