/*
 * Shows the home course list as a two-column grid of mixed item types, each rendered by the binder
 * registered for its bean class. Loading runs in two stages: loadData asks the tab view model for
 * function tabs, and a successful tab result starts a fresh list with the tab row at position 0,
 * then asks the main view model for the rest. The second observer appends those items to the same
 * list that the adapter and margin decoration hold, then refreshes the whole adapter. Click
 * handlers look items up in that list by adapter position. A result from the channel manager
 * replaces only the tab row.
 */
package com.torlavex.gamecourse.ui.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.live.LiveBean;
import com.torlavex.gamecourse.data.entity.main.AdvertBannerBean;
import com.torlavex.gamecourse.data.entity.main.BundleTemplate2Bean;
import com.torlavex.gamecourse.data.entity.main.CourseHorizontalBean;
import com.torlavex.gamecourse.data.entity.main.CourseVerticalBean;
import com.torlavex.gamecourse.data.entity.main.FunTabWrapperBean;
import com.torlavex.gamecourse.data.entity.main.GroupTemplate1Bean;
import com.torlavex.gamecourse.data.entity.main.GroupTemplate2Bean;
import com.torlavex.gamecourse.data.entity.main.HomeBottomHintBean;
import com.torlavex.gamecourse.data.entity.main.HomeFuncTabBean;
import com.torlavex.gamecourse.data.entity.main.SpaceBean;
import com.torlavex.gamecourse.data.entity.main.TeacherWrapperBean;
import com.torlavex.gamecourse.data.entity.main.TitleBean;
import com.torlavex.gamecourse.data.entity.news.TradeInfoBean;
import com.torlavex.gamecourse.data.entity.school.AnalysisBean;
import com.torlavex.gamecourse.data.entity.school.BundleBean;
import com.torlavex.gamecourse.ui.base.BaseFragment;
import com.torlavex.gamecourse.ui.main.activity.ChannelManagerActivity;
import com.torlavex.gamecourse.ui.main.activity.WebViewActivity;
import com.torlavex.gamecourse.ui.main.decoration.HomeMarginDecoration;
import com.torlavex.gamecourse.ui.me.activity.DailyAnalysisListActivity;
import com.torlavex.gamecourse.ui.media.activity.PlayVideoViewActivity;
import com.torlavex.gamecourse.ui.news.activity.TradeInfoActivity;
import com.torlavex.gamecourse.ui.school.activity.BundleDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.CourseCategoryListActivity2;
import com.torlavex.gamecourse.ui.school.activity.CourseDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.GroupDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.GroupListActivity;
import com.torlavex.gamecourse.ui.school.activity.LiveListActivity;
import com.torlavex.gamecourse.ui.school.activity.LiveRecordDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.LivingDetailsActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.main.HomeFuncTabViewModel;
import com.torlavex.gamecourse.viewmodel.main.MainViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveMultiTypeAdapter;

import app.home.item.AdvertBannerDelegate;
import app.home.item.AnalysisItemDelegate;
import app.home.item.Bundle2ItemDelegate;
import app.home.item.BundleItemDelegate;
import app.home.item.BottomHintDelegate;
import app.home.item.CommunityTemplate1Binder;
import app.home.item.CommunityTemplate2Binder;
import app.home.item.CourseFuncTabDelegate;
import app.home.item.HorizontalCourseBinder;
import app.home.item.LiveRecordBinder;
import app.home.item.ModuleTitleBinder;
import app.home.item.SpaceBinder;
import app.home.item.TeacherModuleBinder;
import app.home.item.TradeInfoBinder;
import app.home.item.VerticalCourseBinder;
import app.adapter.item.BaseItemAdapter;
import app.store.UserCache;
import app.ui.placeholder.EmptyNoResultPlaceholder;
import app.ui.placeholder.HomeListPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;
import app.util.ToastUtils;

import app.shared.library.widget.status.callback.BasePlaceholder;
import app.shared.library.widget.status.core.LoadSirBuilder;
import app.shared.library.widget.status.LoadSirUtils;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public class CourseFragment extends BaseFragment {
    /**
     * Request code for the channel manager screen; onActivityResult acts only on results carrying
     * this code.
     */
    public static final int CHANNEL_REQUEST_CODE = 1;

    @BindView(R.id.main_home_item_rv_course_content)
    public RecyclerView mRvCourseContent;

    @Inject
    public ViewModelFactory viewModelFactory;

    public MainViewModel mainViewModel;
    public HomeFuncTabViewModel funcTabViewModel;

    public LoveMultiTypeAdapter adapter;
    /**
     * The same list object is handed to the adapter and the decoration, so it must always match
     * the adapter's positions for the click handlers' casts to hold.
     */
    public ArrayList<Object> dataList;
    /**
     * Shared with TeacherModuleBinder when it is registered in bindItemTypes.
     */
    public RecyclerView.RecycledViewPool recycledViewPool;
    public HomeMarginDecoration marginDecoration;

    //两列显示
    public GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            Object data = dataList.get(position);
            if (data instanceof GroupTemplate1Bean || data instanceof GroupTemplate2Bean)
                return 1;
            if (data instanceof CourseHorizontalBean)
                return 1;
            if (data instanceof BundleTemplate2Bean)
                return 1;
            return 2;
        }
    };

    @Override public int getLayoutId() { return R.layout.main_fragment_cuorse; }

    @Override
    public void loadData() {
        // The view model is only assigned in initListeners, so a call before that does nothing
        // rather than failing.
        if (funcTabViewModel != null) {
            funcTabViewModel.loadTabs();
        }
    }

    @Override
    public void initListeners() {
        mainViewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel.class);
        funcTabViewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeFuncTabViewModel.class);
        //标签刷新
        funcTabViewModel.observeTabsState().observe(this, new Observer<UIState<List<HomeFuncTabBean>>>() {
            @Override
            public void onChanged(UIState<List<HomeFuncTabBean>> state) {
                // Status 2 shows the loading placeholder, 1 shows the message and the server error
                // placeholder, and 0 builds the list. Any other value is ignored.
                if (state.getStatus() == 2) {
                    //加载中消息
                    viewDelegate.showPlaceholder(HomeListPlaceholder.class);
                } else if (state.getStatus() == 1) {
                    //错误消息
                    ToastUtils.showToast(state.getMessage());
                    viewDelegate.showPlaceholder(ServerErrorPlaceholder.class);
                } else if (state.getStatus() == 0) {
                    //加载成功
                    FunTabWrapperBean wrapperBean = new FunTabWrapperBean();
                    // Adds the "more" entry to the end of the list the state carries, so it is
                    // always the last tab shown.
                    state.getData().add(HomeFuncTabBean.getMoreBean());
                    wrapperBean.setFuncTabBeans(state.getData());
                    // A new list replaces any earlier one, so each successful tab load drops the
                    // previous items. It is given to the adapter before the wrapper is added,
                    // which keeps the tab row at position 0.
                    dataList = new ArrayList<>();
                    adapter.setItems(dataList);
                    dataList.add(wrapperBean);
                    //加载ViewModel
                    mainViewModel.loadDataList();
                }
            }
        });
        //数据刷新
        mainViewModel.observeDataList().observe(this, new Observer<UIState<ArrayList<Object>>>() {
            @Override
            public void onChanged(UIState<ArrayList<Object>> state) {
                // Only statuses 1 and 0 are handled here. The loading placeholder comes from the
                // tab observer.
                if (state.getStatus() == 1) {
                    //错误消息
                    ToastUtils.showToast(state.getMessage());
                    viewDelegate.showPlaceholder(ServerErrorPlaceholder.class);
                } else if (state.getStatus() == 0) {
                    viewDelegate.showContent();
                    //数据成功
                    LoadSirUtils.showContent(viewDelegate);
                    // Appends to the list that the tab observer created, keeping the tab row
                    // first. The decoration then gets the updated list before the full refresh.
                    dataList.addAll(state.getData());
                    marginDecoration.setItems(dataList);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initViews() {
        mRvCourseContent.setRecycledViewPool(recycledViewPool);
        recycledViewPool = new RecyclerView.RecycledViewPool();
        adapter = new LoveMultiTypeAdapter();
        // Two spans, which matches the 1 and 2 values returned by spanSizeLookup.
        GridLayoutManager lm = new GridLayoutManager(getContext(), 2);
        lm.setSpanSizeLookup(spanSizeLookup);
        mRvCourseContent.setLayoutManager(lm);
        mRvCourseContent.setAdapter(adapter);
        marginDecoration = new HomeMarginDecoration(getContext());
        mRvCourseContent.addItemDecoration(marginDecoration);
        //添加单独的数据item
        bindItemTypes();
    }

    /**
     * Builds one binder per bean type and sets its click handlers, then registers each binder with
     * the adapter keyed by its bean class. Each handler casts dataList.get(position) to the type
     * its binder renders. That cast holds because the adapter sends each position to the binder
     * registered for that item's class.
     */
    private void bindItemTypes() {
        //课程横向滑动item
        BaseItemAdapter<CourseHorizontalBean> horizontalCourseBinder = new HorizontalCourseBinder();
        //课程垂直显示的item
        BaseItemAdapter<CourseVerticalBean> verticalCourseBinder = new VerticalCourseBinder();
        //头部显示的item
        BaseItemAdapter<TitleBean> moduleTitleBinder = new ModuleTitleBinder();
        //第一种社区样式
        BaseItemAdapter<GroupTemplate1Bean> communityItemBinder1 = new CommunityTemplate1Binder();
        //第二种社区样式
        BaseItemAdapter<GroupTemplate2Bean> communityTemplate2Binder = new CommunityTemplate2Binder();
        //资讯
        BaseItemAdapter<TradeInfoBean> tradeInfoBinder = new TradeInfoBinder();
        //套餐
        BaseItemAdapter<BundleBean> bundleItemBinder = new BundleItemDelegate();
        //第二种套餐样式
        BaseItemAdapter<BundleTemplate2Bean> bundleTemplate2Binder = new Bundle2ItemDelegate();
        //直播item
        BaseItemAdapter<LiveBean> liveItemBinder = new LiveRecordBinder();
        //日度分析
        BaseItemAdapter<AnalysisBean> analysisBinder = new AnalysisItemDelegate();
        liveItemBinder.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //需要登陆提示登陆
                if (UserCache.requireLogin(getContext())) return;
                LiveBean bean = (LiveBean) dataList.get(position);
                // Live type 0 opens the live room by room id. Type 2 opens the recording details
                // with both the item id and the room id. Any other type does nothing.
                switch (bean.getLiveType()) {
                    case 0:
                        LivingDetailsActivity.start(view.getContext(), bean.getRoomId());
                        break;
                    case 2:
                        LiveRecordDetailsActivity.startDetailsActivity(view.getContext(), bean.getId(), bean.getRoomId());
                        break;
                }
            }
        });
        //资讯跳转新闻页
        tradeInfoBinder.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                TradeInfoBean bean = (TradeInfoBean) dataList.get(position);
                WebViewActivity.startWithUrl(view.getContext(), bean.getDetailsUrl(), "资讯详情");
            }
        });
        //套餐跳转
        bundleItemBinder.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                BundleBean bean = (BundleBean) dataList.get(position);
                BundleDetailsActivity.start(view.getContext(), bean.getId());
            }
        });
        //套餐二 3跳转
        bundleTemplate2Binder.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                BundleTemplate2Bean bean = (BundleTemplate2Bean) dataList.get(position);
                // This template wraps a BundleBean, so the id comes from the nested bean.
                BundleDetailsActivity.start(view.getContext(), bean.getBundleBean().getId());
            }
        });
        //横向课程跳转
        horizontalCourseBinder.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CourseHorizontalBean bean = (CourseHorizontalBean) dataList.get(position);
                CourseDetailsActivity.start(view.getContext(), bean.getCourseBean().getId());
            }
        });
        //垂直课程跳转
        verticalCourseBinder.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CourseVerticalBean bean = (CourseVerticalBean) dataList.get(position);
                CourseDetailsActivity.start(view.getContext(), bean.getCourseBean().getId());
            }
        });
        //模块标题跳转
        moduleTitleBinder.setOnItemChildClickListener(new BaseItemAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                // Only the "more" child view reacts, and the title's id string picks the list
                // screen to open. "course" passes an empty category and "package" passes a fixed
                // label. The three live ids share one screen, and an unknown id does nothing.
                switch (view.getId()) {
                    case R.id.home_item_tv_more:
                        TitleBean bean = (TitleBean) dataList.get(position);
                        switch (bean.getId()) {
                            case "group":
                                launchActivity(GroupListActivity.class);
                                break;
                            case "course":
                                CourseCategoryListActivity2.launch(view.getContext(), "");
                                break;
                            case "package":
                                CourseCategoryListActivity2.launch(view.getContext(), "套餐");
                                break;
                            case "live":
                            case "live_teaser":
                            case "live_record":
                                LiveListActivity.launch(view.getContext());
                                break;
                            case "analysis":
                                launchActivity(DailyAnalysisListActivity.class);
                                break;
                            case "news": { //跳转资讯专栏列表
                                launchActivity(TradeInfoActivity.class);
                            }
                        }
                        break;
                }
            }
        });
        //社区模板1跳转
        communityItemBinder1.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                GroupTemplate1Bean bean = (GroupTemplate1Bean) dataList.get(position);
                GroupDetailsActivity.launch(view.getContext(), bean.getGroupBean().getId());
            }
        });
        //第二社区样式跳转
        communityTemplate2Binder.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                GroupTemplate2Bean bean = (GroupTemplate2Bean) dataList.get(position);
                GroupDetailsActivity.launch(view.getContext(), bean.getGroupBean().getId());
            }
        });
        //日度分析视频播放
        analysisBinder.setOnItemChildClickListener(new BaseItemAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                // Only a tap on the video cover container starts playback. Other child views of
                // the item are ignored.
                if (view.getId() == R.id.home_item_container_video_cover) {
                    AnalysisBean bean = (AnalysisBean) dataList.get(position);
                    // The second argument is the video URL with a fixed suffix added. The third
                    // and fourth are the constant 1 and the item title.
                    PlayVideoViewActivity.start(view.getContext(),
                            bean.getVideoUrl(),
                            bean.getVideoUrl() + "?vframe/jpg/offset/5",
                            1, bean.getTitle());
                }
            }
        });
        //功能标签item
        adapter.registerItemType(FunTabWrapperBean.class, new CourseFuncTabDelegate(new LoveBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoveBaseAdapter adapter, View view, int position) {
                HomeFuncTabBean bean = (HomeFuncTabBean) adapter.getItem(position);
                timber.log.Timber.d("bean %s    position %s", bean.toString(), position);
                // Target type 1 opens the live list, 2 opens a category list named by the tab
                // title, and 3 opens daily analysis. Type -1 checks login, then opens the channel
                // manager for a result that onActivityResult handles. Other values do nothing.
                switch (bean.getTargetType()) {
                    case 1:
                        LiveListActivity.launch(view.getContext());
                        break;
                    case 2:
                        CourseCategoryListActivity2.launch(view.getContext(), bean.getTitle());
                        break;
                    case 3:
                        DailyAnalysisListActivity.start(view.getContext());
                        break;
                    case -1:
                        //需要登陆提示登陆
                        if (UserCache.requireLogin(getContext())) return;
                        Intent intent = new Intent(getContext(), ChannelManagerActivity.class);
                        startActivityForResult(intent, CHANNEL_REQUEST_CODE);
                        break;
                }
            }
        }));
        //空白间距分割高度
        adapter.registerItemType(SpaceBean.class, new SpaceBinder());
        //标题item
        adapter.registerItemType(TitleBean.class, moduleTitleBinder);
        //注册垂直课程item
        adapter.registerItemType(CourseVerticalBean.class, verticalCourseBinder);
        //注册横向课程item
        adapter.registerItemType(CourseHorizontalBean.class, horizontalCourseBinder);
        //广告条
        adapter.registerItemType(AdvertBannerBean.class, new AdvertBannerDelegate());
        //注册老师模块item
        adapter.registerItemType(TeacherWrapperBean.class, new TeacherModuleBinder(recycledViewPool));
        //模板1社区item
        adapter.registerItemType(GroupTemplate1Bean.class, communityItemBinder1);
        //模板2 社区item
        adapter.registerItemType(GroupTemplate2Bean.class, communityTemplate2Binder);
        //交易资讯
        adapter.registerItemType(TradeInfoBean.class, tradeInfoBinder);
        //日度分析
        adapter.registerItemType(AnalysisBean.class, analysisBinder);
        //套餐1
        adapter.registerItemType(BundleBean.class, bundleItemBinder);
        //套餐二 3样式
        adapter.registerItemType(BundleTemplate2Bean.class, bundleTemplate2Binder);
        //直播
        adapter.registerItemType(LiveBean.class, liveItemBinder);
        //底部提示
        adapter.registerItemType(HomeBottomHintBean.class, new BottomHintDelegate());
    }

    /**
     * Reruns the whole chain from the tab load. On success this rebuilds the list from scratch.
     */
    public void reload() {
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the channel manager's request code, an OK result and a non-null intent.
        // Cancelled or other results leave the list unchanged.
        if (requestCode == CHANNEL_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // The edited tabs arrive as the "arrayList" parcelable extra.
            List<HomeFuncTabBean> funcTabBeans = data.getParcelableArrayListExtra("arrayList");
            for (HomeFuncTabBean bean : funcTabBeans) {
                timber.log.Timber.d(bean.getTitle());
            }
            // The "more" entry is appended again so it stays last. For example, three returned
            // tabs become four items in the row.
            funcTabBeans.add(HomeFuncTabBean.getMoreBean());
            FunTabWrapperBean wrapperBean = new FunTabWrapperBean();
            wrapperBean.setFuncTabBeans(funcTabBeans);
            // Position 0 always holds the tab wrapper, since both load paths put it there first.
            // Replacing it and notifying only that position leaves the rest of the list untouched.
            dataList.set(0, wrapperBean);
            //修改更改tab
            adapter.notifyItemChanged(0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it, and the bindings are stored in unbinder.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Wraps the inflated view with the three placeholders. A retry tapped on any placeholder
        // is passed to onRetry.
        viewDelegate = LoadSirBuilder.create().addCallback(new ServerErrorPlaceholder())
                .addCallback(new EmptyNoResultPlaceholder())
                .addCallback(new HomeListPlaceholder())
                .build()
                .register(view, new BasePlaceholder.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        // Retry from a placeholder is passed on to onRetry.
                        onRetry(v);
                    }
                });
        // Returns the wrapping load layout instead of the raw view, so placeholders can swap in
        // for the content.
        return viewDelegate.getLoadLayout();
    }
}
