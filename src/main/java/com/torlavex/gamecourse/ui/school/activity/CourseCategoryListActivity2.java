/*
 * Shows one category's courses or bundles in a single list, with a horizontal row of parent types,
 * a wrapping grid of child labels, a sort radio group and a popup listing all types. initViews
 * builds the adapters, listeners and placeholder manager. initData gets the CourseViewModel and
 * observes its four LiveData streams. onPostInit picks course or bundle mode from the title extra
 * and asks for the root types. Control then chains through the observers: the root-type observer
 * calls selectType, the child-type observer calls loadList, and the two list observers fill
 * courseAdapter or bundleAdapter page by page.
 */
package com.torlavex.gamecourse.ui.school.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.school.BundleBean;
import com.torlavex.gamecourse.data.entity.school.CourseBean;
import com.torlavex.gamecourse.data.entity.school.TypeBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.main.decoration.ViewLineNoMarginDecoration;
import com.torlavex.gamecourse.ui.school.adapter.BundleAdapter;
import com.torlavex.gamecourse.ui.school.adapter.CourseAdapter;
import com.torlavex.gamecourse.ui.school.adapter.CourseChildLabelAdapter;
import com.torlavex.gamecourse.ui.school.adapter.CourseParentTypeAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.CourseViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.ToastUtils;
import app.school.dialog.CourseLabelPopup;
import app.ui.placeholder.CourseSoonPlaceholder;
import app.ui.placeholder.ListPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;
import app.shared.library.widget.status.callback.BasePlaceholder;
import app.ui.placeholder.LoadingPlaceholder;
import app.shared.library.widget.status.core.LoadSirBuilder;
import app.util2.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import javax.inject.Inject;

import java.util.List;

/**
 * Lists courses or bundles for one category, switched by a radio group, and is started through
 * launch with a "title" extra. The refresh layout calls onLoadMore() to load more and onRefresh() on pull-down.
 */
public class CourseCategoryListActivity2 extends BaseActivity implements OnRefreshLoadMoreListener {
    public static final int TYPE_COURSE = 1;
    public static final int TYPE_BUNDLE = 2;
    public static final int TYPE_OTHER = 3;

    /**
     * Must be injected before initData, which hands it to ViewModelProviders to build
     * courseViewModel.
     */
    @Inject
    public ViewModelFactory viewModelFactory; //依赖注入，会自动注入该字段

    @BindView(R.id.course_category_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;
    @BindView(R.id.header_back)
    public AppCompatImageView headerContainer;

    @BindView(R.id.course_category_radio_tab)
    public RadioGroup mRgSwitchCourseOrBundle;
    @BindView(R.id.course_category_radio_btn_list)
    public RadioButton mRbCourseList;
    @BindView(R.id.course_category_radio_btn_menu)
    public RadioButton mRbBundleList;
    @BindView(R.id.course_rv_category_right)
    public RecyclerView mRvContent;
    @BindView(R.id.course_category_tab_layout)
    public RecyclerView mTabParentLabel;
    @BindView(R.id.course_category_rv_child_label)
    public RecyclerView mRvChildLabel;
    @BindView(R.id.teacher_container_radio_sort)
    public RadioGroup mContainerRadioSort;
    @BindView(R.id.course_category_img_show_all_type)
    public AppCompatImageView mImgShowAllType;

    /**
     * Built on the first tap of mImgShowAllType and reused afterwards, so its size is measured
     * only once.
     */
    public CourseLabelPopup categoryPopup;
    /**
     * Set in initData; every listener and observer in this class calls through it, so none of them
     * may fire before initData has run.
     */
    public CourseViewModel courseViewModel;

    public CourseAdapter courseAdapter;
    public BundleAdapter bundleAdapter;
    public CourseChildLabelAdapter childLabelAdapter;
    public CourseParentTypeAdapter parentTypeAdapter;
    /**
     * Title extra from launch. onPostInit compares it with the bundle label, and the root-type
     * observer matches it against type titles to choose the starting parent tab.
     */
    public String categoryTitle;

    @Override
    public void onPostInit() {
        categoryTitle = getIntent().getStringExtra("title");
        if (categoryTitle.equals("套餐")) {//如果当前是点击的分类名称为套餐 则切到套餐
            // The radio button is checked before the listener below is attached, so that listener
            // does not fire here. The adapter, the text sizes and applyBundleMode are therefore
            // set by hand.
            mRgSwitchCourseOrBundle.check(R.id.course_category_radio_btn_menu);
            mRvContent.setAdapter(bundleAdapter);
            // The selected tab gets size 16 and the other 12, the same sizes the listener uses.
            mRbCourseList.setTextSize(12);
            mRbBundleList.setTextSize(16);
            courseViewModel.applyBundleMode(false);
        }
        // Each switch first shows the list placeholder, then swaps the adapter on mRvContent and
        // passes switchBundleMode true for course mode and false for bundle mode.
        mRgSwitchCourseOrBundle.setOnCheckedChangeListener((group, checkedId) -> {
            showListPlaceholder();
            if (checkedId == R.id.course_category_radio_btn_list) { //课程模式
                mRvContent.setAdapter(courseAdapter);
                mRbCourseList.setTextSize(16);
                mRbBundleList.setTextSize(12);
            } else if (checkedId == R.id.course_category_radio_btn_menu) { //套餐模式
                mRvContent.setAdapter(bundleAdapter);
                mRbCourseList.setTextSize(12);
                mRbBundleList.setTextSize(16);
            }
            courseViewModel.switchBundleMode(checkedId == R.id.course_category_radio_btn_list);
        });
        // Starts the chain; the root-type observer in initData handles the result.
        courseViewModel.loadRootTypes();
    }

    @Override
    public void initData() {
        // Must run before onPostInit and before any listener attached in initViews fires, because
        // they all use courseViewModel.
        courseViewModel = ViewModelProviders.of(this, viewModelFactory).get(CourseViewModel.class);
        courseViewModel.getRootTypesLiveData().observe(this, new Observer<UIState<List<TypeBean>>>() {
            @Override
            public void onChanged(UIState<List<TypeBean>> listUIState) {
                if (listUIState.isLoading()) {
                    showDialog();
                } else if (listUIState.isError()) {
                    dismissDialog();
                    ToastUtils.showToast(listUIState.getMessage());
                } else if (listUIState.isSuccess()) {
                    dismissDialog();
                    List<TypeBean> parents = listUIState.getData();
                    parentTypeAdapter.setData(parents);
                    // Defaults to 0, so a title that matches no type still selects position 0, but
                    // without calling selectParentTab. Example: with titles X, Y, Z and title Z,
                    // the loop stops at i = 2, highlights tab 2, and selectType(2) follows.
                    int sourcePosition = 0;
                    for (int i = 0; i < parents.size(); i++) {
                        if (parents.get(i).getTitle().equals(categoryTitle)) {
                            sourcePosition = i;
                            selectParentTab(sourcePosition); //选中数据
                            // Only the first matching title counts.
                            break;
                        }
                    }
                    // Only the adapter for the mode now shown is cleared.
                    if (isCourseSelected()) {
                        courseAdapter.clearData();
                    } else {
                        bundleAdapter.clearData();
                    }
                    // Runs whether or not a title matched, with position 0 when none did.
                    courseViewModel.selectType(sourcePosition);
                }
            }
        });
        //二级分类，子分类
        courseViewModel.getChildTypesLiveData().observe(this, (Observer<UIState<List<TypeBean>>>) listUIState -> {
            // Status 2 shows the dialog, 1 toasts the message and hides the dialog, and 0 fills
            // the child labels; any other value is ignored.
            if (listUIState.getStatus() == 2) {
                showDialog();
            } else if (listUIState.getStatus() == 1) {
                ToastUtils.showToast(listUIState.getMessage());
                dismissDialog();
            } else if (listUIState.getStatus() == 0) {
                dismissDialog();
                List<TypeBean> childTypes = listUIState.getData();
                childLabelAdapter.setData(childTypes);
                showListPlaceholder();
                // Each new set of child labels reloads the list by calling loadList with true and
                // a fixed string. A child-label click passes the clicked type's id instead.
                courseViewModel.loadList(true, "全部");
            }
        });

        //课程列表
        courseViewModel.getCourseListLiveData().observe(this, pageBeanUIState -> {
            // Status 2 is ignored, 1 is handled as a failure and 0 as a page of rows.
            if (pageBeanUIState.getStatus() == 2) {
                // 加载中不处理
            } else if (pageBeanUIState.getStatus() == 1) {
                // On error the server-error placeholder replaces the list unless a load-more failed,
                // which keeps the rows shown. false is passed so the layout only stops its refresh
                // and load.
                ToastUtils.showToast(pageBeanUIState.getMessage());
                if (!mRefreshLayout.isLoading()) {
                    dataSource.showPlaceholder(ServerErrorPlaceholder.class);
                }
                applyRefreshState(false);
            } else if (pageBeanUIState.getStatus() == 0) {
                PageBean<CourseBean> pageData = pageBeanUIState.getData();
                // Both the empty and non-empty paths end the current refresh and load first. Only
                // a last page also reaches finishLoadMoreWithNoMoreData().
                applyRefreshState(pageData.isLastPage());
                List<CourseBean> dataList = pageData.getRows();
                // An empty first page shows the coming-soon placeholder and returns before touching
                // the adapter; an empty later page keeps the rows already shown.
                if (dataList.isEmpty() && pageData.isFirstPage()) {
                    dataSource.showPlaceholder(CourseSoonPlaceholder.class);
                    return;
                }
                // Removes whichever placeholder was showing before the rows are set.
                dataSource.showContent();
                applyRefreshState(pageData.isLastPage());
                if (pageData.isFirstPage()) {
                    // setData replaces the rows on a first page, and addAll appends on later
                    // pages. Example: a first page of 10 rows followed by a second page of 10
                    // shows 20 rows.
                    courseAdapter.setData(dataList);
                } else {
                    courseAdapter.addAll(dataList);
                }
            }
        });
        //套餐列表
        courseViewModel.getBundleListLiveData().observe(this, new Observer<UIState<PageBean<BundleBean>>>() {
            @Override
            public void onChanged(UIState<PageBean<BundleBean>> pageBeanUIState) {
                if (pageBeanUIState.isLoading()) {
                    // 加载中不处理
                } else if (pageBeanUIState.isError()) {
                    ToastUtils.showToast(pageBeanUIState.getMessage());
                    // A failed load-more leaves the bundle rows visible. Any other failure covers
                    // them with the server-error placeholder.
                    if (!mRefreshLayout.isLoading()) {
                        dataSource.showPlaceholder(ServerErrorPlaceholder.class);
                    }
                    applyRefreshState(false);
                } else if (pageBeanUIState.isSuccess()) {
                    PageBean<BundleBean> pageData = pageBeanUIState.getData();
                    // Ends any running refresh or load first, and on a last page also marks that
                    // there is no more data.
                    applyRefreshState(pageData.isLastPage());
                    List<BundleBean> dataList = pageData.getRows();
                    // An empty first page shows the coming-soon placeholder and returns before
                    // touching the adapter. An empty later page keeps the rows already shown.
                    if (dataList.isEmpty() && pageData.isFirstPage()) {
                        dataSource.showPlaceholder(CourseSoonPlaceholder.class);
                        return;
                    }
                    dataSource.showContent();
                    if (pageData.isLastPage()) {
                        applyRefreshState(true);
                    }
                    // Same replace-or-append rule as for courses, applied to bundleAdapter.
                    if (pageData.isFirstPage()) {
                        bundleAdapter.setData(dataList);
                    } else {
                        bundleAdapter.addAll(dataList);
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id bound in CourseCategoryListActivity2_ViewBinding,
        // because those lookups are required.
        return R.layout.school_activity_course_category_list;
    }

    /**
     * Left empty; all listeners are attached in initViews.
     */
    @Override
    public void initListeners() {
    }


    @Override
    public void initViews() {
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new ViewLineNoMarginDecoration());
        // The back icon finishes the activity.
        headerContainer.setOnClickListener(v -> CourseCategoryListActivity2.this.finish());
        mImgShowAllType.setOnClickListener(v -> showParentPopup());
        // initParentTabs builds the horizontal parent tab row and creates parentTypeAdapter,
        // which the type observer fills.
        initParentTabs();
        // Each sort choice shows the list placeholder and passes 1, 2 or 3 to setPageSize. Any
        // other checked id only shows the placeholder.
        mContainerRadioSort.setOnCheckedChangeListener((group, checkedId) -> {
            showListPlaceholder();
            switch (checkedId) {
                case R.id.teacher_rb_sort_recommend:
                    courseViewModel.setPageSize(1);
                    break;
                case R.id.teacher_rb_sort_course_number:
                    courseViewModel.setPageSize(2);
                    break;
                case R.id.teacher_rb_sort_funs_number:
                    courseViewModel.setPageSize(3);
                    break;
            }
        });

        // Fixed header text; the title extra is not displayed here.
        headerTitle.setText("课程");
        // setOnRefreshLoadMoreListener(this) hands this activity to the layout as its OnRefreshLoadMoreListener, so the layout calls onLoadMore()
        // and onRefresh() below.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        // Both list adapters are created here. onPostInit later reads bundleAdapter, so initViews
        // must run before it.
        courseAdapter = new CourseAdapter();
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current rows, which are whatever the last setData or
            // addAll left.
            CourseBean courseBean = courseAdapter.getItem(position);
            CourseDetailsActivity.start(CourseCategoryListActivity2.this, courseBean.getId());
        });

        bundleAdapter = new BundleAdapter();
        bundleAdapter.setOnItemClickListener((adapter, view, position) -> {
            BundleBean bundleBean = bundleAdapter.getItem(position);
            BundleDetailsActivity.start(CourseCategoryListActivity2.this, bundleBean.getId());
        });

        // Course mode is the default until onPostInit or the radio group switches to bundles.
        mRvContent.setAdapter(courseAdapter);

        // Child labels flow left to right and wrap onto new rows.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START); //设置主轴上子元素的排列方式
        mRvChildLabel.setLayoutManager(flexboxLayoutManager);
        childLabelAdapter = new CourseChildLabelAdapter();
        mRvChildLabel.setAdapter(childLabelAdapter);
        // A click marks the label, shows the list placeholder and loads the list for that label's
        // id.
        childLabelAdapter.setOnItemClickListener((adapter, view, position) -> {
            childLabelAdapter.setSelectedPosition(position);
            TypeBean curChildTypes = childLabelAdapter.getItem(position);
            showListPlaceholder();
            courseViewModel.loadList(true, curChildTypes.getId());
        });
        // Registers the placeholders on mRefreshLayout with LoadingPlaceholder as the default;
        // showPlaceholder and showContent elsewhere switch among them. The reload listener does
        // nothing.
        dataSource = LoadSirBuilder.create()
                .addCallback(new ServerErrorPlaceholder())
                .addCallback(new CourseSoonPlaceholder())
                .addCallback(new ListPlaceholder())
                .setDefaultCallback(LoadingPlaceholder.class)
                .build()
                .register(mRefreshLayout, new BasePlaceholder.OnReloadListener() {
                    @Override
                    public void onReload(View view) {

                    }
                });
    }

    /**
     * Ends whichever of refresh or load is running, through the layout's isRefreshing()/finishRefresh() and isLoading()/finishLoadMore()
     * pairs. Callers pass isLastPage on success and false on error, and only true reaches finishLoadMoreWithNoMoreData().
     */
    private void applyRefreshState(boolean isSuccess) {
        // Each check is guarded, so a call with nothing running only reaches the no-more-data
        // step.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadMore();
        }
        if (isSuccess) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Highlights the parent tab and scrolls the row to it. It does not call selectType; callers do
     * that themselves.
     */
    private void selectParentTab(int position) {
        parentTypeAdapter.setSelectedPosition(position);
        mTabParentLabel.scrollToPosition(position);
    }

    private void showListPlaceholder() {// 显示列表占位布局并结束刷新
        dataSource.showPlaceholder(ListPlaceholder.class);
        ViewUtils.finishRefresh(mRefreshLayout, false);
    }

    private void initParentTabs() {
        parentTypeAdapter = new CourseParentTypeAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTabParentLabel.setLayoutManager(layoutManager);
        mTabParentLabel.setAdapter(parentTypeAdapter);
        // Tapping position 0 clears the child labels first. Every tap then highlights the tab,
        // resets the child selection to 0 and shows the list placeholder before calling
        // selectType.
        parentTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == 0) {
                childLabelAdapter.clearData();
            }
            parentTypeAdapter.setSelectedPosition(position);
            childLabelAdapter.setSelectedPosition(0);
            showListPlaceholder();
            courseViewModel.selectType(position);
        });
    }

    /**
     * The mode is read from the radio group rather than stored, so it always matches the checked
     * button.
     */
    private boolean isCourseSelected() {
        return mRgSwitchCourseOrBundle.getCheckedRadioButtonId() == R.id.course_category_radio_btn_list;
    }

    private void showParentPopup() {//展开所有分类
        // The size is taken from the views' measured sizes at the first tap only, so later layout
        // changes do not resize the popup.
        if (categoryPopup == null) {
            // A popup pick keeps the tab row and the popup highlight in step, calls selectType and
            // closes the popup. Unlike a tab tap, it neither shows the list placeholder nor resets
            // the child selection.
            categoryPopup = new CourseLabelPopup(this, (adapter, view, position) -> {
                if (position == 0) {
                    childLabelAdapter.clearData();
                }
                selectParentTab(position);
                categoryPopup.setSelectedPosition(position);
                courseViewModel.selectType(position);
                categoryPopup.dismiss();
            });
            categoryPopup.setWidth(mRefreshLayout.getMeasuredWidth());
            int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.dp_16);
            // Example: a refresh layout of 1000px, child labels of 120px, a sort row of 80px and
            // 16dp as 48px give a height of 1248px.
            categoryPopup.setHeight(mRefreshLayout.getMeasuredHeight() + mRvChildLabel.getMeasuredHeight() + mContainerRadioSort.getMeasuredHeight() + dimensionPixelSize);
            categoryPopup.setTypes(courseViewModel.getTypeList());
        }
        // Each opening refreshes the popup with the parent adapter's current types.
        categoryPopup.setTypes(parentTypeAdapter.getData());
        // The same icon both opens and closes the popup.
        if (categoryPopup.isShowing()) {
            categoryPopup.dismiss();
        } else {
            categoryPopup.showAsDropDown(mTabParentLabel);
        }
    }

    /**
     * The title decides the starting parent tab, and the bundle label switches to bundle mode.
     */
    public static void launch(Context context, String title) {
        Intent intent = new Intent(context, CourseCategoryListActivity2.class);
        intent.putExtra("title", title);
        context.startActivity(intent);

    }

    // 加载更多
    @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The result arrives through the course or bundle observer, whose branch for later pages
        // appends rows.
        courseViewModel.loadMore();
    }

    // 下拉刷新，不处理
    @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }
}
