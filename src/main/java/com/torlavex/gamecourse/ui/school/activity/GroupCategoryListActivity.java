/*
 * Shows a screen whose left pane lists top-level types and whose right pane lists courses, fed by
 * two LiveData streams from CourseViewModel. start() puts a position extra that onPostInit()
 * reads, and that index becomes the highlighted left row once the types arrive. initViews()
 * creates both adapters and stores them only in categorySelectedView. The observers in initData()
 * read them back with casts, so they rely on those adapters already being set. Each course page
 * either replaces or extends the right list, and updateLoadMoreState() closes the refresh layout's
 * pending gestures after every result.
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
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.CourseViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.image.loader.ImageLoadHelper;
import app.util.ToastUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import javax.inject.Inject;

import java.util.List;

/**
 * Two-pane screen with category types on the left and a paged course list on the right, both
 * inside categorySelectedView. It implements OnRefreshLoadMoreListener to receive callbacks onRefresh and onLoadMore from the refresh
 * layout.
 */
public class GroupCategoryListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

  /**
   * Filled by GroupCategoryListActivity_ViewBinding from the layout and set to null again by its
   * unbind().
   */
  @BindView(R.id.header_title) public AppCompatTextView headerTitle;
  @BindView(R.id.header_back) public AppCompatImageView headerContainer;

  @BindView(R.id.course_category_selected_view) public CategorySelectedView categorySelectedView;
  /**
   * Index of the left row to highlight once the types load; it is 0 when the extra is absent.
   */
  public int position;

  @Inject
  public ViewModelFactory viewModelFactory;
  public CourseViewModel courseViewModel;

  /**
   * The caller passes the row index to preselect, and the key "position" must match the one read
   * in onPostInit().
   */
  public static void start(Context context, int position) {
    Intent starter = new Intent(context, GroupCategoryListActivity.class);
    starter.putExtra("position", position);
    context.startActivity(starter);
  }

  @Override
  public void onPostInit() {
    position = getIntent().getIntExtra("position", 0);
  }

  @Override
  public int getLayoutId() {
    return R.layout.school_activity_course_category_list;
  }

  @Override
  public void initViews() {
    // The back arrow closes the screen.
    headerContainer.setOnClickListener(view -> finish());
    headerTitle.setText("社群列表");
    categorySelectedView.hideRadioTab();

    // Registers this activity for the pull-to-refresh and load-more gestures of the inner refresh
    // layout.
    categorySelectedView.setRefreshAndLoadMoreListener(this);

    // Kept only inside categorySelectedView; the course-list observer gets it back with a cast to
    // CourseListAdapter.
    CourseListAdapter courseAdapter = new CourseListAdapter();
    categorySelectedView.setRightAdapter(courseAdapter);

    final CategoryLeftAdapter leftAdapter = new CategoryLeftAdapter();
    // Clicking a left row moves the highlight to it by way of setSelectedIndex().
    categorySelectedView.setLeftAdapter(leftAdapter, new LoveBaseAdapter.OnItemClickListener() {
      @Override public void onItemClick(LoveBaseAdapter adapter, View view, int position) {
        // The handler's position parameter hides the activity field, so here it is the clicked row
        // and not the index from the intent.
        CategoryLeftAdapter leftAdapter =
            (CategoryLeftAdapter) categorySelectedView.getLeftAdapter();
        leftAdapter.setSelectedIndex(position);
        TypeBean typeItem = leftAdapter.getItem(position);
      }
    });

    courseAdapter.setOnItemClickListener(new LoveBaseAdapter.OnItemClickListener() {
      @Override public void onItemClick(LoveBaseAdapter adapter, View view, int position) {
        // Opens the details screen for the clicked course, which is identified by its id.
        CourseDetailsActivity.start(view.getContext(),courseAdapter.getItem(position).getId());
      }
    });
  }

  @Override public void initData() {
    // The view model is built through the injected factory, so viewModelFactory must be injected
    // before initData() runs.
    courseViewModel = ViewModelProviders.of(this, viewModelFactory).get(CourseViewModel.class);

    courseViewModel.getRootTypesLiveData().observe(this, new Observer<UIState<List<TypeBean>>>() {
      @Override public void onChanged(UIState<List<TypeBean>> data) {
        // For the type list only failure (1) and success (0) change the screen; status 2 leaves it
        // as it is.
        if (data.getStatus() == 2) {

        } else if (data.getStatus() == 1) {
          ToastUtils.showToast(data.getMessage());
        } else if (data.getStatus() == 0) {
          CategoryLeftAdapter leftAdapter =
              (CategoryLeftAdapter) categorySelectedView.getLeftAdapter();
          // The selection is applied after the data so the highlight points into the new list; for
          // example start(ctx, 3) highlights the fourth type.
          leftAdapter.setData(data.getData());
          leftAdapter.setSelectedIndex(position);
        }
      }
    });

    // Status 2 shows the dialog and calls autoRefresh() on the refresh layout. Statuses 1 and 0 dismiss the
    // dialog.
    courseViewModel.getCourseListLiveData()
        .observe(this, new Observer<UIState<PageBean<CourseBean>>>() {
          @Override public void onChanged(UIState<PageBean<CourseBean>> data) {
            if (data.getStatus() == 2) {
              GroupCategoryListActivity.this.showDialog();
              categorySelectedView.getRefreshLayout().autoRefresh();
            } else if (data.getStatus() == 1) {
              ToastUtils.showToast(data.getMessage());
              // A failure is passed as lastPage=true, so finishLoadMoreWithNoMoreData() runs just as it does on the last
              // page.
              updateLoadMoreState(true);
              GroupCategoryListActivity.this.dismissDialog();
            } else if (data.getStatus() == 0) {
              GroupCategoryListActivity.this.dismissDialog();
              PageBean<CourseBean> courseBeanPageBean = data.getData();
              // Paging state is settled before the empty-page return below, so the spinners stop
              // even when no rows are added.
              updateLoadMoreState(courseBeanPageBean.isLastPage());
              List<CourseBean> rows = courseBeanPageBean.getRows();

              // An empty later page returns before the adapter is touched, so rows already shown
              // stay. An empty first page clears the list.
              if (rows.isEmpty() && !courseBeanPageBean.isFirstPage()) {
                return;
              }

              CourseListAdapter rightAdapter =
                  (CourseListAdapter) categorySelectedView.getRightAdapter();
              // The first page replaces the list and later pages append; for example, a first page
              // of 10 rows followed by a second of 10 shows 20 rows.
              if (courseBeanPageBean.isFirstPage()) {
                rightAdapter.setData(rows);
              } else {
                rightAdapter.addAll(rows);
              }
            }
          }
        });
  }

  /**
   * isRefreshing() gates finishRefresh() and isLoading() gates finishLoadMore(), each on its own. finishLoadMoreWithNoMoreData() runs only when lastPage is true.
   */
  private void updateLoadMoreState(boolean lastPage) {
    if (categorySelectedView.getRefreshLayout().isRefreshing()) {
      categorySelectedView.getRefreshLayout().finishRefresh();
    }
    if (categorySelectedView.getRefreshLayout().isLoading()) {
      categorySelectedView.getRefreshLayout().finishLoadMore();
    }
    if (lastPage) {
      categorySelectedView.getRefreshLayout().finishLoadMoreWithNoMoreData();
    }
  }

  @Override public void initListeners() {

  }

  @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
  }

  @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
  }

  /**
   * Highlights one row by index. selectedIndex starts at 0 and is not range-checked, so an index
   * past the end of the list leaves every row unhighlighted.
   */
  public class CategoryLeftAdapter extends LoveBaseAdapter<TypeBean> {

    public int selectedIndex = 0;

    public void setSelectedIndex(int position) {
      this.selectedIndex = position;
      // Redraws the whole list because both the old and the new highlighted rows must be rebound.
      notifyDataSetChanged();
    }

    @Override public int getLayoutId() {
      return R.layout.school_item_left_course_category;
    }

    @Override public void convert(LoveBaseViewHolder holder, TypeBean data, int position) {
      holder.setText2(R.id.school_item_tv_left_course_category, data.getTitle());
      // Both branches set the text color and the background, so a recycled row never keeps the
      // other state's colors.
      if (selectedIndex == position) {
        holder.setTextColor(R.id.school_item_tv_left_course_category,
            holder.getContext().getResources().getColor(R.color.colorPrimary))
            .setBackgroundColor(R.id.school_item_tv_left_course_category,
                holder.getContext().getResources().getColor(R.color.white));
      } else {
        holder.setTextColor(R.id.school_item_tv_left_course_category,
            holder.getContext().getResources().getColor(R.color.color_191919))
            .setBackgroundColor(R.id.school_item_tv_left_course_category,
                holder.getContext().getResources().getColor(R.color.transparent));
      }
    }
  }

  /**
   * Right-pane rows. Binding loads only the cover image, using a placeholder drawable and a Glide
   * RoundedCorners transform with a radius of 16 pixels.
   */
  public class CourseListAdapter extends LoveBaseAdapter<CourseBean> {

    @Override public int getLayoutId() {
      return R.layout.home_item_vertical_course;
    }

    @Override public void convert(LoveBaseViewHolder holder, CourseBean data, int position) {
      AppCompatImageView imgCover = holder.getView(R.id.home_item_img_course_cover);

      ImageLoadHelper.loadContextImageWithTransform(imgCover.getContext(),
          R.drawable.ic_img_place_holder, new RoundedCorners(16), imgCover, data.getCoverUrl());
    }
  }
}
