/*
 * Shows one paged list inside a VIP details screen, either courses or teachers, with load-more but
 * no pull-to-refresh. loadData reads type and id from the arguments, builds the matching adapter
 * and requests the first page. onLoadMore then asks for further pages of the same kind. Both
 * view-model feeds are observed in initListeners, which must run before loadData. Each success
 * either shows the empty placeholder or adds rows, and a first page also records the list height
 * that getScrollHeight returns.
 */
package com.torlavex.gamecourse.ui.news.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.school.CourseBean;
import com.torlavex.gamecourse.data.entity.school.TeacherBean;
import com.torlavex.gamecourse.ui.base.BaseFragment;
import com.torlavex.gamecourse.ui.school.activity.CourseDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.TeacherDetailsActivity;
import com.torlavex.gamecourse.ui.school.adapter.BundleIntroduceTeacherAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.news.VipViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveMultiTypeAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.item.BaseItemAdapter;
import app.school.adapter.VerticalCourseDelegate;
import app.ui.placeholder.EmptyNoResultPlaceholder;
import app.util2.ViewUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public class VipDetailsContentListFragment extends BaseFragment implements OnLoadMoreListener {

    @Inject
    public ViewModelFactory viewModelFactory;

    /**
     * Any type other than TYPE_COURSE takes the teacher path in loadData and onLoadMore.
     */
    public static final int TYPE_COURSE = 0;
    public static final int TYPE_TEACHER = 1;

    /**
     * Read from the arguments in loadData; it decides which adapter and which request are used.
     */
    public int type;

    /**
     * Returned by getScrollHeight. It is 0 until a first page arrives, 500 when that page is
     * empty, and otherwise the list's measured height.
     */
    public int scrollHeight;

    @BindView(R.id.vip_details_rv_content)
    public RecyclerView mRvContent;
    @BindView(R.id.vip_details_refresh_layout)
    public SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.vip_details_container_scroll)
    public NestedScrollView mContainerScroll;

    /**
     * Only one of these two adapters is created, chosen by type, and the other stays null.
     */
    public BundleIntroduceTeacherAdapter teacherAdapter;
    public LoveMultiTypeAdapter courseAdapter;
    /**
     * Backing list of courseAdapter, handed over by setItems. Rows are added here and announced
     * with notifyItemRangeInserted. It is null on the teacher path.
     */
    public List<Object> items;

    public VipViewModel viewModel;

    public static VipDetailsContentListFragment newInstance(int type, String id) {
        VipDetailsContentListFragment fragment = new VipDetailsContentListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activities_fragment_vip_content_list;
    }

    @Override
    public void initListeners() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VipViewModel.class);
        viewModel.getCoursesLiveData().observe(this, new Observer<UIState<PageBean<CourseBean>>>() {
            @Override
            public void onChanged(UIState<PageBean<CourseBean>> pageBeanUIState) {
                // An error ends the load-more state; a success finishes it through finishRefresh.
                if (pageBeanUIState.isError()) {
                    // false marks the load as failed; no placeholder is shown and scrollHeight is
                    // left unchanged.
                    mSmartRefresh.finishLoadMore(false);
                } else if (pageBeanUIState.isSuccess()) {
                    PageBean<CourseBean> bean = pageBeanUIState.getData();
                    ViewUtils.finishRefresh(mSmartRefresh, bean.isLastPage());
                    List<CourseBean> courses = bean.getRows();
                    if (bean.isFirstPage()) {
                        if (courses.isEmpty()) {
                            viewDelegate.showPlaceholder(EmptyNoResultPlaceholder.class);
                            scrollHeight = 500;
                        } else {
                            // start is the size before adding, so the notified range covers only
                            // the new rows. Five courses on the first page give start 0 and rows 0
                            // to 4, and the next five give start 5 and rows 5 to 9.
                            int start = items.size();
                            items.addAll(courses);
                            courseAdapter.notifyItemRangeInserted(start, courses.size());
                            // The height is read in a posted Runnable that runs after this
                            // callback returns, so the list has had a chance to lay out the new
                            // rows before it is measured.
                            mRvContent.post(new Runnable() {
                                @Override
                                public void run() {
                                    timber.log.Timber.d("realHeight %s ", mRvContent.getHeight());
                                    scrollHeight = mRvContent.getHeight();
                                }
                            });
                        }
                    } else {
                        int start = items.size();
                        items.addAll(courses);
                        courseAdapter.notifyItemRangeInserted(start, courses.size());
                    }
                }
            }
        });
        viewModel.getTeachersLiveData().observe(this, new Observer<UIState<PageBean<TeacherBean>>>() {
            @Override
            public void onChanged(UIState<PageBean<TeacherBean>> pageBeanUIState) {
                // Handled the same way as the course feed, except the rows go through
                // teacherAdapter's setData and addAll instead of the items list.
                if (pageBeanUIState.isError()) {
                    mSmartRefresh.finishLoadMore(false);
                } else if (pageBeanUIState.isSuccess()) {
                    PageBean<TeacherBean> bean = pageBeanUIState.getData();
                    ViewUtils.finishRefresh(mSmartRefresh, bean.isLastPage());
                    List<TeacherBean> teachers = bean.getRows();
                    if (bean.isFirstPage()) {
                        if (teachers.isEmpty()) {
                            viewDelegate.showPlaceholder(EmptyNoResultPlaceholder.class);
                            scrollHeight = 500;
                        } else {
                            teacherAdapter.setData(teachers);
                            mRvContent.post(new Runnable() {
                                @Override
                                public void run() {
                                    timber.log.Timber.d("realHeight %s ", mRvContent.getHeight());
                                    scrollHeight = mRvContent.getHeight();
                                }
                            });
                        }
                    } else {
                        teacherAdapter.addAll(teachers);
                    }
                }
            }
        });
    }

    @Override
    public void initViews() {
        // Only load-more is wired; the layout gets no refresh listener here.
        mSmartRefresh.setOnLoadMoreListener(this);
    }

    public int getScrollHeight() {
        return scrollHeight;
    }

    @Override
    public void loadData() {
        // The layout manager and adapter are set here rather than in initViews, so the list has
        // neither until loadData runs.
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        Bundle bundle = getArguments();
        String id = bundle.getString("id");
        type = bundle.getInt("type");
        if (type == TYPE_COURSE) {
            items = new ArrayList<>();
            courseAdapter = new LoveMultiTypeAdapter();
            mRvContent.setAdapter(courseAdapter);
            BaseItemAdapter<CourseBean> bundleItemAdapter = new VerticalCourseDelegate();
            bundleItemAdapter.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View childView, int position) {
                    CourseBean bean = (CourseBean) courseAdapter.getItem(position);
                    CourseDetailsActivity.start(childView.getContext(), bean.getId());
                }
            });
            // VerticalCourseDelegate draws the course rows; a click looks up the item in
            // courseAdapter by position and opens its course details.
            courseAdapter.registerItemType(CourseBean.class, bundleItemAdapter);
            courseAdapter.setItems(items);
            // The first page is requested with true and the argument id.
            viewModel.loadCourses(true, id);
        } else {
            teacherAdapter = new BundleIntroduceTeacherAdapter();
            mRvContent.setAdapter(teacherAdapter);
            teacherAdapter.setOnItemClickListener(new LoveBaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(LoveBaseAdapter adapter, View view, int position) {
                    // getItem returns a TeacherBean directly, so no cast is needed, unlike in the
                    // course click.
                    TeacherBean bean = teacherAdapter.getItem(position);
                    TeacherDetailsActivity.start(view.getContext(), bean.getId());
                }
            });
            viewModel.loadTeachers(true, id);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (type == TYPE_COURSE) {
            // Further pages pass an empty id; only the first request carries the argument id.
            viewModel.loadCourses(false, "");
        } else {
            viewModel.loadTeachers(false, "");
        }
    }
}
