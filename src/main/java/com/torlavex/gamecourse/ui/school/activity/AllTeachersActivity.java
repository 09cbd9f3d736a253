/*
 * Screen that lists teachers filtered by a root type, a sub-label and a sort option, with
 * pull-to-refresh paging. initViews wires a horizontal strip of root types, a wrapping grid of
 * sub-labels and the teacher list, plus a popup that mirrors the root strip. initData gets
 * SearchTeacherViewModel and observes three states as a chain: a loaded root-type list selects
 * index 0, a loaded sub-type list requests the "全部" category, and teacher pages fill the list.
 * onPostInit starts the chain with loadRootTypes. The click lambdas read viewModel and dataSource
 * only when fired, so both must already be set by initData and initListeners.
 */
package com.torlavex.gamecourse.ui.school.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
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
import com.torlavex.gamecourse.data.entity.school.TeacherBean;
import com.torlavex.gamecourse.data.entity.school.TypeBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.main.decoration.ViewLineDecoration;
import com.torlavex.gamecourse.ui.school.adapter.CourseChildLabelAdapter;
import com.torlavex.gamecourse.ui.school.adapter.CourseParentTypeAdapter;
import com.torlavex.gamecourse.ui.school.adapter.TeacherAdapter;
import com.torlavex.gamecourse.ui.school.fragment.TeacherFragment;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.SearchTeacherViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.ui.placeholder.EmptyNoResultPlaceholder;
import app.ui.placeholder.ListPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;
import app.school.dialog.CourseLabelPopup;
import app.shared.library.widget.status.callback.SuccessCallback;
import app.shared.library.widget.status.core.LoadSirBuilder;
import app.util2.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AllTeachersActivity extends BaseActivity implements OnRefreshListener {
    @Inject
    public ViewModelFactory          viewModelFactory;
    public SearchTeacherViewModel    viewModel;
    public TeacherAdapter            teacherAdapter;
    public CourseParentTypeAdapter   parentTypeAdapter;
    public CourseChildLabelAdapter   childLabelAdapter;
    public CourseLabelPopup          sortPopup;
    @BindView(R.id.header_title)
    public AppCompatTextView         headerTitle;
    @BindView(R.id.header_back)
    public AppCompatImageView        headerBack;
    @BindView(R.id.header_container)
    public View                      headerContainer;
    @BindView(R.id.teacher_tab_layout)
    public RecyclerView              mTabLayout;
    @BindView(R.id.teacher_rv_second_level_type)
    public RecyclerView              mRvSecondLevelType;
    @BindView(R.id.teacher_rv_content_list)
    public RecyclerView              mRvContentList;
    @BindView(R.id.teacher_refresh_layout)
    public SmartRefreshLayout        mRefreshLayout;
    @BindView(R.id.teacher_container_radio_sort)
    public RadioGroup                mContainerRadioSort;
    @BindView(R.id.teacher_img_show_all_type)
    public AppCompatImageView        mImgShowAllType;

    @Override
    public int getLayoutId() {
        return R.layout.school_activity_all_teacher;
    }

    @Override
    public void initViews() {
        headerTitle.setText("全部老师");
        headerBack.setOnClickListener(v -> finish());
        mImgShowAllType.setOnClickListener(view -> toggleSortPopup());
        // Each sort button maps to code 1, 2 or 3 sent with a true flag; the list is then emptied
        // for every change, even an unmatched id, so old rows never mix with re-sorted ones.
        mContainerRadioSort.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.teacher_rb_sort_recommend:
                    viewModel.searchBySort(true, 1);
                    break;
                case R.id.teacher_rb_sort_course_number:
                    viewModel.searchBySort(true, 2);
                    break;
                case R.id.teacher_rb_sort_funs_number:
                    viewModel.searchBySort(true, 3);
                    break;
            }
            teacherAdapter.clearData();
        });
        parentTypeAdapter = new CourseParentTypeAdapter(this);
        LinearLayoutManager tabLayoutManager = new LinearLayoutManager(this);
        tabLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mTabLayout.setLayoutManager(tabLayoutManager);
        mTabLayout.setAdapter(parentTypeAdapter);
        // Tapping the first root type empties the sub-label grid at once; for other positions the
        // grid keeps its labels until the sub-type state replaces them.
        parentTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == 0) {
                childLabelAdapter.clearData();
            }
            parentTypeAdapter.setSelectedPosition(position);
            viewModel.selectType(position);
        });
        childLabelAdapter = new CourseChildLabelAdapter();
        // Labels flow left to right and wrap onto new rows, aligned to the start.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mRvSecondLevelType.setAdapter(childLabelAdapter);
        mRvSecondLevelType.setLayoutManager(flexboxLayoutManager);
        childLabelAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The loading placeholder goes up and any refresh is ended before the request, and the
            // list is emptied so the reply arrives as a fresh first page.
            showListPlaceholder();
            childLabelAdapter.setSelectedPosition(position);
            TypeBean bean = childLabelAdapter.getItem(position);
            teacherAdapter.clearData();
            viewModel.refreshCategory(true, bean.getId());
        });
        teacherAdapter = new TeacherAdapter();
        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        mRvContentList.setAdapter(teacherAdapter);
        mRvContentList.addItemDecoration(new ViewLineDecoration());
        mRefreshLayout.setOnRefreshListener(this);
        // Tapping a row opens the teacher's details using that row's id.
        teacherAdapter.setOnItemClickListener((adapter, view, position) -> {
            TeacherBean bean = teacherAdapter.getItem(position);
            TeacherDetailsActivity.start(view.getContext(), bean.getId());
        });
    }

    @Override
    public void initListeners() {
        // Registers the placeholder layer around the refresh layout with loading, server-error and
        // empty-result pages; the default success callback means content is shown until a
        // placeholder is asked for.
        dataSource = LoadSirBuilder.create()
                .addCallback(new ListPlaceholder())
                .addCallback(new ServerErrorPlaceholder())
                .addCallback(new EmptyNoResultPlaceholder())
                .setDefaultCallback(SuccessCallback.class)
                .build().register(mRefreshLayout);
    }

    @Override
    public void initData() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchTeacherViewModel.class);
        // Only a successful root-type load acts: it fills the strip, empties the list and selects
        // index 0, which leads the view model to the next step.
        viewModel.getRootTypesState().observe(this, typeListState -> {
            if (typeListState.isSuccess()) {
                parentTypeAdapter.setData(typeListState.getData());
                teacherAdapter.clearData();
                viewModel.selectType(0);
            }
        });
        viewModel.getSubTypesState().observe(this, typeListState -> {
            // Only a settled success shows the loading placeholder, fills the label grid and
            // requests the "全部" category with the true flag.
            if (!typeListState.isLoading() && !typeListState.isError() && typeListState.isSuccess()) {
                showListPlaceholder();
                childLabelAdapter.setData(typeListState.getData());
                viewModel.refreshCategory(true, "全部");
            }
        });
        viewModel.getTeachersState().observe(this, pageState -> {
            // Loading states change nothing, so whatever placeholder or rows are up stay visible
            // until a result arrives.
            if (pageState.isLoading()) {
                return;
            }
            if (pageState.isError()) {
                // During a pull-to-refresh the error page is not shown and the current rows stay;
                // the refresh is ended either way, with the same flag the success path passes for
                // a last page.
                if (!mRefreshLayout.isRefreshing()) {
                    dataSource.showPlaceholder(ServerErrorPlaceholder.class);
                }
                ViewUtils.finishRefresh(mRefreshLayout, true);
            } else if (pageState.isSuccess()) {
                PageBean<TeacherBean> teacherBeanPageBean = pageState.getData();
                ViewUtils.finishRefresh(mRefreshLayout, teacherBeanPageBean.isLastPage());
                // Content is shown before the emptiness check, so an empty first page ends on the
                // empty-result placeholder. A first page with 0 rows shows that placeholder; a
                // later page with 0 rows appends nothing and leaves the list as it was.
                dataSource.showContent();
                if (teacherBeanPageBean.isFirstPage()) {
                    if (!teacherBeanPageBean.getRows().isEmpty()) {
                        teacherAdapter.setData(teacherBeanPageBean.getRows());
                    } else {
                        dataSource.showPlaceholder(EmptyNoResultPlaceholder.class);
                    }
                } else {
                    teacherAdapter.addAll(teacherBeanPageBean.getRows());
                }
            }
        });
    }

    @Override
    public void onPostInit() {
        viewModel.loadRootTypes();
    }

    /**
     * Shows the list-loading placeholder and ends any running refresh with a false flag.
     */
    private void showListPlaceholder() {
        dataSource.showPlaceholder(ListPlaceholder.class);
        ViewUtils.finishRefresh(mRefreshLayout, false);
    }

    private void toggleSortPopup() {
        // The popup is built on first use only, so its size comes from the measured heights at
        // that moment and its type list from viewModel.getTypes() then; later changes to either
        // are not picked up.
        if (sortPopup == null) {
            // A popup pick updates the popup's and the strip's selection, then the view model,
            // then closes. Unlike a strip tap, it does not empty the sub-label grid for position
            // 0.
            sortPopup = new CourseLabelPopup(this, (adapter, view, position) -> {
                sortPopup.setSelectedPosition(position);
                parentTypeAdapter.setSelectedPosition(position);
                viewModel.selectType(position);
                sortPopup.dismiss();
            });
            sortPopup.setWidth(mRefreshLayout.getMeasuredWidth());
            int margin = getResources().getDimensionPixelSize(R.dimen.dp_16);
            // Popup spans the label row, the sort bar and the list below the tab strip
            sortPopup.setHeight(mRefreshLayout.getMeasuredHeight() + mRvSecondLevelType.getMeasuredHeight() + mContainerRadioSort.getMeasuredHeight() + margin);
            sortPopup.setTypes(viewModel.getTypes());
        }
        // The same icon both opens the popup below the type strip and closes it.
        if (sortPopup.isShowing()) {
            sortPopup.dismiss();
        } else {
            sortPopup.showAsDropDown(mTabLayout);
        }
    }

    /**
     * Pull-to-refresh passes a false flag and an empty id, leaving the choice of what to reload to
     * the view model.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.refreshCategory(false, "");
    }

    /**
     * Pager where each page is a TeacherFragment for one type's id, titled with that type's title.
     */
    public class TeacherPagerAdapter extends FragmentPagerAdapter {
        public List<TypeBean> titles = new ArrayList<>();

        public TeacherPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        /**
         * Copies into its own list and then notifies, so getCount and getItem agree with the new
         * titles and later changes to the caller's list do not reach the pager.
         */
        public void setTitles(List<TypeBean> newTitles) {
            titles.clear();
            titles.addAll(newTitles);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return TeacherFragment.newInstance(titles.get(position).getId());
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position).getTitle();
        }
    }
}
