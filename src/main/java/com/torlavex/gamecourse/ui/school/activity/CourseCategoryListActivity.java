/*
 * Shows a two-pane course browser: root course types on the left and a paged course list on the
 * right, both held in a CategorySelectedView. The category index passed to start() is read back in
 * onPostInit and highlighted once the root types arrive. initData obtains a CourseViewModel and
 * observes two LiveData streams. Type results fill the left adapter, while course pages replace or
 * extend the right adapter and drive the loading dialog and the refresh layout's finish states.
 * The observers cast the view's adapters to the inner adapter classes, so the adapters set in
 * initViews must be in place before any data is delivered.
 */
package com.torlavex.gamecourse.ui.school.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.school.CourseBean;
import com.torlavex.gamecourse.data.entity.school.TypeBean;
import com.torlavex.gamecourse.ui.base.BaseActivity;
import com.torlavex.gamecourse.ui.view.CategorySelectedView;
import com.torlavex.gamecourse.ui.view.LabelLayout;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.CourseViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.util.ToastUtils;
import app.image.loader.ImageLoadHelper;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import javax.inject.Inject;

import java.util.List;

@Deprecated
public class CourseCategoryListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    /**
     * Used in initData to build the view model, so injection must have completed before initData
     * runs.
     */
    @Inject
    public ViewModelFactory viewModelFactory;
    /**
     * Index of the left-pane category to highlight, read from the launch intent; the click
     * handler's own position parameter shadows it, so clicks never change this field.
     */
    public int position;

    public CourseViewModel viewModel;

    /**
     * The extra key must match the one read in onPostInit; for example start(ctx, 3) makes the
     * third-index category the highlighted one.
     */
    public static void start(Context context, int position) {
        Intent starter = new Intent(context, CourseCategoryListActivity.class);
        starter.putExtra("position", position);
        context.startActivity(starter);
    }

    @BindView(R.id.header_back)
    public AppCompatImageView headerContainer;
    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;

    @BindView(R.id.course_category_selected_view)
    public CategorySelectedView categoryView;

    @Override
    public int getLayoutId() {
        return R.layout.school_activity_course_category_list;
    }

    @Override
    public void onPostInit() {
        // Without the extra the default 0 highlights the first category.
        position = getIntent().getIntExtra("position", 0);
    }

    @Override
    public void initData() {
        // The factory supplies the view model's dependencies; the provider keeps one instance per
        // activity across configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CourseViewModel.class);

        // status: 0 = success, 1 = error, 2 = loading
        viewModel.getRootTypesLiveData().observe(this, new Observer<UIState<List<TypeBean>>>() {
            @Override
            public void onChanged(UIState<List<TypeBean>> listUIState) {
                if (listUIState.getStatus() == 0) {
                    CategoryAdapter adapter = (CategoryAdapter) categoryView.getLeftAdapter();
                    adapter.setData(listUIState.getData());
                    // Called after setData so the highlight applies to the new rows; an index past
                    // the end, such as 5 with three types, simply matches no row.
                    adapter.selectPosition(position);
                } else if (listUIState.getStatus() == 1) {
                    ToastUtils.showToast(listUIState.getMessage());
                }
            }
        });

        viewModel.getCourseListLiveData().observe(this, new Observer<UIState<PageBean<CourseBean>>>() {
            @Override
            public void onChanged(UIState<PageBean<CourseBean>> response) {
                // The loading state also starts the refresh layout's own refresh animation, not
                // just the dialog.
                if (response.getStatus() == 2) {
                    showDialog();
                    categoryView.getRefreshLayout().autoRefresh();
                } else if (response.getStatus() == 1) {
                    ToastUtils.showToast(response.getMessage());
                    // Passing true puts the footer into its no-more-data state, so a failed page
                    // also stops further load-more.
                    finishRefreshing(true);
                    dismissDialog();
                } else if (response.getStatus() == 0) {
                    dismissDialog();
                    PageBean<CourseBean> pageBean = response.getData();
                    // Ends whichever spinner is running and, on the last page, marks that no more
                    // data can be loaded.
                    finishRefreshing(pageBean.isLastPage());

                    List<CourseBean> courseBeans = pageBean.getRows();
                    // An empty later page leaves the shown rows as they are; an empty first page
                    // clears earlier results.
                    if (courseBeans.isEmpty() && !pageBean.isFirstPage()) return;

                    CourseListAdapter adapter = (CourseListAdapter) categoryView.getRightAdapter();

                    // A first page replaces the rows; any later page is appended after the rows
                    // already shown.
                    if (pageBean.isFirstPage()) {
                        adapter.setData(courseBeans);
                    } else {
                        adapter.addAll(courseBeans);
                    }
                }
            }
        });
    }

    @Override
    public void initViews() {
        headerContainer.setOnClickListener(v -> finish());
        headerTitle.setText("分类");

        // Refresh and load-more gestures on the right pane are routed to this activity's onRefresh
        // and onLoadMore.
        categoryView.setRefreshAndLoadMoreListener(this);

        CourseListAdapter courseListAdapter = new CourseListAdapter();
        categoryView.setRightAdapter(courseListAdapter);
        // Clicking a category moves the highlight by calling selectPosition with the clicked
        // index.
        categoryView.setLeftAdapter(new CategoryAdapter(), new LoveBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoveBaseAdapter adapter, View view, int position) {
                CategoryAdapter adapter1 = (CategoryAdapter) categoryView.getLeftAdapter();
                adapter1.selectPosition(position);
                TypeBean typeBean = adapter1.getItem(position);
            }
        });

        courseListAdapter.setOnItemClickListener(new LoveBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoveBaseAdapter adapter, View view, int position) {
                CourseBean courseBean = courseListAdapter.getItem(position);
                // Opens the detail screen for the clicked course using its id.
                CourseDetailsActivity.start(view.getContext(), courseBean.getId());
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    /**
     * Each finish call is guarded by the matching state check, so only an animation that is
     * actually running is ended; both can end in one call. For example, a last page finishes the
     * spinner and then switches the footer to no more data.
     */
    private void finishRefreshing(boolean isEndPage) {
        if (categoryView.getRefreshLayout().isRefreshing()) {
            categoryView.getRefreshLayout().finishRefresh();
        }

        if (categoryView.getRefreshLayout().isLoading()) {
            categoryView.getRefreshLayout().finishLoadMore();
        }

        if (isEndPage) {
            categoryView.getRefreshLayout().finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void initListeners() {

    }

    /**
     * Keeps a single selection as an index and compares it with each row's index when binding.
     */
    public class CategoryAdapter extends LoveBaseAdapter<TypeBean> {

        public int selectedPosition = 0;

        public void selectPosition(int position) {
            selectedPosition = position;
            // Rebinds every row so the previously highlighted row is redrawn with the normal
            // colours.
            notifyDataSetChanged();
        }

        @Override
        public void convert(LoveBaseViewHolder holder, TypeBean item, int position) {
            holder.setText2(R.id.school_item_tv_left_course_category, item.getTitle());

            // Both branches set text colour and background because view holders are recycled;
            // setting only the highlighted case would leave stale highlights on reused rows.
            if (selectedPosition == position) {
                holder
                        .setTextColor(R.id.school_item_tv_left_course_category, holder.getContext().getResources().getColor(R.color.colorPrimary))
                        .setBackgroundColor(R.id.school_item_tv_left_course_category, holder.getContext().getResources().getColor(R.color.white));
            } else {
                holder
                        .setTextColor(R.id.school_item_tv_left_course_category, holder.getContext().getResources().getColor(R.color.color_191919))
                        .setBackgroundColor(R.id.school_item_tv_left_course_category, holder.getContext().getResources().getColor(R.color.transparent));
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.school_item_left_course_category;
        }
    }

    /**
     * Binds one course per row: title, price, description, enrolment count, tag labels and a
     * rounded cover image.
     */
    public class CourseListAdapter extends LoveBaseAdapter<CourseBean> {

        @Override
        public void convert(LoveBaseViewHolder holder, CourseBean item, int position) {
            holder.itemView.setBackground(null);

            // A nonzero price is formatted with two decimals after the currency sign, for example
            // 12.5 becomes ￥12.50, while zero shows a fixed text instead; the count is appended
            // with a unit character, so 120 becomes 120人.
            holder.setText2(R.id.home_item_tv_course_title, item.getTitle())
                    .setText2(R.id.home_item_tv_course_price, item.getPrice() != 0 ? String.format("￥%.2f", item.getPrice()) : "免费")
                    .setText2(R.id.home_item_tv_course_desc, item.getDesc())
                    .setText2(R.id.home_item_tv_total_people, String.format("%s人", item.getTotalCount()));

            AppCompatImageView coverImage = holder.getView(R.id.home_item_img_course_cover);
            LabelLayout labelLayout = holder.getView(R.id.home_item_container_label);

            // The tag value is parsed into label items on every bind and replaces the labels left
            // from the row's previous item.
            List<LabelLayout.LabelItem> labelItems = LabelLayout.LabelItem.parseItems(item.getTag());
            labelLayout.setNewData(labelItems);

            // Shows the placeholder drawable until the cover URL loads, then draws the image with
            // corners rounded by a radius of 16.
            ImageLoadHelper.loadContextImageWithTransform(coverImage.getContext(), R.drawable.ic_img_place_holder, new RoundedCorners(16), coverImage, item.getCoverUrl());
        }

        @Override
        public int getLayoutId() {
            return R.layout.school_item_category_course;
        }
    }
}
