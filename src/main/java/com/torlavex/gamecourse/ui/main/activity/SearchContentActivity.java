/*
 * Shows the mixed search results for one query taken from the launching intent, as a list of typed
 * rows that each open a detail screen. initViews builds the adapter and decoration and makes the
 * query box read-only. initListeners wraps the list in a status layout kept in dataSource, and
 * initData creates the view model and observes its suggestion results. onPostInit registers a row
 * binder per bean class and then starts the search, which shows the query, switches to the loading
 * placeholder and asks for suggestions; the observer then chooses the error, empty or content
 * state.
 */
package com.torlavex.gamecourse.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.im.GroupBean;
import com.torlavex.gamecourse.data.entity.live.LiveBean;
import com.torlavex.gamecourse.data.entity.main.SpaceBean;
import com.torlavex.gamecourse.data.entity.main.TitleBean;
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

import app.util.ToastUtils;
import app.home.item.BundleItemDelegate;
import app.home.item.CourseItemProvider;
import app.home.item.LiveItemDelegate;
import app.home.item.SpaceItemProvider;
import app.home.item.TeacherItemDelegate;
import app.home.item.TitleItemDelegate;
import app.home.item.TradeInfoBinder;
import app.school.adapter.GroupChatItemDelegate;
import app.ui.placeholder.EmptyNoResultPlaceholder;
import app.ui.placeholder.ListPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;
import app.adapter.item.BaseItemAdapter;
import app.shared.library.widget.status.callback.BasePlaceholder;
import app.shared.library.widget.status.core.LoadSirBuilder;
import app.shared.library.widget.status.core.StatusLayout;

import javax.inject.Inject;

import io.rong.imkit.RongIM;

import java.util.List;

public class SearchContentActivity extends BaseActivity {

    @BindView(R.id.search_et_entry_condition)
    public AppCompatEditText mEtEntryCondition;
    @BindView(R.id.search_tv_cancel)
    public AppCompatTextView mTvCancel;
    @BindView(R.id.search_rv_result_collection)
    public RecyclerView mRvResultCollection;

    /**
     * Built in initViews and given the same result list as the adapter on each non-empty
     * successful search.
     */
    public SearchItemDecoration itemDecoration;

    /**
     * Multi-type adapter whose row binders are registered per bean class in onPostInit.
     */
    public LoveMultiTypeAdapter adapter;
    /**
     * Created in initData; it must exist before onPostInit reaches searchFromIntent.
     */
    public SearchViewModel viewModel;

    @Inject public ViewModelFactory viewModelFactory;

    /**
     * getStatusLayout, getPlaceholderLayout and getRetryLayout all return the same dataSource
     * field set in initListeners, so each is null until that method has run.
     */
    public static StatusLayout getStatusLayout(SearchContentActivity searchContentActivity) {
        return searchContentActivity.dataSource;
    }

    public static StatusLayout getPlaceholderLayout(SearchContentActivity searchContentActivity) {
        return searchContentActivity.dataSource;
    }

    public static SearchItemDecoration getItemDecoration(SearchContentActivity searchContentActivity) {
        return searchContentActivity.itemDecoration;
    }

    public static StatusLayout getRetryLayout(SearchContentActivity searchContentActivity) {
        return searchContentActivity.dataSource;
    }

    public static LoveMultiTypeAdapter getAdapter(SearchContentActivity searchContentActivity) {
        return searchContentActivity.adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_search_content;
    }

    /**
     * Needs the adapter from initViews and the view model from initData. A retry goes through
     * retrySearch, not this method, so each bean class is registered only once. Every click
     * handler reads its row back from the adapter by position and casts it to the class its binder
     * was registered for.
     */
    @Override
    public void onPostInit() {


        // ----------标题----------
        BaseItemAdapter<TitleBean> titleAdapter = new TitleItemDelegate();
        // A title row's child click opens the per-type page. The title's id is passed as the type
        // string, which startWithType parses as an integer, and the trimmed text of the query box
        // is passed as the search text.
        titleAdapter.setOnItemChildClickListener((view, position) -> {
            TitleBean titleBean = (TitleBean) adapter.getItem(position);
            SearchContentByTypeActivity.startWithType(view.getContext(), titleBean.getId(), mEtEntryCondition.getText().toString().trim());
        });
        adapter.registerItemType(TitleBean.class, titleAdapter);


        // ----------课程----------
        BaseItemAdapter<CourseBean> courseAdapter = new CourseItemProvider();
        courseAdapter.setOnItemClickListener((view, position) -> {
            CourseBean courseBean = (CourseBean) adapter.getItem(position);
            CourseDetailsActivity.start(view.getContext(), courseBean.getId());
        });
        adapter.registerItemType(CourseBean.class, courseAdapter);

        // ----------相关群聊----------
        BaseItemAdapter<GroupBean> groupAdapter = new GroupChatItemDelegate();
        groupAdapter.setOnItemClickListener((view, position) -> {
            GroupBean groupBean = (GroupBean) adapter.getItem(position);

            GroupDetailsActivity.launch(view.getContext(), groupBean.getId());
        });
        // Child clicks are routed by view id: the details icon opens the group page, and the entry
        // label opens a RongIM group chat with the group's id and name. Clicks on any other child
        // id do nothing.
        groupAdapter.setOnItemChildClickListener((view, position) -> {
            GroupBean groupBean = (GroupBean) adapter.getItem(position);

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

        // ----------相关课程包----------
        BaseItemAdapter<BundleBean> bundleAdapter = new BundleItemDelegate();
        bundleAdapter.setOnItemClickListener((view, position) -> {
            BundleBean bundleBean = (BundleBean) adapter.getItem(position);
            BundleDetailsActivity.start(view.getContext(), bundleBean.getId());
        });
        adapter.registerItemType(BundleBean.class, bundleAdapter);

        // ----------直播----------
        BaseItemAdapter<LiveBean> liveAdapter = new LiveItemDelegate();
        // A live row opens the details page for the row's teacher id.
        liveAdapter.setOnItemClickListener((view, position) -> {
            LiveBean liveBean = (LiveBean) adapter.getItem(position);
            TeacherDetailsActivity.start(view.getContext(), liveBean.getTeacherId());
        });
        adapter.registerItemType(LiveBean.class, liveAdapter);

        // ----------资讯----------
        BaseItemAdapter<TradeInfoBean> tradeInfoAdapter = new TradeInfoBinder();
        tradeInfoAdapter.setOnItemClickListener((view, position) -> {
            TradeInfoBean tradeInfoBean = (TradeInfoBean) adapter.getItem(position);
            // A trade info row opens the web view on the row's details URL, with a fixed page
            // title string.
            WebViewActivity.startWithUrl(view.getContext(), tradeInfoBean.getDetailsUrl(), "资讯详情");
        });
        adapter.registerItemType(TradeInfoBean.class, tradeInfoAdapter);


        // ----------讲师----------
        BaseItemAdapter<TeacherBean> teacherAdapter = new TeacherItemDelegate();
        teacherAdapter.setOnItemClickListener((view, position) -> {
            TeacherBean teacherBean = (TeacherBean) adapter.getItem(position);
            TeacherDetailsActivity.start(view.getContext(), teacherBean.getId());
        });
        adapter.registerItemType(TeacherBean.class, teacherAdapter);

        // ----------间距----------
        adapter.registerItemType(SpaceBean.class, new SpaceItemProvider());

        // Runs after all registrations, so every binder is in place before any rows arrive.
        searchFromIntent();
    }

    @Override
    public void initListeners() {
        // Wraps the result list in the status layout and keeps it in dataSource. A reload from a
        // placeholder reruns the search from the intent extras.
        dataSource = LoadSirBuilder.getDefault()
                .register(mRvResultCollection, new BasePlaceholder.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        retrySearch(SearchContentActivity.this);
                    }
                });
    }

    /**
     * Repeats the whole search from the launching intent: the title extra is shown in the
     * read-only box, the loading placeholder replaces the list, and the view model is asked for
     * suggestions. If the extra is missing, the title is null; the text view shows it as empty,
     * and null is still passed to loadSuggestions.
     */
    private void searchFromIntent() {
        Intent intent = getIntent();

        String title = intent.getStringExtra("title");

        //展示出来
        mEtEntryCondition.setText(title);

        dataSource.showPlaceholder(ListPlaceholder.class);
        viewModel.loadSuggestions(title);
    }

    /**
     * Static entry point used by the reload listener in initListeners.
     */
    public static void retrySearch(SearchContentActivity searchContentActivity) {
        searchContentActivity.searchFromIntent();
    }


    @Override
    public void initData() {
        // The factory field is filled by injection, so injection must have run before this line.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel.class);


        // Bound to this activity's lifecycle. States that are neither error nor success leave the
        // screen as it is, so the loading placeholder stays up.
        viewModel.observeSuggestions().observe(this, stateData -> {

            if (stateData.isError()) {
                // On error, the message is toasted and the server-error placeholder replaces the
                // list.
                ToastUtils.showToast(stateData.getMessage());
                getStatusLayout(SearchContentActivity.this).showPlaceholder(ServerErrorPlaceholder.class);
            } else if (stateData.isSuccess()) {

                List<Object> data = stateData.getData();

                // An empty success shows the no-result placeholder and leaves the adapter's
                // previous items untouched.
                if (data.isEmpty()) {
                    getPlaceholderLayout(SearchContentActivity.this).showPlaceholder(EmptyNoResultPlaceholder.class);
                } else {

                    // The decoration gets the list first, then the content is shown and the
                    // adapter is filled with the same list.
                    getItemDecoration(SearchContentActivity.this).setItems(data);
                    getRetryLayout(SearchContentActivity.this).showContent();
                    getAdapter(SearchContentActivity.this).setItems(data);
                }


            }


        });
    }


    @Override
    public void initViews() {
        itemDecoration = new SearchItemDecoration(this);
        adapter = new LoveMultiTypeAdapter();

        mRvResultCollection.setLayoutManager(new LinearLayoutManager(this));
        mRvResultCollection.setAdapter(adapter);
        mRvResultCollection.addItemDecoration(itemDecoration);

        // 不能让输入框被编辑
        mEtEntryCondition.setClickable(false);
        // The box only displays the query and cannot be edited. Its text is what title rows pass
        // on as the search text.
        mEtEntryCondition.setEnabled(false);
        mEtEntryCondition.setFocusable(false);

        // Cancel just closes this screen.
        mTvCancel.setOnClickListener(v -> finish());

    }


    /**
     * Launches this screen with the search text in the title extra, which searchFromIntent reads
     * back.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, SearchContentActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
