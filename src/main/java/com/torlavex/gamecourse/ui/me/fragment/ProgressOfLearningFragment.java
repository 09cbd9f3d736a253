/*
 * Shows a paged list of bought courses, groups or teachers, chosen by an integer type passed in
 * the arguments. The type sets how the adapter shows each row and which details screen a tapped
 * row opens. An optional id from newInstanceWithId is handed to the view model before any load.
 * Three LiveData streams fill the same adapter: the paged one appends on load-more, and the other
 * two replace the whole list with every result.
 */
package com.torlavex.gamecourse.ui.me.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.PageBean;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.me.BoughtCourseBean;
import com.torlavex.gamecourse.ui.base.BaseFragment;
import com.torlavex.gamecourse.ui.main.decoration.ViewLineDecoration;
import com.torlavex.gamecourse.ui.me.adapter.BoughtCourseAdapter;
import com.torlavex.gamecourse.ui.school.activity.CourseDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.GroupDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.TeacherDetailsActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.me.ProgressOfLearningViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.placeholder.EmptyNoResultPlaceholder;
import app.ui.placeholder.ListPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;
import app.util.ToastUtils;
import app.util2.ViewUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import javax.inject.Inject;

import java.util.List;

public class ProgressOfLearningFragment extends BaseFragment implements OnLoadMoreListener {

    /**
     * Allowed values for the "type" argument, used both by the adapter and by the row click
     * switch.
     */
    public static final int TYPE_COURSE = 0;
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_TEACHER = 2;
    @Inject
    public ViewModelFactory viewModelFactory;
    @BindView(R.id.progress_learn_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.progress_learn_rv_content_list)
    public RecyclerView mRvContentList;
    public int type;
    public BoughtCourseAdapter adapter;
    public ProgressOfLearningViewModel viewModel;

    public static Fragment newInstance(int type) {
        Fragment fragment = new ProgressOfLearningFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as newInstance but also stores an id; initListeners forwards it to the view model only
     * when it is not empty.
     */
    public static Fragment newInstanceWithId(int type, String id) {
        Fragment fragment = new ProgressOfLearningFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_fragment_progress_of_learning;
    }

    @Override
    public void initViews() {
        // The type is read here, before the adapter is built, because the adapter and the click
        // handler both depend on it.
        type = getArguments().getInt("type");

        adapter = new BoughtCourseAdapter(type);

        adapter.setOnItemClickListener(new LoveBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoveBaseAdapter easyAdapter, View view, int position) {
                BoughtCourseBean data = adapter.getItem(position);
                // Each type opens its own screen with a different id from the row, the row id for
                // a course, the group id for a group, the teacher id for a teacher; any other type
                // value does nothing on a tap.
                switch (type) {
                    case TYPE_COURSE:
                        CourseDetailsActivity.start(view.getContext(), data.getId());
                        break;
                    case TYPE_GROUP:
                        GroupDetailsActivity.launch(view.getContext(), data.getGroupId());
                        break;
                    case TYPE_TEACHER:
                        TeacherDetailsActivity.start(view.getContext(), data.getTeacherId());
                        break;
                }
            }
        });
        mRvContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContentList.setAdapter(adapter);
        mRvContentList.addItemDecoration(new ViewLineDecoration());

        // Pull-down refresh is off, so new pages are only requested through onLoadMore.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void loadData() {
        // true asks for the first page; onLoadMore passes false for the next one.
        viewModel.loadByType(true, type);
    }

    @Override
    public void initListeners() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProgressOfLearningViewModel.class);

        // Set before any observer is registered and before loadData, so every request from the
        // view model can see it.
        String id = getArguments().getString("id");
        if (!TextUtils.isEmpty(id)) {
            viewModel.setCourseId(id);
        }

        viewModel.getPageLiveData().observe(this, new Observer<UIState<PageBean<BoughtCourseBean>>>() {
            @Override
            public void onChanged(UIState<PageBean<BoughtCourseBean>> state) {

                if (state.isLoading()) {
                    // Every loading state covers the list with the placeholder, a load-more
                    // included; the success or error branch then shows the content again.
                    viewDelegate.showPlaceholder(ListPlaceholder.class);
                    return;
                }

                if (state.isError()) {
                    ToastUtils.showToast(state.getMessage());
                    // Rows already loaded are shown again; only an empty list gets the error
                    // placeholder.
                    if (adapter.getItemCount() > 0) {
                        viewDelegate.showContent();
                    } else {
                        viewDelegate.showPlaceholder(ServerErrorPlaceholder.class);
                    }
                    // Ends the load-more state with last-page false, so the user can try loading
                    // more again.
                    ViewUtils.finishRefresh(mRefreshLayout, false);
                    return;
                }

                if (state.isSuccess()) {
                    PageBean<BoughtCourseBean> pageBean = state.getData();
                    // The refresh layout is finished before the rows change, and it is told
                    // whether more pages remain.
                    ViewUtils.finishRefresh(mRefreshLayout, pageBean.isLastPage());
                    List<BoughtCourseBean> rows = pageBean.getRows();
                    viewDelegate.showContent();
                    // A first page replaces the adapter data or shows the empty placeholder; later
                    // pages are appended.
                    if (pageBean.isFirstPage()) {
                        if (rows.isEmpty()) {
                            viewDelegate.showPlaceholder(EmptyNoResultPlaceholder.class);
                        } else {
                            adapter.setData(rows);
                        }
                    } else {
                        adapter.addAll(rows);
                    }
                }
            }
        });

        // Unlike the paged stream, each result here replaces the whole list, and an error shows
        // the error placeholder even when rows are already on screen.
        viewModel.getBottomLiveData().observe(this, new Observer<UIState<PageBean<BoughtCourseBean>>>() {
            @Override
            public void onChanged(UIState<PageBean<BoughtCourseBean>> listUIState) {

                if (listUIState.isLoading()) {
                    viewDelegate.showPlaceholder(ListPlaceholder.class);
                    return;
                }

                if (listUIState.isError()) {
                    ToastUtils.showToast(listUIState.getMessage());
                    viewDelegate.showPlaceholder(ServerErrorPlaceholder.class);
                    return;
                }

                if (listUIState.isSuccess()) {
                    PageBean<BoughtCourseBean> pageBean = listUIState.getData();
                    ViewUtils.finishRefresh(mRefreshLayout, pageBean.isLastPage());
                    List<BoughtCourseBean> rows = pageBean.getRows();
                    if (rows.isEmpty()) {
                        viewDelegate.showPlaceholder(EmptyNoResultPlaceholder.class);
                    } else {
                        viewDelegate.showContent();
                        adapter.setData(rows);
                    }
                }
            }
        });

        // Handled the same way as the bottom stream: whole-list replacement and an error
        // placeholder for any error.
        viewModel.getTopLiveData().observe(this, new Observer<UIState<PageBean<BoughtCourseBean>>>() {
            @Override
            public void onChanged(UIState<PageBean<BoughtCourseBean>> listUIState) {

                if (listUIState.isLoading()) {
                    viewDelegate.showPlaceholder(ListPlaceholder.class);
                    return;
                }

                if (listUIState.isError()) {
                    ToastUtils.showToast(listUIState.getMessage());
                    viewDelegate.showPlaceholder(ServerErrorPlaceholder.class);
                    return;
                }

                if (listUIState.isSuccess()) {
                    PageBean<BoughtCourseBean> pageBean = listUIState.getData();
                    ViewUtils.finishRefresh(mRefreshLayout, pageBean.isLastPage());
                    List<BoughtCourseBean> rows = pageBean.getRows();
                    if (rows.isEmpty()) {
                        viewDelegate.showPlaceholder(EmptyNoResultPlaceholder.class);
                    } else {
                        viewDelegate.showContent();
                        adapter.setData(rows);
                    }
                }
            }
        });
    }

    // Loads the next page for the current type
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadByType(false, type);
    }
}
